/*
 * Opens files in an app the system offers for them, checks whether a file is still there, and
 * takes names and paths from uris. Each open routine builds an ACTION_VIEW intent with
 * FLAG_ACTIVITY_NEW_TASK, so a non-activity context can start it. The MIME type comes either from
 * FileModel.type and typeDoc or from the extension text in a path. From Android Q on, the
 * FileModel routines use its content uri string, and below that a File built from its path. The
 * extension functions at the end forward to the top-level functions with the receiver passed in.
 */
package ralretia.tech.sharefile.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import java.io.File

import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel

/**
 * Picks the uri by SDK level: Q and above parse the uri argument, while older versions wrap url as
 * a file uri. The MIME type is the wildcard, so any viewer may be offered. startActivity is not
 * guarded, so a missing handler throws to the caller.
 */
fun openFile(context: Context, url: String, uri: String) {
    var file: Uri? = null
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        file = Uri.parse(uri)
    else
        file = Uri.fromFile(File(url))

    val sharingIntent = Intent(Intent.ACTION_VIEW)
    sharingIntent.setDataAndType(file, "*/*")
    sharingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(sharingIntent)
}

fun openFile(fileModel: FileModel, context: Context, onFailed: () -> Unit) {

    Log.d("openFile", "openFile: ${fileModel.path}  ${fileModel.uri}")
    var file: Uri? = null
    // Set on Q and above so the content uri is parsed after the SDK branch; below Q the file uri
    // is built inline instead.
    var addU = false;

    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.d("openFile", "openFile: 1")
            addU = true
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Log.d("openFile", "openFile: 2")
            else Log.d("openFile", "openFile: 3")

            try {
                // An exception here leaves file null, which leads to the not-available toast
                // below.
                file = Uri.fromFile(File(fileModel.path))
            } catch (e: java.lang.Exception) {

            }
        }
    } catch (e: java.lang.Exception) {

    }

    // From Android Q on, files are opened through their content uri
    if (addU) {
        try {
            file = Uri.parse(fileModel.uri)
        } catch (e: java.lang.Exception) {

        }
    }

    // file stays null only when building the uri threw, in either SDK branch.
    if (file == null) {
        context.showToast(R.string.this_file_is_not_available)
    } else {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW

        // Type codes: 1 image, 2 video, 3 and 6 package archive, 4 document by typeDoc, 5 audio,
        // and anything else the wildcard. A typeDoc outside the four listed names sets no data at
        // all, so the intent then carries neither uri nor type.
        if (fileModel.type == 1) intent.setDataAndType(
            file,
            "image/*"
        ) else if (fileModel.type == 2) intent.setDataAndType(
            file,
            "video/*"
        ) else if (fileModel.type == 3) intent.setDataAndType(
            file,
            "application/vnd.android.package-archive"
        ) else if (fileModel.type == 4) {
            when (fileModel.typeDoc) {

                "pdf" -> {
                    intent.setDataAndType(file, "application/pdf")
                }

                "word" -> {
                    intent.setDataAndType(file, "application/msword")
                }

                "excel" -> {
                    intent.setDataAndType(file, "application/vnd.ms-excel")
                }

                "powerpoint" -> {
                    intent.setDataAndType(file, "application/vnd.ms-powerpoint")
                }
            }
        } else if (fileModel.type == 5) intent.setDataAndType(
            file,
            "audio/*"
        ) else if (fileModel.type == 6) intent.setDataAndType(
            file,
            "application/vnd.android.package-archive"
        ) else intent.setDataAndType(file, "*/*")

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no app accepts the intent, a long toast reports it, and a failure while showing that
        // toast is swallowed as well.
        try {
            context.startActivity(intent)
        } catch (e: Throwable) {
            try {
                Toast.makeText(context, context.getString(R.string.not_open_file), Toast.LENGTH_LONG)
                    .show()
            } catch (e: Throwable) {

            }
        }
    }

}


/**
 * Chooses the MIME type by substring tests on path in the order written, so the first matching
 * branch wins: "report.pdf.txt" hits .pdf before .txt and opens as application/pdf. Unlike the
 * FileModel version, a missing handler throws to the caller.
 */
