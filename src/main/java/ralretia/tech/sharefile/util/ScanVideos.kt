/*
 * Scans MediaStore for video rows, newest added first, and collects a FileModel per video, a
 * Folder per bucket with its video count, and one DateSelect per distinct formatted date. Rows
 * whose file is missing or no larger than 5000 bytes are skipped, and any exception in a row
 * silently drops only that row. Every 100 accepted videos the lists built so far go to
 * sendVideosPartial on the Main dispatcher, and sendVideosResult receives the full lists at the
 * end. The query runs on the caller's dispatcher, using the view model's projection and formatter.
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

suspend fun DataLocalViewModel.scanVideos() {
    val arrVideo = ArrayList<FileModel>()
    val arrVideoFolder = ArrayList<Folder>()
    val arrDate = ArrayList<DateSelect>()
    // hashFolder marks buckets that already have a Folder in arrVideoFolder; hashDate serves as a
    // set of dates already in arrDate.
    val hashFolder: HashMap<Long, String> = hashMapOf()
    val hashDate: HashMap<String, String> = hashMapOf()
    val collection: Uri = MediaStore.Files.getContentUri("external")
    val cursor = application.contentResolver.query(
        collection,
        projection,
        MediaStore.Files.FileColumns.MEDIA_TYPE + "="
                + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO,
        null,
        MediaStore.Video.Media.DATE_ADDED + " DESC"
    )
    var count = 0
    if (cursor != null && cursor.count > 0) {
        while (cursor.moveToNext()) {
            try {
                val id =
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                // Below API 29 the TITLE column is read as the name; from 29 on, DISPLAY_NAME.
                val name = if (Build.VERSION.SDK_INT < 29) {
                    cursor.getString(
                        cursor.getColumnIndexOrThrow(
                            MediaStore.Video.Media.TITLE
                        )
                    )
                } else {
                    cursor.getString(
                        cursor.getColumnIndexOrThrow(
                            MediaStore.Video.Media.DISPLAY_NAME
                        )
                    )
                }
                // From API 29 the path is assembled, e.g. RELATIVE_PATH "Movies/" and DISPLAY_NAME
                // "a.mp4" give "sdcard/Movies/a.mp4".
                val path = if (Build.VERSION.SDK_INT < 29) {
                    cursor.getString(
                        cursor.getColumnIndexOrThrow(
                            MediaStore.MediaColumns.DATA
                        )
                    )
                } else {
                    "sdcard/" + cursor.getString(
                        cursor.getColumnIndexOrThrow(
                            MediaStore.Video.Media.RELATIVE_PATH
                        )
                    ) + cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME))
                }

                // The item URI is the collection URI with the row id appended as a path segment.
                val uri = Uri.withAppendedPath(collection, "" + id)
                val bucketColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID)
                val bucketName =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                val idBucket = cursor.getLong(bucketColumn)

                val date = File(path).lastModified()
                // If formatting throws, a fixed fallback string is used as the date.
                val datePost = try {
                    formatter.format(date)
                } catch (e: Exception) {
                    "14/05/2021"
                }
                val f = File(path)
                if (f.exists() && f.length() >5000) {
                    // A known bucket has its Folder found by linear search and its size raised by
                    // one; a new bucket starts at size 1.
                    if (hashFolder.containsKey(idBucket)) {
                        for (i in 0 until arrVideoFolder.size) {
                            if (arrVideoFolder[i].id == idBucket) {
                                arrVideoFolder[i].size += 1
                                break
                            }
                        }
                    } else {
                        hashFolder[idBucket] = cursor.getString(bucketName)
                        arrVideoFolder.add(
                            Folder(
                                idBucket, cursor.getString(bucketName),
                                1
                            )
                        )
                    }

                    val duration = getMediaDuration(f, application)
                    val size = f.length().toFloat()
                    arrVideo.add(
                        FileModel(
                            id, idBucket, 2, name = name, uri = uri.toString(),
                            path = path, size = size, timeCreated = date, duration = duration, dateCreated = datePost
                        )
                    )
                    // Only the first video for each date creates a DateSelect, holding that
                    // video's bucket id; later videos with the same date do not change it.
                    if (!hashDate.containsKey(datePost)) {
                        arrDate.add(DateSelect(datePost, date, 1, arrList = arrayListOf(idBucket)))
                        hashDate[datePost] = datePost
                    }
                    count += 1
                    // count counts accepted videos since the last partial send, so sends happen
                    // after 100, 200, … videos. The same growing list objects are passed each
                    // time, not copies.
                    if (count == 100) {
                        try {
                            withContext(Dispatchers.Main) {
                                sendVideosPartial(arrVideo, arrVideoFolder, arrDate)
                            }
                        } catch (e: java.lang.Exception) {

                        }
                        count = 0 //sau khi forward set lai count
                    }

                }
            } catch (r: java.lang.Exception) {
            }
        }
        hashFolder.clear()
        hashDate.clear()

    }
    // If the query returned null or no rows, the final result is still sent with empty lists.
    cursor?.close()
    withContext(Dispatchers.Main) {
        sendVideosResult(arrVideo, arrVideoFolder, arrDate)
    }
}
