package app.ads;

/**
 * Wraps a continuation; every value of type, including unknown ones, just invokes it once, so type
 * never changes behaviour.
 */
public final class SwitchCallback extends m9.g_2 implements l9.a_2 {
    public final int type;
    public final l9.a_2 callback;

    public SwitchCallback(l9.a_2 runnable, int i) {
        super(0);
        this.type = i;
        this.callback = runnable;
    }

    @Override
    public final Object a() {
        // Always returns the unit value after running the wrapped callback exactly once.
        c9.j_2 unit = c9.j_2.a;
        l9.a_2 runnable = callback;
        switch (type) {
            case 0:
                switch (type) {
                    case 0:
                        runnable.a();
                        break;
                    case 1:
                        runnable.a();
                        break;
                    default:
                        runnable.a();
                        break;
                }
                return unit;
            case 1:
                switch (type) {
                    case 0:
                        runnable.a();
                        break;
                    case 1:
                        runnable.a();
                        break;
                    default:
                        runnable.a();
                        break;
                }
                return unit;
            default:
                switch (type) {
                    case 0:
                        runnable.a();
                        break;
                    case 1:
                        runnable.a();
                        break;
                    default:
                        runnable.a();
                        break;
                }
                return unit;
        }
    }
}
