package ralretia.tech.sharefile.qr

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import ralretia.tech.sharefile.util.QrUtil

/**
 * The QR bitmap of input, sized to the screen as QrUtil.getBitmapCode makes it.
 */
class GetBitmapCode {
    fun getBitmapCode(context: Context, input: String, bundle: Bundle): Bitmap =
        QrUtil.getBitmapCode(context, input, bundle)
}
