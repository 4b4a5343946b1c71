// Stand-in for Google Play Billing 3.x's BillingResult: the response code of a billing call.
package com.android.billingclient.api

class BillingResult internal constructor(val responseCode: Int)
