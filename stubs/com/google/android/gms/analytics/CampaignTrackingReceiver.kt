// Stand-in for Google Analytics' CampaignTrackingReceiver: no campaign is reported anywhere; the
// install referrer of the broadcast is written to android.util.Log under the tag "Analytics".
package com.google.android.gms.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class CampaignTrackingReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.i("Analytics", "install referrer: ${intent.getStringExtra("referrer")}")
    }
}
