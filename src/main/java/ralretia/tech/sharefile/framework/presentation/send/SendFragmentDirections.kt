/*
 * Builds NavDirections for three navigation actions that leave the send fragment. Each private
 * data class pairs an action id with the argument bundle for its target. The constructor and the
 * classes are private, so callers go through the companion factories, which return the plain
 * NavDirections type. Because these are data classes, two directions built from the same values
 * compare equal.
 */
package ralretia.tech.sharefile.framework.presentation.send

import android.os.Bundle
import androidx.navigation.NavDirections
import ralretia.tech.sharefile.R

class SendFragmentDirections private constructor() {
    private data class ActionSendFragmentToPermisstionFragment(
        val ISSEND: Boolean = true,
        val TOKENPORT: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_sendFragment_to_permisstionFragment

        /**
         * The getter makes a new Bundle on every access, so changes to a returned bundle never
         * reach the object; the receiving side has to read the keys "IS_SEND" and "TOKEN_PORT".
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("IS_SEND", this.ISSEND)
            result.putString("TOKEN_PORT", this.TOKENPORT)
            return result
        }
    }

    private data class ActionSendFragmentToSummaryFragment(
        val TOKENPORT: String,
        val NAMETEXT: String,
        val ISSEND: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_sendFragment_to_summaryFragment

        /**
         * Adds NAME_TEXT next to the token and the send flag.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("TOKEN_PORT", this.TOKENPORT)
            result.putString("NAME_TEXT", this.NAMETEXT)
            result.putBoolean("IS_SEND", this.ISSEND)
            return result
        }
    }

    private data class ActionSendFragmentToHostPotClientFragment(
        val SCREEN: Int,
        val TOKENPORT: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_sendFragment_to_hostPotClientFragment

        /**
         * SCREEN is stored as an int under "SCREEN", and any value is accepted without checks.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("SCREEN", this.SCREEN)
            result.putString("TOKEN_PORT", this.TOKENPORT)
            return result
        }
    }

    companion object {
        fun actionSendFragmentToPermisstionFragment(ISSEND: Boolean = true, TOKENPORT: String):
                NavDirections = ActionSendFragmentToPermisstionFragment(ISSEND, TOKENPORT)

        /**
         * ISSEND comes last here, unlike in the permission action, so positional calls must follow
         * this order; it defaults to true when omitted.
         */
        fun actionSendFragmentToSummaryFragment(
            TOKENPORT: String,
            NAMETEXT: String,
            ISSEND: Boolean = true
        ): NavDirections = ActionSendFragmentToSummaryFragment(TOKENPORT, NAMETEXT, ISSEND)

        fun actionSendFragmentToHostPotClientFragment(SCREEN: Int, TOKENPORT: String):
                NavDirections = ActionSendFragmentToHostPotClientFragment(SCREEN, TOKENPORT)
    }
}
