// Stand-in for Google Play Billing 3.x's Purchase (one owned in-app product, with the 3.x getSku())
// and its PurchasesResult, the answer of queryPurchases. Purchases are made only by test code.
package com.android.billingclient.api

class Purchase internal constructor(val sku: String, val purchaseState: Int) {

    object PurchaseState {
        const val PURCHASED = 1
    }

    class PurchasesResult internal constructor(val purchasesList: List<Purchase>?)
}
