// Stand-in for Google Play Billing 3.x's BillingClientStateListener: told when the connection to
// the (absent) Play Store is set up.
package com.android.billingclient.api

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}
