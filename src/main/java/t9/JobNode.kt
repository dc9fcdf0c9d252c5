/*
 * Base for nodes that a JobStateHolder keeps either as its single state or in its node list.
 * dispose undoes whichever attachment holds, and subclasses implement invoke with a nullable
 * cause.
 */
package t9

import kotlinx.coroutines.DisposableHandle
import x9.LockFreeLinkedListNode
import x9.Removed

abstract class JobNode : LockFreeLinkedListNode(), DisposableHandle, Incomplete, (Throwable?) -> Unit {
    /**
     * Must be set before dispose, attachedJob or toString runs, or lateinit access throws.
     */
    lateinit var job: JobStateHolder

    override fun isActive(): Boolean = true

    // Detaches this node either from the job's state or from the job's node list.
    override fun dispose() {
        val currentJob = attachedJob()
        while (true) {
            val state = currentJob.state
            if (state !is JobNode) {
                if (state is Incomplete && state.list != null) {
                    while (true) {
                        val next = this.next
                        // A Removed successor means this node is already removed.
                        if (next is Removed) return
                        if (next === this) return
                        val node = next as LockFreeLinkedListNode
                        // A Removed wrapper already cached on the successor is reused; otherwise a
                        // new one is stored there with lazySet.
                        var removed: Removed? = LockFreeLinkedListNode.REMOVED_REF.get(node)
                        if (removed == null) {
                            removed = Removed(node)
                            LockFreeLinkedListNode.REMOVED_REF.lazySet(node, removed)
                        }
                        do {
                            // Swapping next for the wrapper marks this node removed. The CAS is
                            // retried only while next still equals the snapshot; otherwise the
                            // inner loop rereads next.
                            if (LockFreeLinkedListNode.NEXT.compareAndSet(this, next, removed)) {
                                node.unlinkRemovedSuccessors()
                                return
                            }
                        } while (LockFreeLinkedListNode.NEXT.get(this) === next)
                    }
                }
                return
            }
            // A different JobNode as state means this node is not attached there, so nothing is
            // done.
            if (state !== this) break
            do {
                if (JobStateHolder.STATE.compareAndSet(currentJob, state, JobConstants.EMPTY_ACTIVE)) return
            } while (JobStateHolder.STATE.get(currentJob) === state)
        }
    }

    override fun getList(): NodeList? = null

    fun attachedJob(): JobStateHolder = job

    override fun toString(): String = javaClass.simpleName +
            "@${JobConstants.hexAddress(this)}" +
            "[job@${JobConstants.hexAddress(attachedJob())}]"

    abstract override fun invoke(cause: Throwable?)
}
