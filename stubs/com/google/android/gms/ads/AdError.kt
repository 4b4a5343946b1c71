// Stand-in for Google Mobile Ads' AdError: the reason an ad could not be shown.
package com.google.android.gms.ads

open class AdError internal constructor(private val message: String) {

    override fun toString(): String = message
}
