// Stand-in for Google Mobile Ads' FullScreenContentCallback: the events of a full-screen ad. No
// full-screen ad is ever shown here, so at most onAdFailedToShowFullScreenContent is called.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}
