/*
 * Scans the external MediaStore Files collection and keeps PDF, Word, Excel and PowerPoint files
 * that exist on disk and are larger than 1000 bytes, turning each into a FileModel. Kept files are
 * grouped into Folder entries by bucket id, and constOfMedia records which buckets already have a
 * Folder. Every 100 kept files, the lists built so far go to documentsUseLambda1 on the main
 * dispatcher. After the cursor is exhausted, the full lists go to documentsUseLambda2 there.
 */
package ralretia.tech.sharefile.util

import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.Folder

/**
 * The query and the file checks run on the caller's dispatcher; only the two callbacks switch to
 * Main.
 */
internal suspend fun DataLocalViewModel.getDocumentsInBackground() {
    val document = ArrayList<FileModel>()
    val folderDocument = ArrayList<Folder>()
    // Maps bucket id to bucket display name; used only to tell whether a bucket already has a
    // Folder.
    val constOfMedia = HashMap<Long, String>()

    // Counts kept files since the last partial delivery.
    var count = 0

    val collection = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
    // A null selection and sort order mean every row in the collection is read, in provider order.
    val cursor = application.contentResolver.query(collection, projection, null, null, null)

    if (cursor != null) {
        cursor.use { cursorCopy ->
            while (cursorCopy.moveToNext()) {
                // Any exception while reading a row, such as a missing column or a null string,
                // drops that row and moves on to the next.
                try {
                    val nameColumn = cursorCopy.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                    val id = cursorCopy.getLong(nameColumn)
                    var nameOfMedia =
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            cursorCopy
                                .getString(cursorCopy
                                    .getColumnIndexOrThrow(
                                        MediaStore.Files.FileColumns.DISPLAY_NAME))
                        else
                            cursorCopy
                                .getString(cursorCopy.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE))

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Only the last extension is stripped, so "report.final.pdf" becomes
                        // "report.final".
                        val indexLast = nameOfMedia.lastIndexOf(".")
                        if(indexLast != -1) {
                            nameOfMedia = nameOfMedia.substring(0, indexLast)
                        }
                    }

                    // On Q and later, RELATIVE_PATH "Documents/" and DISPLAY_NAME "a.pdf" give
                    // "sdcard/Documents/a.pdf".
                    val absPath =
                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                            cursorCopy
                                .getString(cursorCopy.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                        else
                            "sdcard/" + cursorCopy
                                .getString(cursorCopy
                                    .getColumnIndexOrThrow(
                                        MediaStore.Files.FileColumns.RELATIVE_PATH)) +
                                    cursorCopy
                                        .getString(cursorCopy
                                            .getColumnIndexOrThrow(
                                                MediaStore.Files.FileColumns.DISPLAY_NAME))

                    val contentUri = Uri.withAppendedPath(collection, "$id")

                    val bucketId = cursorCopy
                        .getLong(cursorCopy
                            .getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID))
                    val bucketNameColumn = cursorCopy
                        .getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)
                    val timeCreated = File(absPath).lastModified()

                    // The text after the last dot is trimmed and lowercased, so "Report.DOCX "
                    // maps to "word"; any other extension skips the row.
                    val type =
                        when(absPath.split(".").last().trim().lowercase()){
                            "pdf" -> "pdf"
                            "doc", "docx" -> "word"
                            "xls", "xlsx" -> "excel"
                            "ppt", "pptx" -> "powerpoint"
                            else -> continue
                        }

                    if(!File(absPath).exists()){
                        continue
                    }
                    // Files of 1000 bytes or less are left out.
                    if(File(absPath).length() <= 1000){
                        continue
                    }

                    // A bucket's first kept file creates its Folder with size 1, and each later
                    // file in that bucket adds one.
                    if(constOfMedia.containsKey(bucketId)) {
                        // Finds the existing Folder by a linear search of folderDocument.
                        folderDocument.find { it.id == bucketId }?.let {
                            it.size++
                        }
                    } else {
                        val folderName = cursorCopy.getString(bucketNameColumn)
                        val folder = Folder(bucketId, folderName, 1)
                        constOfMedia[bucketId] = folderName
                        folderDocument.add(folder)
                    }

                    document.add(
                        FileModel(
                            id,
                            bucketId,
                            4,
                            type,
                            nameOfMedia,
                            contentUri.toString(),
                            absPath,
                            File(absPath).length().toFloat(),
                            0L,
                            timeCreated = timeCreated))

                    count++

                    if(count == 100) {
                        count = 0
                        withContext(Dispatchers.Main) {
                            documentsUseLambda1(collection, constOfMedia, folderDocument, document, count)
                        }
                    }
                } catch (e: Exception) {}
            }
            cursorCopy.close()
            // The map is emptied once the scan ends.
            constOfMedia.clear()
        }
    }

    // Runs even when the query returned no cursor, and then delivers empty lists.
    withContext(Dispatchers.Main) {
        documentsUseLambda2(document, folderDocument)
    }
}