fun openFile(uri: Uri?, path: String, context: Context) {
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    if ((path.contains(".doc")) || (path.contains(".docx"))) {
        // Word document
        intent.setDataAndType(uri, "application/msword")
    } else if (path.contains(".pdf")) {
        // PDF file
        intent.setDataAndType(uri, "application/pdf")
    } else if ((path.contains(".ppt")) || (path.contains(".pptx"))) {
        // Powerpoint file
        intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
    } else if ((path.contains(".xls")) || (path.contains(".xlsx"))) {
        // Excel file
        intent.setDataAndType(uri, "application/vnd.ms-excel")
    } else if ((path.contains(".zip")) || (path.contains(".rar"))) {
        // ZIP or RAR archive
        intent.setDataAndType(uri, if (path.contains(".rar")) "application/x-rar-compressed" else "application/zip")
    } else if (path.contains(".rtf")) {
        // RTF file
        intent.setDataAndType(uri, "application/rtf")
    } else if ((path.contains(".wav")) || (path.contains(".mp3"))) {
        // WAV audio file
        intent.setDataAndType(uri, "audio/x-wav")
    } else if (path.contains(".gif")) {
        // GIF file
        intent.setDataAndType(uri, "image/gif")
    } else if ((path.contains(".jpg")) || (path.contains(".jpeg")) || (path.contains(".png"))) {
        // Image file
        intent.setDataAndType(uri, "image/jpeg")
    } else if (path.contains(".txt")) {
        // Text file
        intent.setDataAndType(uri, "text/plain")
    } else if ((path.contains(".3gp")) || (path.contains(".mpg")) || (path.contains(".mpeg")) || (path.contains(
            ".mpe"
        )) || (path.contains(".mp4")) || (path.contains(".avi"))
    ) {
        // Video files
        intent.setDataAndType(uri, "video/*")
    } else {
        // A path matching none of the listed extensions, an empty one included, gets the wildcard
        // type.
        intent.setDataAndType(uri, "*/*")
    }

    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}


/**
 * On Q and above, a file exists when the content resolver can open a stream on its uri, and any
 * throwable counts as missing. Below Q it is File.exists on the path.
 */
fun checkFileExists(context: Context, fileModel: FileModel): Boolean {
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
        try {
            // The stream is closed at once; a null stream still returns true, since only a throw
            // gives false.
            context.contentResolver.openInputStream(Uri.parse(fileModel.uri))?.close()
            true
        } catch (e: Throwable) {
            Log.d("checkFileExists", "checkFileExists: ${e.message}")
            false
        }
    } else {
        android.util.Log.d(
            "TAG",
            "checkFileExists: ${File(fileModel.path).exists()}  ${fileModel.path} ${fileModel.uri} aaa"
        )
        File(fileModel.path).exists()
    }
}

private fun fileExt(path: String): String {
    var url = path
    if (url.indexOf("?") > -1) {
        url = url.substring(0, url.indexOf("?"))
    }
    if (url.lastIndexOf(".") == -1) {
        return ""
    } else {
        var ext = url.substring(url.lastIndexOf(".") + 1)
        if (ext.indexOf("%") > -1) {
            ext = ext.substring(0, ext.indexOf("%"))
        }
        if (ext.indexOf("/") > -1) {
            ext = ext.substring(0, ext.indexOf("/"))
        }
        return ext.lowercase()
    }
}

/**
 * Stateless helpers for the names and paths of picked files.
 */
object FileUtils {
    /**
     * The last segment of path, with its extension: "/sdcard/DCIM/IMG_1.jpg" gives "IMG_1.jpg".
     */
    fun getFileName(path: String?): String = path?.substringAfterLast('/') ?: ""

    /**
     * The file path behind a picked document's uri: a file uri's own path, or the DATA column a
     * content provider answers; null when it has none.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        return try {
            // Asks the provider for the DATA column only; use closes the cursor, and an empty
            // cursor or a provider that throws yields null.
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * JvmName keeps the JVM names of these extension wrappers apart from the same-named top-level
 * functions, whose compiled signatures would otherwise clash.
 */
@JvmName("checkFileExistsIn")
fun Context.checkFileExists(fileModel: FileModel) = checkFileExists(this, fileModel)

@JvmName("openFileOf")
fun FileModel.openFile(context: Context, onFailed: () -> Unit) = openFile(this, context, onFailed)
