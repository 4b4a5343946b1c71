/*
 * Callback handing over a loaded bitmap, which may be null.
 */
package ralretia.tech.sharefile.util

import android.graphics.Bitmap

interface GlideBitmapListener {
    fun onLoadSuccess(bitmap: Bitmap?)
}
