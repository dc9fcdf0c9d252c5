package d1;

import androidx.core.os.CancellationSignal;

/**
 * Stand-in for fragment's special-effects operation (package-private there): it runs until its
 * cancellation signal is cancelled; o() tells whether it still runs.
 */
public class c1_2 {
    private final CancellationSignal signal;

    public c1_2(CancellationSignal signal) {
        this.signal = signal;
    }

    public boolean o() {
        return !signal.isCanceled();
    }
}
