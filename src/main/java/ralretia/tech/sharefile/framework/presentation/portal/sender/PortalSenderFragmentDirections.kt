/*
 * Builds the three navigation actions that lead away from the sender screen. Each private data
 * class pairs a fixed action id with a Bundle that is built fresh on every read of arguments. The
 * companion's factory functions are the only way to create these actions, and they return them
 * typed as plain NavDirections. Every action carries the TOKEN_PORT string under that same key,
 * beside its own extra values.
 */
package ralretia.tech.sharefile.framework.presentation.portal.sender

import android.os.Bundle
import androidx.navigation.NavDirections
import ralretia.tech.sharefile.R

class PortalSenderFragmentDirections private constructor() {

    /**
     * ISSEND defaults to true, so a caller that leaves it out still puts true under IS_SEND, next
     * to TOKEN_PORT and NAME_TEXT.
     */
    private data class ActionPortalSenderFragmentToSummaryFragment(
        val TOKENPORT: String,
        val NAMETEXT: String,
        val ISSEND: Boolean = true
    ) : NavDirections {
        override val actionId = R.id.action_portalSenderFragment_to_summaryFragment

        /**
         * The suppression has no effect on this getter, which makes no casts, and the same holds
         * for the two getters below.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("TOKEN_PORT", this.TOKENPORT)
                result.putString("NAME_TEXT", this.NAMETEXT)
                result.putBoolean("IS_SEND", this.ISSEND)
                return result
            }
    }

    /**
     * ISHOME comes first and has a default, so any caller that leaves it out must pass TOKENPORT
     * by name.
     */
    private data class ActionPortalSenderFragmentToSendFragment(
        val ISHOME: Boolean = true,
        val TOKENPORT: String
    ) : NavDirections {
        override val actionId = R.id.action_portalSenderFragment_to_sendFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("IS_HOME", this.ISHOME)
                result.putString("TOKEN_PORT", this.TOKENPORT)
                return result
            }
    }

    private data class ActionPortalSenderFragmentToHostPotClientFragment(
        val SCREEN: Int,
        val TOKENPORT: String
    ) : NavDirections {
        /**
         * SCREEN has no default and goes into the Bundle unchanged as an Int, so its meaning is up
         * to the destination.
         */
        override val actionId = R.id.action_portalSenderFragment_to_hostPotClientFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("SCREEN", this.SCREEN)
                result.putString("TOKEN_PORT", this.TOKENPORT)
                return result
            }
    }

    companion object {
        fun actionPortalSenderFragmentToSummaryFragment(
            TOKENPORT: String,
            NAMETEXT: String,
            ISSEND: Boolean = true
        ): NavDirections =
            ActionPortalSenderFragmentToSummaryFragment(TOKENPORT, NAMETEXT, ISSEND)

        fun actionPortalSenderFragmentToSendFragment(
            ISHOME: Boolean = true,
            TOKENPORT: String
        ): NavDirections = ActionPortalSenderFragmentToSendFragment(ISHOME, TOKENPORT)

        fun actionPortalSenderFragmentToHostPotClientFragment(
            SCREEN: Int,
            TOKENPORT: String
        ): NavDirections = ActionPortalSenderFragmentToHostPotClientFragment(SCREEN, TOKENPORT)
    }
}
