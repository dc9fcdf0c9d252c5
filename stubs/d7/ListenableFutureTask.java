package d7;

import java.util.concurrent.FutureTask;

/** Stand-in for the ads SDK's listenable future: a task whose result can be waited for. */
public class ListenableFutureTask extends FutureTask<Object> {
    public ListenableFutureTask(Runnable task) {
        super(task, null);
    }
}
