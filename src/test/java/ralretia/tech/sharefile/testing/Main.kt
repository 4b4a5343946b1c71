package ralretia.tech.sharefile.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

private object Pending

/**
 * Starts an operation that answers through a callback on the main thread, and runs the main
 * looper until the answer comes (10 s at most).
 */
@Suppress("UNCHECKED_CAST")
fun <T> awaitMain(start: ((T) -> Unit) -> Unit): T {
    var result: Any? = Pending
    start { result = it }
    val end = System.currentTimeMillis() + 10_000
    while (result === Pending) {
        check(System.currentTimeMillis() < end) { "no answer on the main thread" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return result as T
}
