/*
 * Scans the phone's shared storage through MediaStore and publishes what it finds as DataLocal
 * values on LiveData fields that screens observe. Each public get* suspend function moves a scan
 * onto Dispatchers.IO and suspends until that scan returns. getZipRar reads every row of the
 * external files collection and keeps .zip and .rar files over 100 bytes. It counts those files
 * per MediaStore bucket into Folder entries, hands the growing lists to emitProgress after each
 * 100 kept files, and passes the final lists to updateZipRar. The other helpers forward to one
 * posting method each, and several of them take parameters that they do not read.
 */
package ralretia.tech.sharefile.util

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralretia.tech.sharefile.business.domain.DataLocal
import ralretia.tech.sharefile.business.domain.DateSelect
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.Folder

/**
 * The phone's media, apps and documents, scanned on demand and shared by the send screens: each
 * scan posts its lists (files, folders, days) to its LiveData. Activity-scoped.
 */
@HiltViewModel
class DataLocalViewModel @Inject constructor(val application: Application) : ViewModel() {
    /**
     * The MediaStore columns every scan reads; the relative path exists from Android Q, the file
     * path (DATA) before it.
     */
    val projection: Array<String> = if (Build.VERSION.SDK_INT >= 29) arrayOf(
        MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.TITLE, MediaStore.Files.FileColumns.RELATIVE_PATH,
        MediaStore.Files.FileColumns.BUCKET_ID, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME
    ) else arrayOf(
        MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.TITLE, MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.BUCKET_ID, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME
    )

    /** The day key media are grouped by. */
    val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    /**
     * Writable holders filled by the scans; they are set with postValue, which may be called from
     * IO threads.
     */
    internal val _allImage = MutableLiveData<DataLocal>()
    internal val _allVideo = MutableLiveData<DataLocal>()
    internal val _allMusic = MutableLiveData<DataLocal>()
    internal val _allApp = MutableLiveData<DataLocal>()
    internal val _allAPK = MutableLiveData<DataLocal>()
    internal val _allDocument = MutableLiveData<DataLocal>()
    internal val _allOther = MutableLiveData<DataLocal>()

    /**
     * Read-only views of the holders above, for observers.
     */
    val allImage: LiveData<DataLocal> get() = _allImage
    val allVideo: LiveData<DataLocal> get() = _allVideo
    val allMusic: LiveData<DataLocal> get() = _allMusic
    val allApp: LiveData<DataLocal> get() = _allApp
    val allAPK: LiveData<DataLocal> get() = _allAPK
    val allDocument: LiveData<DataLocal> get() = _allDocument

    /**
     * Each wrapper runs its scan on Dispatchers.IO, so cursor and file access stay off the main
     * thread, and returns the scan's result to the caller.
     */
    suspend fun getImages() = withContext(Dispatchers.IO) { scanImages() }
    suspend fun getVideos() = withContext(Dispatchers.IO) { scanVideos() }
    suspend fun getMusics() = withContext(Dispatchers.IO) { loadMusics() }
    suspend fun getApps(context: Context) = withContext(Dispatchers.IO) { loadApps(context) }
    suspend fun getAPKs() = withContext(Dispatchers.IO) { scanApks() }
    suspend fun getDocuments() = withContext(Dispatchers.IO) { getDocumentsInBackground() }

    /**
     * Only docs and folders are used; collection, map and count are not read.
     */
    fun documentsUseLambda1(collection: Uri, map: HashMap<Long, String>, folders: ArrayList<Folder>, docs: ArrayList<FileModel>, count: Int) =
        postDocuments(docs, folders)

    fun documentsUseLambda2(docs: ArrayList<FileModel>, folders: ArrayList<Folder>) = postDocuments(docs, folders)

    /**
     * count is not read; the call has the same effect as postMusics.
     */
    fun addMusicProgress(count: Int, arrMedia: ArrayList<FileModel>, arrFolder: ArrayList<Folder>) =
        postMusics(arrMedia, arrFolder)

    /**
     * toMutableList copies both lists, so files the scan adds later do not change a value already
     * posted. Folders are sorted by name, and media keep cursor order.
     */
    fun postMusics(arrMedia: ArrayList<FileModel>, arrFolder: ArrayList<Folder>) =
        _allMusic.postValue(DataLocal(arrMedia.toMutableList(), arrFolder.sortedBy { it.name }.toMutableList()))

    /**
     * A batch report posts the same way as the final report.
     */
    fun reportAppsBatch(arrApps: ArrayList<FileModel>) = reportAppsDone(arrApps)

    fun reportAppsDone(arrApps: ArrayList<FileModel>) =
        _allApp.postValue(DataLocal(arrApps.toMutableList()))

