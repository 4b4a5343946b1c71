// Stand-in for Google Mobile Ads' LoadAdError: the reason an ad could not be loaded, which with
// these stand-ins is always that there are no ads.
package com.google.android.gms.ads

class LoadAdError internal constructor(message: String) : AdError(message)
