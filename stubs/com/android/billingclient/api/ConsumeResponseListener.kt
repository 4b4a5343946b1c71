// Stand-in for Google Play Billing 3.x's ConsumeResponseListener: told when a purchase was consumed.
package com.android.billingclient.api

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}
