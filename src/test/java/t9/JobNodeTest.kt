package t9

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import x9.LockFreeLinkedListNode
import x9.Removed

@RunWith(RobolectricTestRunner::class)
class JobNodeTest {
    /**
     * A node whose handler does nothing; only its job link matters to dispose().
     */
    private fun node(job: JobStateHolder): JobNode = object : JobNode() {
        override fun invoke(cause: Throwable?) {}
    }.also { it.job = job }

    /** A node that is its job's whole state detaches by setting the state back to empty; another node's state stays. */
    @Test fun detachesFromJobState() {
        val job = JobStateHolder()
        val node = node(job)
        // STATE is set directly, bypassing the job's own transitions, to make this node the whole
        // state.
        JobStateHolder.STATE.set(job, node)
        // A different node of the same job leaves the state alone.
        node(job).dispose()
        assertSame(node, job.state)
        node.dispose()
        assertSame(JobConstants.EMPTY_ACTIVE, job.state)
        assertTrue(node.toString().endsWith("[job@" + JobConstants.hexAddress(job) + "]"))
    }

    /** A node in its job's list is marked removed and unlinked from the list; a second dispose changes nothing. */
    @Test fun detachesFromJobList() {
        val job = JobStateHolder()
        val list = NodeList()
        val first = node(job)
        val second = node(job)
        // A circular list: list, then first, then second, then back to list.
        LockFreeLinkedListNode.NEXT.set(list, first)
        LockFreeLinkedListNode.NEXT.set(first, second)
        LockFreeLinkedListNode.NEXT.set(second, list)
        JobStateHolder.STATE.set(job, list)
        first.dispose()
        assertTrue(first.next is Removed)
        assertSame(second, list.next)
        // The second dispose changes nothing.
        first.dispose()
        second.dispose()
        assertSame(list, list.next)
        assertSame(list, job.state)
    }
}
