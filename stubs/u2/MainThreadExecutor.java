package u2;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

/**
 * Stand-in for WorkManager's main-thread executor (an anonymous class there): each task goes to its
 * task executor's main thread.
 */
public final class MainThreadExecutor implements Executor {
    private final TaskExecutor owner;

    public MainThreadExecutor(int kind, TaskExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void execute(Runnable task) {
        owner.postToMainThread(task);
    }
}
