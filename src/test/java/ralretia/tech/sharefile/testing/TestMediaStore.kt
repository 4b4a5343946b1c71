package ralretia.tech.sharefile.testing

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The device's MediaStore for tests: rows in an SQLite table that answers the app's own
 * selections, each row's bytes in its _data file. Media put on the "phone" lie under sdcard/ in
 * the working directory, where the scans look for them.
 */
class TestMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase
    private val dir by lazy { File(context!!.cacheDir, "media").apply { mkdirs() } }

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, title TEXT, relative_path TEXT," +
                " bucket_id INTEGER, bucket_display_name TEXT, media_type INTEGER DEFAULT 0, date_added INTEGER," +
                " date_modified INTEGER, _data TEXT)"
        )
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        if (uri.pathSegments.size > 2) {
            db.query("files", projection, "_id = ?", arrayOf(uri.lastPathSegment), null, null, null)
        } else {
            db.query("files", projection, selection, selectionArgs, null, null, sortOrder)
        }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // As the device's MediaStore does, a folder is stored with its closing slash.
        val row = ContentValues(values).apply { getAsString("relative_path")?.let { put("relative_path", it.trimEnd('/') + "/") } }
        val id = db.insert("files", null, row)
        db.execSQL("UPDATE files SET _data = ? WHERE _id = ? AND _data IS NULL", arrayOf(File(dir, "$id").path, id))
        return ContentUris.withAppendedId(uri, id)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        slow?.let { (id, gate) -> if (id == uri.lastPathSegment && Looper.myLooper() == null) gate.await(20, TimeUnit.SECONDS) }
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
    }

    private var slow: Pair<String?, CountDownLatch>? = null

    /** A slow disk: reads of the item from worker threads wait until the gate opens. */
    fun slow(uri: Uri, gate: CountDownLatch) {
        slow = uri.lastPathSegment to gate
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null

    /** The bytes of each file in the folder, by name. */
    fun folder(relativePath: String): Map<String, ByteArray> =
        db.rawQuery("SELECT _display_name, _data FROM files WHERE relative_path = ?", arrayOf(relativePath)).use {
            generateSequence { if (it.moveToNext()) it.getString(0) to File(it.getString(1)).run { if (exists()) readBytes() else ByteArray(0) } else null }.toMap()
        }

    fun file(uri: Uri) = db.rawQuery("SELECT _data FROM files WHERE _id = ?", arrayOf(uri.lastPathSegment)).use {
        it.moveToFirst()
        File(it.getString(0))
    }

    /**
     * Puts a file of size bytes on the phone at sdcard/<folder>/<name>, listed with the media
     * type; the folder is its bucket.
     */
    fun add(folder: String, name: String, mediaType: Int, size: Int = 6000): Uri {
        val file = File("sdcard/$folder/$name").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size) { (it % 251).toByte() }) }
        return insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("_display_name", name)
            put("title", name.substringBeforeLast('.'))
            put("relative_path", "$folder/")
            put("bucket_id", folder.hashCode())
            put("bucket_display_name", folder.substringAfterLast('/'))
            put("media_type", mediaType)
            put("date_added", file.lastModified() / 1000)
            put("_data", file.absolutePath)
        })
    }

    companion object {
        fun install(): TestMediaStore {
            File("sdcard").deleteRecursively()
            return Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        }
    }
}
