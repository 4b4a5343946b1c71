// Stand-in for Firebase Analytics: nothing is sent anywhere; each event is written to android.util.Log
// under the tag "Analytics" as "name {key=value, ...}".
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {

    fun logEvent(name: String, params: Bundle?) {
        val values = params?.keySet()?.sorted()?.joinToString(", ") { key ->
            @Suppress("DEPRECATION")
            "$key=${params.get(key)}"
        } ?: ""
        Log.i(TAG, "$name {$values}")
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
    }

    private companion object {
        const val TAG = "Analytics"
    }
}
