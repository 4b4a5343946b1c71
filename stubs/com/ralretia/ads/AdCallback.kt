// Stand-in for the ralretia ads library's AdCallback: the events a screen hears back after asking
// AdsController for an ad. With the stand-in AdsController only onAdFailToLoad ever arrives.
package com.ralretia.ads

interface AdCallback {
    fun onAdShow(network: String, adtype: String)
    fun onAdClose(adType: String)
    fun onAdFailToLoad(messageError: String?)
    fun onAdOff()
    fun onAdClick() {}
}
