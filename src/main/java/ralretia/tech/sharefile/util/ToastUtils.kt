/*
 * Shows a short toast for a string resource id, placed at the top, offset down by 0.2 of
 * DeviceDimensionsHelper.getDisplayHeight.
 */
package ralretia.tech.sharefile.util

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import ralretia.tech.sharefile.R

fun showToast(context: Context, message: Int) {
    val inflater = LayoutInflater.from(context)
    val layout = inflater.inflate(R.layout.history_toast, null)
    layout.findViewById<TextView>(R.id.tvToastMessage).setText(message)
    val toast = Toast(context)
    // Below Android R the inflated history_toast layout is the toast's view; from R on only the
    // plain text is set.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        toast.setView(layout)
    } else {
        toast.setText(message)
    }
    toast.duration = Toast.LENGTH_SHORT
    toast.setGravity(Gravity.TOP, 0, (DeviceDimensionsHelper.getDisplayHeight(context) * 0.2).toInt())
    toast.show()
}

/**
 * The extension compiles to the same static showToast(Context, int) signature as the top-level
 * function, so JvmName gives it a distinct JVM name.
 */
@JvmName("showToastIn")
fun Context.showToast(message: Int) = showToast(this, message)
