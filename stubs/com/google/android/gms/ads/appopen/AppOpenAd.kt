// Stand-in for Google Mobile Ads' AppOpenAd: no ads. load() always reports failure through the
// callback's onAdFailedToLoad (posted on the main looper), so no AppOpenAd is ever handed out.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

class AppOpenAd private constructor() {

    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity?) {
        fullScreenContentCallback?.onAdFailedToShowFullScreenContent(
            AdError("No app open ad: ads are not part of this build")
        )
    }

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) {}
        open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    }

    companion object {
        const val APP_OPEN_AD_ORIENTATION_PORTRAIT = 1

        @JvmStatic
        fun load(
            context: Context,
            adUnitId: String,
            adRequest: AdRequest,
            orientation: Int,
            loadCallback: AppOpenAdLoadCallback
        ) {
            Handler(Looper.getMainLooper()).post {
                loadCallback.onAdFailedToLoad(
                    LoadAdError("No app open ad for $adUnitId: ads are not part of this build")
                )
            }
        }
    }
}
