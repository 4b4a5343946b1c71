/*
 * Reads every audio entry from the device media store, newest first, and turns each row into a
 * FileModel grouped under a Folder for its bucket. Rows are kept only when the file exists on disk
 * and is over 5000 bytes. After each kept row, addMusicProgress runs on the main dispatcher with
 * the running count and the same lists, which keep growing. Once the cursor is used up or the
 * query returns null, postMusics runs on the main dispatcher with the final lists, which may be
 * empty.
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

internal suspend fun DataLocalViewModel.loadMusics() {
    val arrMedia = arrayListOf<FileModel>()
    val arrFolder = arrayListOf<Folder>()
    // Bucket ids already turned into a Folder, so each bucket adds only one entry to arrFolder.
    val map = hashMapOf<Long, String>()
    var count = 0
    val uri = MediaStore.Files.getContentUri("external")
    application.contentResolver.query(
        uri, projection, "media_type=${MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO}",
        null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
    )?.let { cursor ->
        if (cursor.count > 0) {
            while (cursor.moveToNext()) {
                // Any exception while reading a row skips only that row, and the loop goes on with
                // the next one.
                try {
                    val id =
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                    val name =
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) cursor.getString(
                            cursor.getColumnIndexOrThrow(
                                MediaStore.MediaColumns.TITLE
                            )
                        )
                        else cursor.getString(
                            cursor.getColumnIndexOrThrow(
                                MediaStore.MediaColumns.DISPLAY_NAME
                            )
                        )
                    // On Q and later the path is built from the relative path and name. For
                    // example, "Music/" and "a.mp3" give "sdcard/Music/a.mp3".
                    val path =
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) cursor.getString(
                            cursor.getColumnIndexOrThrow(
                                MediaStore.MediaColumns.DATA
                            )
                        )
                        else "sdcard/" + cursor.getString(
                            cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH)
                        ) + cursor.getString(
                            cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                        )
                    val uriMedia =
                        Uri.withAppendedPath(uri, "$id").toString()
                    val bucketId =
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID))
                    // This holds the column index, not the name. The name is read only when a
                    // bucket is first seen.
                    val bucketDisplayName =
                        cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)
                    val timeCreated = File(path).lastModified()
                    // Rows that fail this check add to neither the count nor any folder size.
                    if (File(path).exists() && File(path).length() > 5000) {
                        if (map.containsKey(bucketId)) {
                            // Folder size counts kept files in that bucket. For example, three
                            // kept songs in one bucket give size 3.
                            val folder = arrFolder.firstOrNull { it.id == bucketId }
                            folder?.let {
                                folder.size++
                            }
                        } else {
                            val folderName = cursor.getString(bucketDisplayName)
                            val model = Folder(
                                id = bucketId, name = folderName, size = 1
                            )
                            map[bucketId] = folderName
                            arrFolder.add(model)
                        }
                        arrMedia.add(
                            FileModel(
                                id = id,
                                idFolder = bucketId,
                                type = 5,
                                uri = uriMedia,
                                name = name,
                                path = path,
                                size = File(path).length().toFloat(),
                                timeCreated = timeCreated
                            )
                        )
                        count++
                        withContext(Dispatchers.Main) {
                            addMusicProgress(
                                count = count, arrMedia = arrMedia, arrFolder = arrFolder
                            )
                        }
                    }
                } catch (_: Exception) {
                }
            }
            map.clear()
        }
        cursor.close()
    }
    withContext(Dispatchers.Main) {
        postMusics(
            arrMedia = arrMedia, arrFolder = arrFolder
        )
    }
}
