package d7;

import java.util.concurrent.FutureTask;

/** Stand-in for the ads SDK's listenable future: a task whose result can be waited for. */
public class a_2 extends FutureTask<Object> {
    public a_2(Runnable task) {
        super(task, null);
    }
}
