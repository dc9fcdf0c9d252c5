package androidx.lifecycle;

import h1.b_2;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Stand-in for a later lifecycle release's view-model factory: each newer creation method falls back
 * to the older one, ending with a(modelClass), which every factory supplies.
 */
public interface a1_2 {
    default y0_2 l(KClass<?> modelClass, b_2 extras) {
        return e(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    default y0_2 e(Class<?> modelClass, b_2 extras) {
        return a(modelClass);
    }

    y0_2 a(Class<?> modelClass);
}
