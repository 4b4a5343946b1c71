package ralretia.tech.sharefile.util

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File

/**
 * The length of a video or audio file in ms, 0 when it can't be read.
 */
fun getMediaDuration(file: File, context: Context): Long = try {
    MediaMetadataRetriever().run {
        try {
            setDataSource(context, Uri.fromFile(file))
            extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } finally {
            release()
        }
    }
} catch (e: Exception) {
    0L
}
