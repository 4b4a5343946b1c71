package ralretia.tech.sharefile.util

import android.graphics.Bitmap
import com.bumptech.glide.RequestManager

/**
 * Loads the image at path scaled to width x height, blocking the calling thread: never call it
 * on the main thread.
 */
fun RequestManager.getBitmapResize(path: String, width: Int, height: Int): Bitmap =
    asBitmap().load(path).submit(width, height).get()
