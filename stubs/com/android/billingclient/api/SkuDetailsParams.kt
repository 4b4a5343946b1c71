// Stand-in for Google Play Billing 3.x's SkuDetailsParams: the product ids that
// BillingClient.querySkuDetailsAsync asks the store about (the app asks only for in-app products).
package com.android.billingclient.api

class SkuDetailsParams private constructor(val skusList: List<String>) {

    class Builder internal constructor() {
        private var skusList: List<String> = emptyList()

        fun setSkusList(skusList: List<String>): Builder {
            this.skusList = skusList.toList()
            return this
        }

        fun setType(type: String): Builder = this

        fun build(): SkuDetailsParams = SkuDetailsParams(skusList)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
