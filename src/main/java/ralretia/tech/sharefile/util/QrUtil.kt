/*
 * Builds QR-code bitmaps sized to the device screen. getBitmapCode measures the default display,
 * takes three quarters of its shorter side as the code width and passes the text to QRGEncoder.
 * create and create2 serialize a HostPost to JSON and render it through GetBitmapCode instead of
 * this object's own getBitmapCode. They differ only in whether they build the HostPost or receive
 * one.
 */
package ralretia.tech.sharefile.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.view.WindowManager
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import ralretia.tech.sharefile.business.domain.HostPost
import ralretia.tech.sharefile.qr.GetBitmapCode
import ralretia.tech.sharefile.qr.QRGEncoder

object QrUtil {
    fun getBitmapCode(context: Context, input: String, bundle: Bundle): Bitmap {
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = manager.defaultDisplay
        val displaySize = Point()
        display.getSize(displaySize)

        val width = displaySize.x
        val height = displaySize.y

        val smallerDimension = if (width < height) width else height
        // For a 1080x2340 display the shorter side is 1080, so the QR width is 1080 * 3 / 4 = 810
        // pixels.
        val resultWidth = smallerDimension * 3 / 4
        val qrgEncoder =
            QRGEncoder(input, bundle, "TEXT_TYPE", resultWidth)

        // If getBitmap throws, the catch prints the trace and yields null, and the trailing !!
        // then throws a NullPointerException, so a failure still reaches the caller.
        return try {
            qrgEncoder.getBitmap()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }!!
    }

    fun create(name: String, password: String, context: Context): Bitmap {
        // Only name and password come from the caller; the last two fields are fixed at "" and 0.
        val hostPost = HostPost(name, password, "", 0)
        val gson = Gson().toJson(hostPost)
        val bitmap = GetBitmapCode().getBitmapCode(context, gson, Bundle())
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return bitmap
    }

    fun create2(hostPost: HostPost, context: Context): Bitmap {
        val gson = Gson().toJson(hostPost)
        val bitmap = GetBitmapCode().getBitmapCode(context, gson, Bundle())
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return bitmap
    }
}
