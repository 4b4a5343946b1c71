// Stand-in for Google Play Billing 3.x's BillingClient: there is no Play Store here, so it always
// answers unpaid. startConnection reports setup finished with OK (posted on the main looper) and
// queryPurchases(INAPP) returns what the account owns, which is nothing. querySkuDetailsAsync answers
// (on the main looper) the details of the asked ids that the store lists, each with a plain price.
// launchBillingFlow opens no store: the flow ends as if the user backed out, through the listener's
// onPurchasesUpdated with USER_CANCELED and no purchases. No key, setting or public call makes it
// paid: only code among the tests may fill ownedPurchases (internal to this module).
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    var isReady = false
        private set

    fun startConnection(listener: BillingClientStateListener) {
        Handler(Looper.getMainLooper()).post {
            isReady = true
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    fun queryPurchases(skuType: String): Purchase.PurchasesResult =
        Purchase.PurchasesResult(ownedPurchases.toList())

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        val details = storeSkus.filter { it.sku in params.skusList }.toMutableList()
        Handler(Looper.getMainLooper()).post {
            listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), details)
        }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        Handler(Looper.getMainLooper()).post {
            listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
        }
        return BillingResult(BillingResponseCode.OK)
    }

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder {
            this.listener = listener
            return this
        }

        fun enablePendingPurchases(): Builder = this

        fun build(): BillingClient = BillingClient(listener)
    }

    object SkuType {
        const val INAPP = "inapp"
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    companion object {
        /** The in-app purchases the Play account owns: none. */
        internal val ownedPurchases: MutableList<Purchase> = mutableListOf()

        /** The in-app products the store lists for this app, with their prices. */
        private val storeSkus = listOf(SkuDetails("iapforever", "$4.99"), SkuDetails("iapgiagach", "$9.99"))

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)
    }
}
