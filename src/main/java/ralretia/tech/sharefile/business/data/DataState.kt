package ralretia.tech.sharefile.business.data

/**
 * The state of one data operation: data on success, an error message id on failure. Not sealed:
 * the callers match only the states they handle.
 */
abstract class DataState<T>(open val data: T? = null, val error: Event<Int>? = null) {
    class Success<T>(override val data: T) : DataState<T>(data)
    class Loading<T> : DataState<T>()
    class Error<T>(error: Event<Int>? = null, data: T? = null) : DataState<T>(data, error)
}

/**
 * Content that is handed out once: the first read of contentIfNotHandled returns it, later reads
 * return null.
 */
class Event<T>(private val content: T) {
    private var handled = false

    val contentIfNotHandled: T?
        get() = if (handled) null else content.also { handled = true }
}
