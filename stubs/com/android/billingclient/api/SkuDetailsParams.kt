// Stand-in for Google Play Billing 3.x's SkuDetailsParams: the app fills its builder with product
// ids and a type but never builds it or queries anything with it, so the builder keeps nothing.
package com.android.billingclient.api

class SkuDetailsParams private constructor() {

    class Builder internal constructor() {
        fun setSkusList(skusList: List<String>): Builder = this

        fun setType(type: String): Builder = this
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
