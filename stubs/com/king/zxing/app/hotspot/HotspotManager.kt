// Stand-in for ZXingLite's HotspotManager, the hotspot switch for phones below Android 8 (API 26).
// The app calls enableConfigured only below API 26 and Robolectric runs SDK 35, so this device
// stand-in does not switch anything on: it logs and returns false. wifiManager is the real service.
package com.king.zxing.app.hotspot

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Log

class HotspotManager private constructor(context: Context) {

    val wifiManager: WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun enableConfigured(ssid: String, password: String): Boolean {
        Log.w(TAG, "enableConfigured($ssid): no pre-Android 8 hotspot on this device")
        return false
    }

    companion object {
        private const val TAG = "HotspotManager"

        @JvmStatic
        fun newInstance(context: Context): HotspotManager = HotspotManager(context)
    }
}
