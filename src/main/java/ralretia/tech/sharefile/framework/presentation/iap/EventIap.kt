/*
 * Event value holding an iap code (companion codes 1–3), an internet-check flag and a tracking
 * name.
 */
package ralretia.tech.sharefile.framework.presentation.iap

data class EventIap(
    val iap: Int = 0,
    val isCheckInternet: Boolean,
    val nameTracking: String

) {

    companion object {
        const val SHOW = 1
        const val HIDE = 2
        const val SHOW_DIALOG = 3

    }
}
