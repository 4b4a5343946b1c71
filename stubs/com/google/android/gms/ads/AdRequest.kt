// Stand-in for Google Mobile Ads' AdRequest: an empty request; no ad is ever fetched with it.
package com.google.android.gms.ads

class AdRequest private constructor() {

    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
