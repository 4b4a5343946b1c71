/*
 * Reads every row of the external MediaStore files collection, because the query has no selection,
 * and keeps only APKs. The rows are filtered one at a time. The kept list is then sorted by
 * display name and posted once, wrapped in DataLocal, to _allAPK.
 */
package ralretia.tech.sharefile.util

import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralretia.tech.sharefile.business.domain.DataLocal
import ralretia.tech.sharefile.business.domain.FileModel

/**
 * Scans the MediaStore files for APK files (the extension after the last dot is "apk", in any
 * case), as getZipRar does for archives: files that exist are listed by name as type 6.
 */
internal suspend fun DataLocalViewModel.scanApks() {
    val arrApk = ArrayList<FileModel>()
    // The "external" volume covers the shared storage the scan looks through.
    val collection: Uri = MediaStore.Files.getContentUri("external")
    application.contentResolver.query(collection, projection, null, null, null)?.use { cursor ->
        while (cursor.moveToNext()) {
            try {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                val displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                // Below API 29 the stored DATA path is used. From 29 it is rebuilt, e.g. relative
                // path "Download/" and name "app.apk" give "sdcard/Download/app.apk".
                val path = if (Build.VERSION.SDK_INT < 29) {
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                } else {
                    "sdcard/" + cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH)) + displayName
                }
                val file = File(path)
                // A name with no dot gives "" and never matches. "Game.APK" matches because case
                // is ignored.
                if (path.substringAfterLast(".", "").equals("apk", true) && file.exists()) {
                    arrApk.add(
                        FileModel(
                            id, cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID)), 6,
                            name = displayName, uri = Uri.withAppendedPath(collection, "$id").toString(), path = path,
                            size = file.length().toFloat(), timeCreated = file.lastModified()
                        )
                    )
                }
            } catch (e: Exception) {
            }
        }
    }
    withContext(Dispatchers.Main) {
        _allAPK.postValue(DataLocal(arrApk.sortedBy { it.name }.toMutableList()))
    }
}
