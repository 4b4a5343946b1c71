/*
 * Writes small thumbnails into the app's private thumb directory and returns their file paths.
 * saveBitmapGlide chooses a bitmap source from FileModel.type, and saveImage writes that bitmap to
 * a file named with the current millisecond time. When a step fails, or the type is not 1, 2 or 3,
 * the result is an empty string rather than an exception, so callers must treat "" as no
 * thumbnail.
 */
package ralretia.tech.sharefile.util

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream
import ralretia.tech.sharefile.business.domain.FileModel

fun Context.saveBitmapGlide(fileModel: FileModel): String {
    var imagePath = ""
    try {
        // 1 and 2 are loaded through Glide, 3 uses the installed app's icon
        if (fileModel.type == 1 || fileModel.type == 2) {
            val bitmap =
                Glide.with(this).getBitmapResize(
                    fileModel.path, 120, 120
                )
            imagePath = saveImage(bitmap, this)
        } else if (fileModel.type == 3) {
            // If the package is not installed, getApplicationIcon throws NameNotFoundException,
            // which the outer catch turns into an empty path; the icon is drawn at 60x60, while
            // the other types request 120x120.
            val bitmap =
                packageManager.getApplicationIcon(fileModel.packageName).toBitmap(60, 60, null)
            imagePath = saveImage(bitmap, this)
        }
    } catch (e: Exception) {
        Log.d("zzzz", "saveBitmapGlide: ${e.message}")
    }
    return imagePath
}

private fun saveImage(
    finalBitmap: Bitmap,
    context: Context
): String {
    val root = context.filesDir.toString()
    val myDir = File("$root/thumb")
    if (!myDir.exists()) {
        // mkdirs creates filesDir/thumb on first use.
        myDir.mkdirs()
    }
    val timeStamp =
        "Share_${System.currentTimeMillis()}.jpg"

    Log.d("nsmzzz", "saveImage: $timeStamp")

    val fileName = timeStamp
    val file = File(myDir, fileName)
    // Two saves in the same millisecond get the same name, so the later one replaces the earlier
    // file.
    if (file.exists()) file.delete()
    try {
        val out = FileOutputStream(file)
        finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.flush()
        out.close()
        // Returns the absolute path under filesDir, which needs no storage permission to read
        // back.
        return file.path
    } catch (e: Exception) {
        e.printStackTrace()
        Log.d("nsmzzz", e.message.toString())
    }
    return ""
}
