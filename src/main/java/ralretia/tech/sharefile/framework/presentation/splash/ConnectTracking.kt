/*
 * A plain value type of three strings with generated equality, copy and toString.
 */
package ralretia.tech.sharefile.framework.presentation.splash

data class ConnectTracking(
    val nameTracking: String,
    val nameParam: String,
    val value: String
)
