// Stand-in for Google Play Billing 3.x's SkuDetails: one product the store lists, its id and its
// price as the store formats it.
package com.android.billingclient.api

class SkuDetails internal constructor(val sku: String, val price: String)
