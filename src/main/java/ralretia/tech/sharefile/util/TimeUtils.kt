/*
 * Turns millisecond durations into display strings for timers and progress labels. Each function
 * works only on its argument and shares no state. The mixed-unit ones split the value with integer
 * division into days or hours, minutes, seconds and sometimes a sub-second rest, then choose a
 * pattern by which units are non-zero. The single-unit helpers return total counts rather than
 * clock components, and only formatTimeSecond reads localized unit names, which is why it is a
 * Context extension.
 */
package ralretia.tech.sharefile.util

import android.content.Context
import ralretia.tech.sharefile.R
import java.util.concurrent.TimeUnit

object TimeUtils {
    /**
     * Returns total whole hours, not hours within a day, and pads only values below 10: 90,000,000
     * ms gives "25", while 3,600,000 ms gives "01".
     */
    fun millisToHour(ms: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(ms)
        return if (hours < 10) "0$hours" else hours.toString()
    }

    fun millisToMinutes(ms: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(ms)
        return if (minutes < 10) "0$minutes" else minutes.toString()
    }

    fun millisToSeconds(ms: Long): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(ms)
        return if (seconds < 10) "0$seconds" else seconds.toString()
    }

    /**
     * Gives the tenths digit of the sub-second part: 1,234 ms becomes 234 after % 1000, then 2
     * after / 100; the toMillis call leaves the value unchanged.
     */
    fun millisToTick(ms: Long): String {
        return (TimeUnit.MILLISECONDS.toMillis(ms) % 1000 / 100).toString()
    }

    /**
     * Hours are not wrapped at 24 and appear only when non-zero: 65,000 ms gives "01:05" and
     * 3,725,000 ms gives "01:02:05".
     */
    fun formatMillisToTimeProgress(ms: Long): String {
        val second: Long = (ms / 1000) % 60
        val minute: Long = ((ms / (1000 * 60)) % 60)
        val hours: Long = ms / (1000 * 60 * 60)
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minute, second)
        } else {
            String.format("%02d:%02d", minute, second)
        }
    }

    /**
     * Uses the same layout as formatMillisToTimeProgress plus the tenths digit from millisToTick:
     * 65,300 ms gives "01:05.3".
     */
    fun getTextByMsNew(ms: Long): String {
        val second: Long = (ms / 1000) % 60
        val minute: Long = ((ms / 1000) / 60) % 60
        val hours: Long = (ms / 1000) / 3600
        val tick = TimeUtils.millisToTick(ms)
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minute, second) + ".$tick"
        } else {
            String.format("%02d:%02d", minute, second) + ".$tick"
        }
    }

    /**
     * Always shows hours and appends the raw millisecond remainder without padding: 3,723,045 ms
     * gives "01:02:03.45".
     */
    fun getTextByMsCut(ms: Long): String {
        val second: Long = (ms / 1000) % 60
        val minute: Long = ((ms / 1000) / 60) % 60
        val hours: Long = (ms / 1000) / 3600
        val tick: Long = (ms) % 1000
        return String.format("%02d:%02d:%02d", hours, minute, second) + ".${tick}"
    }

    fun formatTimeMs(millis: Long): String {
        // Zero parts before the first non-zero one are left out, and each kept part but the last is
        // followed by its separator. 3,600,500 ms gives "1:0:0:500" and 0 ms gives "".
        val day: Long = millis / (60 * 60 * 1000 * 24)
        // Each unit is what remains after the larger units are taken out, so hour stays below 24,
        // minute and s below 60, and ms below 1000.
        val hour: Long = (millis - day * (60 * 60 * 1000 * 24)) / (60 * 60 * 1000)
        val minute = (millis - day * (60 * 60 * 1000 * 24) - hour * (60 * 60 * 1000)) / (60 * 1000)
        val s = ((millis - day * (60 * 60 * 1000 * 24)) - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000
        val ms = ((millis - day * (60 * 60 * 1000 * 24)) - hour * (60 * 60 * 1000) - minute * (60 * 1000) - s * 1000)
        val timeStamp = StringBuffer()
        timeStamp.append(if (day > 0) "$day-" else "")
        timeStamp.append(if (hour > 0 || timeStamp.isNotEmpty()) "$hour:" else "")
        timeStamp.append(if (minute > 0 || timeStamp.isNotEmpty()) "$minute:" else "")
        timeStamp.append(if (s > 0 || timeStamp.isNotEmpty()) "$s:" else "")
        timeStamp.append(if (ms > 0 || timeStamp.isNotEmpty()) ms else "")
        return timeStamp.toString()
    }

    /**
     * Unlike formatTime, a zero unit is skipped even after a larger one, while seconds are
     * appended whenever non-negative; so 3,600,000 ms gives "1", the hour text, "0", the seconds
     * text, each part followed by a space.
     */
    fun Context.formatTimeSecond(millis: Long): String {
        val day: Long = millis / (60 * 60 * 1000 * 24)
        val hour: Long = (millis - day * (60 * 60 * 1000 * 24)) / (60 * 60 * 1000)
        val minute = (millis - day * (60 * 60 * 1000 * 24) - hour * (60 * 60 * 1000)) / (60 * 1000)
        val s = ((millis - day * (60 * 60 * 1000 * 24)) - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000
        val timeStamp = StringBuffer()

        timeStamp.append(if (day > 0) "$day ${getString(R.string.day)} " else "")
        timeStamp.append(if (hour > 0) "$hour ${getString(R.string.hour)} " else "")
        timeStamp.append(if (minute > 0) "$minute ${getString(R.string.minutes)} " else "")
        timeStamp.append(if (s >= 0) "$s ${getString(R.string.seconds)} " else "")
        return timeStamp.toString()
    }

    fun formatTime(millis: Long): String {
        val day: Long = millis / (60 * 60 * 1000 * 24)
        val hour: Long = (millis - day * (60 * 60 * 1000 * 24)) / (60 * 60 * 1000)
        val minute = (millis - day * (60 * 60 * 1000 * 24) - hour * (60 * 60 * 1000)) / (60 * 1000)
        val s = ((millis - day * (60 * 60 * 1000 * 24)) - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000

        val timeStamp = StringBuffer()
        // Same split as formatTimeMs but drops the sub-second rest. 60,000 ms gives "1:0" and 0 ms
        // gives "".
        timeStamp.append(if (day > 0) "$day-" else "")
        timeStamp.append(if (hour > 0 || timeStamp.isNotEmpty()) "$hour:" else "")
        timeStamp.append(if (minute > 0 || timeStamp.isNotEmpty()) "$minute:" else "")
        timeStamp.append(if (s > 0 || timeStamp.isNotEmpty()) "$s" else "")
        return timeStamp.toString()
    }
}
