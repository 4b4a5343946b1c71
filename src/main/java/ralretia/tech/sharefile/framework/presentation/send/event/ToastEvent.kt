/*
 * Data class holding one Int that defaults to 1, so equal payloads compare equal.
 */
package ralretia.tech.sharefile.framework.presentation.send.event

data class ToastEvent(
    val data: Int = 1
)
