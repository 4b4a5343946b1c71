/*
 * Builds the document picker intent shared by two fragments and turns a picked uri into a
 * FileModel. getFileDocument queries the display name, derives a document kind from the extension
 * and reads the byte length, then hands the result to a callback. Any failure along the way ends
 * silently, with no callback.
 */
package ralretia.tech.sharefile.framework.presentation.send.file

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.framework.presentation.send.file.android11.DocAndroid11Fragment
import ralretia.tech.sharefile.util.FileUtils

/**
 * The picked document comes back in this fragment's startForResult callback, not as a return
 * value.
 */
fun FileFragment.openFile() = startForResult.launch(openDocumentIntent())

fun DocAndroid11Fragment.openFile() = startForResult.launch(openDocumentIntent())

/**
 * The system picker for Word, PowerPoint, Excel and PDF documents.
 */
private fun openDocumentIntent(): Intent {
    val mimetypes = arrayOf(
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-powerpoint",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/pdf",
    )
    // The type is the wildcard and EXTRA_MIME_TYPES narrows the choices to the listed types;
    // CATEGORY_OPENABLE limits results to uris that can be opened as streams.
    val intent = Intent(
        Intent.ACTION_OPEN_DOCUMENT
    ).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*").apply {
        putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
    }


    return intent
}


/**
 * path only supplies a fallback name: when the query returns no cursor, the default gives
 * "file.docx". onData runs at most once, synchronously.
 */
fun getFileDocument(
    uri: Uri,
    context: Context,
    path: String = "file/file.docx",
    onData: (FileModel) -> Unit,
) {
    try {
        val returnCursor = context.contentResolver.query(
            uri,
            arrayOf(OpenableColumns.DISPLAY_NAME),
            null,
            null,
            null
        )
        returnCursor.use {
            var fileName = path.split("/").last()
            if (returnCursor != null) {
                // On an empty cursor moveToFirst is false and getString throws, so the catch below
                // ends the call without onData.
                returnCursor.moveToFirst()
                fileName = returnCursor.getString(
                    returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                )
            }


            // The extension is the text after the last dot, for example "report.v2.pdf" gives
            // "pdf". A name with no dot yields the whole name, and the match ignores case, so
            // "PDF" gives "pdf" too.
            val extension = fileName.split(".").run {
                if (this.isNotEmpty()) this[this.size - 1].lowercase() else ""
            }

            // Maps the extension to a kind: "pdf" to "pdf", "ppt" or "pptx" to "powerpoint", "doc"
            // or "docx" to "word", "xls" or "xlsx" to "excel"; any other, such as "txt", stays an
            // empty string.
            val type = kotlin.run {
                var duoi = ""
                when (extension) {
                    "pdf" -> duoi = "pdf"

                }

                when (extension) {
                    "ppt", "pptx" -> duoi = "powerpoint"

                }

                when (extension) {
                    "doc", "docx" -> duoi = "word"

                }

                when (extension) {
                    "xls", "xlsx" -> duoi = "excel"
                }
                duoi
            }

            // A null descriptor gives size 0; otherwise the length is used as reported, which the
            // platform gives as -1 when unknown.
            val d = context.contentResolver.openAssetFileDescriptor(uri, "r")
            val size = d?.use { it.length } ?: 0L

            // The model is built already selected, and path falls back to an empty string when
            // FileUtils returns none.
            val fileItem = FileModel(
                id = System.currentTimeMillis(),
                idFolder = -1L,
                type = 4,
                typeDoc = type,
                name = fileName,
                uri = uri.toString(),
                path = FileUtils.getPath(context, uri) ?: "",
                size = size.toFloat(),
                duration = 0L,
                timeCreated = -1L,
                isSelected = true
            )

            onData.invoke(fileItem)

            returnCursor?.close()
        }

    } catch (e: Exception) {
        // documents that cannot be read are skipped
    }
}
