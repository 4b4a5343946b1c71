// Stand-in for Google Play Billing 3.x's BillingClient: there is no Play Store here, so it always
// answers unpaid. startConnection reports setup finished with OK (posted on the main looper) and
// queryPurchases(INAPP) returns what the account owns, which is nothing. No key, setting or public
// call makes it paid: only code among the tests may fill ownedPurchases (internal to this module).
package com.android.billingclient.api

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
    }

    companion object {
        /** The in-app purchases the Play account owns: none. */
        internal val ownedPurchases: MutableList<Purchase> = mutableListOf()

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)
    }
}
