/*
 * Holds a first name paired with a portal token, compared by value.
 */
package ralretia.tech.sharefile.framework.presentation.splash

data class PortalTokenTracking(
    val firstNameTracking: String,
    val tokenPortal: String
)
