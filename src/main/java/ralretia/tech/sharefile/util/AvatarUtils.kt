package ralretia.tech.sharefile.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

/**
 * The built-in avatar number position: the raw resource a<position>.
 */
fun Context.getUriAvatar(position: Int): Uri =
    Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/raw/a$position")

@JvmName("getUriAvatarOf")
fun getUriAvatar(context: Context, position: Int): Uri = context.getUriAvatar(position)
