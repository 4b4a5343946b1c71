// Stand-in for the ralretia ads library's AdsController: no ads are shown. Every loadAndShow ends in
// adCallback.onAdFailToLoad, posted on the main looper, so the screen that asked goes on as it does
// when an ad cannot be had (callers may set state right after calling loadAndShow).
package com.ralretia.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle

class AdsController private constructor() {

    var debugMode = false
        private set

    private var premium = false

    val isPremium: Boolean
        get() = premium

    fun setPremium(premium: Boolean) {
        this.premium = premium
    }

    fun loadAndShow(
        spaceName: String,
        isKeepAds: Boolean = false,
        loadingText: String? = null,
        bannerView: ViewGroup? = null,
        nativeView: View? = null,
        lifecycle: Lifecycle? = null,
        timeout: Long? = null,
        adCallback: AdCallback? = null
    ) {
        Log.d(TAG, "loadAndShow($spaceName): no ads in this build")
        Handler(Looper.getMainLooper()).post {
            adCallback?.onAdFailToLoad("No ad for $spaceName: ads are not part of this build")
        }
    }

    companion object {
        private const val TAG = "AdsController"

        @JvmField
        val instance = AdsController()

        @JvmStatic
        fun getInstance(): AdsController = instance

        @JvmStatic
        fun init(
            activity: Activity,
            debugMode: Boolean,
            appIds: ArrayList<String>,
            packageName: String,
            idFiles: ArrayList<String>,
            lifecycle: Lifecycle
        ) {
            instance.debugMode = debugMode
            Log.d(TAG, "init for $packageName: no ads will be loaded")
        }
    }
}
