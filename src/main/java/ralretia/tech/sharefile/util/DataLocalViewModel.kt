package ralretia.tech.sharefile.util

import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.Folder

abstract class DataLocalViewModel {
    /**
     * Scans MediaStore files on the IO dispatcher for .zip and .rar entries, grouping them by
     * bucket ID into Folder entries; results go to updateZipRar on the main thread.
     */
    suspend fun getZipRar() {
        withContext(Dispatchers.IO) {
            val fs = ArrayList<FileModel>()
            val fs1 = ArrayList<Folder>()
            val map = HashMap<Long, String>()
            var cse2 = 0
            val uri = MediaStore.Files.getContentUri("external")
            application.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    // An exception from any row skips only that row, and the scan goes on with the
                    // next.
                    try {
                        val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                        val name = if (Build.VERSION.SDK_INT >= 29) {
                            // Drops the text after the last dot, so "notes.v2.zip" becomes
                            // "notes.v2"; a name with no dot is kept whole.
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)).run {
                                val index = lastIndexOf(".")
                                if (index != -1){
                                    substring(0,index)
                                }else{
                                    this
                                }
                            }
                        } else {
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE))
                        }
                        // From Android Q on the path is rebuilt from the relative path and the display name
                        val path = when {
                            // For example, a relative path "Download/" and name "a.zip" give
                            // "sdcard/Download/a.zip".
                            Build.VERSION.SDK_INT >= 29 -> "sdcard/${cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.RELATIVE_PATH))}${cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))}"
                            else -> cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                        }
                        val mediaUri = Uri.withAppendedPath(uri, "$id")
                        val albumIdColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)

                        val albumNameColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

                        val albumId = cursor.getLong(albumIdColumn)
                        val dateModified = File(path).lastModified()
                        // The extension is the text after the last dot, compared case-sensitively,
                        // so "A.ZIP" does not match.
                        val extension = path.split(".")
                        var isAdd = false
                        if (extension.isNotEmpty()) {
                            val extension1 = extension[extension.size - 1].trim()
                            if (extension1 == "zip" || extension1 == "rar") {
                                isAdd = true
                            }
                        }
                        if (isAdd) {
                            if (File(path).exists()) {
                                // Files of 100 bytes or less are not listed.
                                if (File(path).length() > 100) {
                                    // The map records buckets already seen: the first file of a
                                    // bucket adds a Folder with size 0, and each later one adds 1.
                                    if (map.containsKey(albumId)) {
                                        val folder = fs1.firstOrNull { it.id == albumId }
                                        if (folder != null) {
                                            folder.size = folder.size + 1
                                        }
                                    } else {
                                        val name1 = cursor.getString(albumNameColumn)
                                        val folder = Folder(albumId, name1, 0)
                                        map[albumId] = name1
                                        fs1.add(folder)
                                    }
                                    val fileModel = FileModel(
                                        id,
                                        albumId,
                                        7,
                                        null,
                                        name,
                                        mediaUri.toString(),
                                        path,
                                        File(path).length().toFloat(),
                                        0L,
                                        dateModified = dateModified,
                                    )
                                    fs.add(fileModel)
                                    cse2 += 1
                                    // Progress is reported on the main thread after every 100
                                    // accepted files, and the counter restarts at 0.
                                    if (cse2 == 100) {
                                        cse2 = 0
                                        withContext(Dispatchers.Main) {
                                            emitProgress(uri,map, fs1, fs, cse2)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                cursor.close()
                map.clear()
            }
            // Runs even when the query returns null, in which case both lists are empty.
            withContext(Dispatchers.Main) {
                updateZipRar(fs, fs1)
            }
        }
    }

    open fun emitProgress(uri: Uri, map: HashMap<Long, String>, fs1: ArrayList<Folder>, fs: ArrayList<FileModel>, i: Int) {

    }

    open fun updateZipRar(fs: ArrayList<FileModel>, fs1: ArrayList<Folder>) {

    }

}