    /**
     * Partial and final video reports both go through postSortedVideos.
     */
    fun sendVideosPartial(arrVideo: ArrayList<FileModel>, arrVideoFolder: ArrayList<Folder>, arrDate: ArrayList<DateSelect>) =
        postSortedVideos(arrVideo, arrVideoFolder, arrDate)

    fun sendVideosResult(arrVideo: ArrayList<FileModel>, arrVideoFolder: ArrayList<Folder>, arrDate: ArrayList<DateSelect>) =
        postSortedVideos(arrVideo, arrVideoFolder, arrDate)

    /**
     * Runs the zip/rar scan on IO, sends progress every 100 kept files, and always ends with
     * updateZipRar on Main.
     */
    suspend fun getZipRar() {
        withContext(Dispatchers.IO) {
            // fs holds the kept files, fs1 holds one Folder per bucket, map holds the bucket ids
            // already seen, and cse2 counts the files kept since the last progress call.
            val fs = ArrayList<FileModel>()
            val fs1 = ArrayList<Folder>()
            val map = HashMap<Long, String>()
            var cse2 = 0
            val uri = MediaStore.Files.getContentUri("external")
            // The query has no selection, so it returns every row and filtering happens in the
            // loop. If the cursor is null, the loop is skipped and empty lists reach updateZipRar.
            application.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    // If a row throws, for example on a missing column, only that row is skipped.
                    try {
                        val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                        // On Android Q and later the display name loses its last extension, so
                        // "backup.tar.zip" gives "backup.tar". A name without a dot stays whole.
                        val name = if (Build.VERSION.SDK_INT >= 29) {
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
                            // With a relative path of "Download/" and a display name of "a.zip",
                            // the path becomes "sdcard/Download/a.zip".
                            Build.VERSION.SDK_INT >= 29 -> "sdcard/${cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.RELATIVE_PATH))}${cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))}"
                            else -> cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                        }
                        val mediaUri = Uri.withAppendedPath(uri, "$id")
                        val albumIdColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)

                        val albumNameColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

                        val albumId = cursor.getLong(albumIdColumn)
                        // File.lastModified returns 0 when the file is missing or unreadable.
                        val dateModified = File(path).lastModified()
                        // The extension is the text after the last dot, compared ignoring case,
                        // so "A.ZIP" matches.
                        val extension = path.split(".")
                        var isAdd = false
                        if (extension.isNotEmpty()) {
                            val extension1 = extension[extension.size - 1].trim()
                            if (extension1.equals("zip", true) || extension1.equals("rar", true)) {
                                isAdd = true
                            }
                        }
                        if (isAdd) {
                            if (File(path).exists()) {
                                // Files of 100 bytes or less are left out.
                                if (File(path).length() > 100) {
                                    // The map records buckets already seen: the first file of a
                                    // bucket adds a Folder with size 1, and each later one adds 1.
                                    if (map.containsKey(albumId)) {
                                        // The Folder is found by a linear search over fs1 using
                                        // the bucket id.
                                        val folder = fs1.firstOrNull { it.id == albumId }
                                        if (folder != null) {
                                            folder.size = folder.size + 1
                                        }
                                    } else {
                                        val name1 = cursor.getString(albumNameColumn)
                                        val folder = Folder(albumId, name1, 1)
                                        map[albumId] = name1
                                        fs1.add(folder)
                                    }
                                    // The size argument is the file length in bytes, converted to
                                    // a float.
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
                                        timeCreated = dateModified,
                                    )
                                    fs.add(fileModel)
                                    cse2 += 1
                                    // The counter is reset before the call, so emitProgress always
                                    // receives 0 as i. The call happens after kept files 100, 200
                                    // and so on, and the IO work waits until the Main callback
                                    // returns.
                                    if (cse2 == 100) {
                                        cse2 = 0
                                        withContext(Dispatchers.Main) {
                                            // The same growing lists are passed on each call, not
                                            // snapshots.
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
                // Only the bucket map is cleared here; fs and fs1 go on to the final report.
                map.clear()
            }
            withContext(Dispatchers.Main) {
                updateZipRar(fs, fs1)
            }
        }
    }

    /**
     * Forwards only fs and fs1; uri, map and i are not used.
     */
    open fun emitProgress(uri: Uri, map: HashMap<Long, String>, fs1: ArrayList<Folder>, fs: ArrayList<FileModel>, i: Int) {
        postZipRarInlinedResult(fs, fs1)
    }

    /**
     * Receives the complete lists once the cursor has been read to the end.
     */
    open fun updateZipRar(fs: ArrayList<FileModel>, fs1: ArrayList<Folder>) {
        postZipRarResult(fs, fs1)
    }

}
