/*
 * Reads only image rows, newest DATE_ADDED first, and keeps files that exist on disk. The path and
 * the name column depend on the API level. Each kept image is added to the media list, counted in
 * its bucket's folder, and may open a date entry. The three growing lists are handed to
 * postAllImages on the main thread every 100 kept images and once more at the end.
 */
package ralretia.tech.sharefile.util

import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralretia.tech.sharefile.business.domain.DateSelect
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.Folder

/**
 * Scans MediaStore image rows as scanVideos does videos: files that exist and are over 5000 bytes,
 * grouped by bucket into folders and by day into DateSelect entries, then posted through
 * postAllImages.
 */
internal suspend fun DataLocalViewModel.scanImages() {
    val arrMedia = ArrayList<FileModel>()
    val arrFolder = ArrayList<Folder>()
    val arrDate = ArrayList<DateSelect>()
    val collection: Uri = MediaStore.Files.getContentUri("external")
    application.contentResolver.query(
        collection, projection,
        MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
        null, MediaStore.Images.Media.DATE_ADDED + " DESC"
    )?.use { cursor ->
        while (cursor.moveToNext()) {
            try {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                // Below API 29 the name comes from TITLE, from 29 on it comes from DISPLAY_NAME,
                // and the rebuilt path uses that name.
                val name = cursor.getString(cursor.getColumnIndexOrThrow(
                    if (Build.VERSION.SDK_INT < 29) MediaStore.Images.Media.TITLE else MediaStore.Images.Media.DISPLAY_NAME))
                val path = if (Build.VERSION.SDK_INT < 29) {
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                } else {
                    "sdcard/" + cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.RELATIVE_PATH)) + name
                }
                val idBucket = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))
                val bucketName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                val file = File(path)
                if (file.exists() && file.length() > 5000) {
                    val date = file.lastModified()
                    val datePost = formatter.format(date)
                    // Folders are found by linear search on bucket id. The first image of a bucket
                    // creates the folder with count 1, and later ones add to it.
                    val folder = arrFolder.firstOrNull { it.id == idBucket }
                    if (folder != null) folder.size += 1 else arrFolder.add(Folder(idBucket, bucketName, 1))
                    arrMedia.add(
                        FileModel(
                            id, idBucket, 1, name = name, uri = Uri.withAppendedPath(collection, "$id").toString(),
                            path = path, size = file.length().toFloat(), timeCreated = date, dateCreated = datePost
                        )
                    )
                    // Only the first image with a given date string creates its DateSelect. It
                    // records that image's bucket, and later images of that date leave it as it
                    // is.
                    if (arrDate.none { it.date == datePost }) {
                        arrDate.add(DateSelect(datePost, date, 1, arrList = arrayListOf(idBucket)))
                    }
                    // The check comes right after an add, so 250 kept images give partial posts at
                    // 100 and 200 and the final post at 250.
                    if (arrMedia.size % 100 == 0) {
                        withContext(Dispatchers.Main) { postAllImages(arrMedia, arrFolder, arrDate) }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
    withContext(Dispatchers.Main) {
        postAllImages(arrMedia, arrFolder, arrDate)
    }
}
