package bridge;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Passes each observed value to a Kotlin function (the favourites screen's callback).
 */
public final class ObserverAdapter implements Observer {
    public final Function1 function;

    public ObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // Whatever the function returns is discarded. Null values are forwarded as they are.
        this.function.invoke(value);
    }
}
