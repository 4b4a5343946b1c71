// Stand-in for Google Play Billing 3.x's SkuDetailsResponseListener: told the details of the products
// asked for by BillingClient.querySkuDetailsAsync.
package com.android.billingclient.api

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?)
}
