package app.ads;

import java.util.ArrayList;

/**
 * Zero-arity function object whose invocation yields a fresh, empty ArrayList each time.
 */
public final class ArrayListFactory extends m9.g_2 implements l9.a_2 {
    public static final ArrayListFactory DEFAULT;

    static {
        // One shared instance is enough because the factory holds no state of its own.
        ArrayListFactory listFactory = new ArrayListFactory(0);
        DEFAULT = listFactory;
    }

    public ArrayListFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object a() {
        return new ArrayList<>();
    }

}
