package androidx.lifecycle;

import h1.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Stand-in for a later lifecycle release's view-model factory: each newer creation method falls back
 * to the older one, ending with create(modelClass), which every factory supplies.
 */
public interface ClearableViewModelFactory {
    default ClearableViewModel create(KClass<?> modelClass, CreationExtras extras) {
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    default ClearableViewModel create(Class<?> modelClass, CreationExtras extras) {
        return create(modelClass);
    }

    ClearableViewModel create(Class<?> modelClass);
}
