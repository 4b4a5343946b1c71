/*
 * Holds a shared string constant that callers refer to by name.
 */
package ralretia.tech.sharefile.framework.presentation.service

object ServiceConstance {
    val INTENT_STOP_SERVICE = "intent_stop_service"
}
