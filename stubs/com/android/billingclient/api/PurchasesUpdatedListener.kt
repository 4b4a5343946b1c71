// Stand-in for Google Play Billing 3.x's PurchasesUpdatedListener: told of purchases made through a
// purchase flow. The stand-in BillingClient's flows all end cancelled, with no purchases.
package com.android.billingclient.api

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}
