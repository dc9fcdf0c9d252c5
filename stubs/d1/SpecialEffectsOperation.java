package d1;

import androidx.core.os.CancellationSignal;

/**
 * Stand-in for fragment's special-effects operation (package-private there): it runs until its
 * cancellation signal is cancelled; isRunning() tells whether it still runs.
 */
public class SpecialEffectsOperation {
    private final CancellationSignal signal;

    public SpecialEffectsOperation(CancellationSignal signal) {
        this.signal = signal;
    }

    public boolean isRunning() {
        return !signal.isCanceled();
    }
}
