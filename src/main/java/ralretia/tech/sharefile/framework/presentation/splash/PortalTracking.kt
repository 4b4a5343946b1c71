/*
 * Holds a first name paired with a transfer token, compared by value.
 */
package ralretia.tech.sharefile.framework.presentation.splash

data class PortalTracking(
    val firstNameTracking: String,
    val tokenTransfer: String
)
