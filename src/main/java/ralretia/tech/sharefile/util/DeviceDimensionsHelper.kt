/*
 * Reads the screen width and height in pixels from the context's display metrics.
 */
package ralretia.tech.sharefile.util

import android.content.Context

/**
 * The screen's size in pixels.
 */
object DeviceDimensionsHelper {
    fun getDisplayWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getDisplayHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
