package ralretia.tech.sharefile.util

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * A click listener that ignores clicks coming within debounceTime ms of the last one it ran.
 */
fun View.setPreventDoubleClick(debounceTime: Long = 500, action: () -> Unit) {
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == null || now - lastClick!! >= debounceTime) {
            lastClick = now
            action()
        }
    }
}

/**
 * As setPreventDoubleClick, and the view shrinks a little and springs back on each click it runs.
 */
fun View.setPreventDoubleClickScaleView(debounceTime: Long = 500, action: () -> Unit) {
    setPreventDoubleClick(debounceTime) {
        animate().scaleX(0.9f).scaleY(0.9f).setDuration(100)
            .withEndAction { animate().scaleX(1f).scaleY(1f).setDuration(100) }
        action()
    }
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun hideKeyboard(activity: Activity) {
    (activity.currentFocus ?: activity.window.decorView).hideKeyboard()
}

fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Runs block on the main thread after delayMs; an exception it throws is logged, not raised.
 */
fun safeDelay(delayMs: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        try {
            block()
        } catch (e: Exception) {
            Log.e("safeDelay", "safeDelay: ${e.message}")
        }
    }, delayMs)
}

fun Context.convertDpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

fun Fragment.convertDpToPx(dp: Int): Int = requireContext().convertDpToPx(dp)

val View.isShow: Boolean
    get() = visibility == View.VISIBLE
