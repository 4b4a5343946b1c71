/*
 * Puts the calling service into the foreground with a fixed notification showing the app name and
 * a running message. On Android 8.0 and later, it first registers the high-importance channel that
 * the notification posts to.
 */
package ralretia.tech.sharefile.framework.presentation.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat

import ralretia.tech.sharefile.R

object NotificationUtils {

    fun createNotificationChannel(
        service: Service,
        activity: Class<*>? = null,
        channelId: String
    ) {
        // Notification channels exist only from API 26. Below that level, no channel is created
        // and the builder ignores the channel ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "LockService Channel"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel =
                NotificationChannel(channelId, name, importance)
            val notificationManager =
                service.getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.createNotificationChannel(mChannel)
        }
        val notification: Notification = NotificationCompat.Builder(service, channelId)
            .setContentTitle(service.getString(R.string.app_name))
            .setContentText(service.getString(R.string.sharefile_is_running))
            .setSmallIcon(R.mipmap.ic_launcher_foreground)
            .setColor(Color.BLACK)
            .setStyle(NotificationCompat.BigTextStyle())
            .build()
        // Every caller gets notification ID 1, so services using this helper post to the same
        // notification slot.
        service.startForeground(1, notification)
    }
}
