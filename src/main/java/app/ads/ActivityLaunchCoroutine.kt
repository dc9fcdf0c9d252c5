/*
 * Runs InterstitialShowCoroutine for the given activity and callback, but only after suspending
 * once through the context's Delay scheduler (or t9.DefaultDelay.DELAY when the interceptor is not
 * a Delay) and then switching to the main dispatcher.
 */
package app.ads

import android.app.Activity

import kotlin.coroutines.ContinuationInterceptor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

@OptIn(InternalCoroutinesApi::class)
class ActivityLaunchCoroutine(private val activity: Activity, private val callback: () -> Unit) {
    suspend operator fun invoke() {
        // Suspends until the context's delay scheduler resumes the coroutine
        suspendCancellableCoroutine<Unit> { continuation ->
            val delay = continuation.context[ContinuationInterceptor] as? Delay ?: t9.DefaultDelay.DELAY
            // The zero delay hands resumption to the scheduler instead of continuing inline.
            delay.scheduleResumeAfterDelay(0, continuation)
        }
        withContext(Dispatchers.Main) {
            (InterstitialShowCoroutine(activity, callback, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
}
