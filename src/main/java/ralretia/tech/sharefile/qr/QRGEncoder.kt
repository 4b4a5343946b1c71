package ralretia.tech.sharefile.qr

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Encodes data as a square QR code of dimension pixels. Only the text type ("TEXT_TYPE") is
 * used, for which the data is encoded as it is; bundle carries no value for it.
 */
class QRGEncoder(
    private val data: String,
    private val bundle: Bundle?,
    private val type: String,
    private val dimension: Int
) {
    fun getBitmap(): Bitmap {
        val matrix = QRCodeWriter().encode(
            data, BarcodeFormat.QR_CODE, dimension, dimension,
            mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
        )
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
