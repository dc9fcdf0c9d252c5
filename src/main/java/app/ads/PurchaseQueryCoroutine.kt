/*
 * Queries purchases for params.productType through the static BillingManager.billingClient and
 * passes the result to the client's listener. Both the failure reports and the submitted query go
 * through one callback built around the deferred, and the coroutine awaits that deferred before
 * notifying.
 */
package app.ads

import android.text.TextUtils

import kotlinx.coroutines.CompletableDeferred

import l3.s_2

/**
 * Waits for one purchase query to finish and hands its result and purchases to the client's
 * purchase listener; returns at once, without querying, when BillingManager.billingClient is null.
 */
class PurchaseQueryCoroutine(private val billingHolder: BillingManager) {
    suspend operator fun invoke() {
        BillingManager.billingClient?.let { billingClient ->
            val productType =
                billingHolder.params.productType ?: throw IllegalArgumentException("Product type must be set")
            val deferred = CompletableDeferred<l3.i_2>()
            val callback = s2.f_2(16, deferred)
            // The checks run in order: a client that is not ready, then an empty product type,
            // then submitting the query; only the first failing case is reported.
            when {
                !billingClient.isReady() -> {
                    val result = purchases.PurchaseResults.SERVICE_DISCONNECTED
                    billingClient.logger.log(events.BillingEvents.failure(2, 9, result))
                    callback.H(result, com.google.android.gms.internal.play_billing.b_2.G)
                }
                TextUtils.isEmpty(productType) -> {
                    com.google.android.gms.internal.play_billing.q_2.e(
                        "BillingClient",
                        "Please provide a valid product type."
                    )
                    val result = purchases.PurchaseResults.INVALID_PRODUCT_TYPE
                    billingClient.logger.log(events.BillingEvents.failure(50, 9, result))
                    callback.H(result, com.google.android.gms.internal.play_billing.b_2.G)
                }
                // A null return from submit counts as a failure and is reported with
                // billingClient.d(); any other return runs no branch here.
                billingClient.submit(s_2(
                    billingClient,
                    productType,
                    callback, 0
                ), 30000L, l.k_2(billingClient, callback, 12), billingClient.handler) == null -> {
                    val result = billingClient.d()
                    billingClient.logger.log(events.BillingEvents.failure(25, 9, result))
                    callback.H(result, com.google.android.gms.internal.play_billing.b_2.G)
                }
            }
            // This resumes only once deferred is completed, and fields a and b of its result go to
            // the listener.
            val found = deferred.await()
            billingClient.listener.H(found.a, found.b)
        }
    }
}
