/*
 * Builds the navigation action from the receiver portal screen to the summary screen. The action
 * packs a port token, a name and a send flag into a Bundle for the destination.
 */
package ralretia.tech.sharefile.framework.presentation.portal.receiver

import android.os.Bundle
import androidx.navigation.NavDirections
import ralretia.tech.sharefile.R

/**
 * The private constructor leaves the companion factory as the only way to obtain the action.
 */
class PortalReceiverFragmentDirections private constructor() {
  private data class ActionPortalReceiverFragmentToSummaryFragment(
    val TOKENPORT: String,
    val NAMETEXT: String,
    val ISSEND: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_portalReceiverFragment_to_summaryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination must read these exact keys: "TOKEN_PORT", "NAME_TEXT" and "IS_SEND".
        result.putString("TOKEN_PORT", this.TOKENPORT)
        result.putString("NAME_TEXT", this.NAMETEXT)
        result.putBoolean("IS_SEND", this.ISSEND)
        return result
      }
  }

  companion object {
    /**
     * ISSEND is true unless the caller passes false.
     */
    public fun actionPortalReceiverFragmentToSummaryFragment(
      TOKENPORT: String,
      NAMETEXT: String,
      ISSEND: Boolean = true
    ): NavDirections = ActionPortalReceiverFragmentToSummaryFragment(TOKENPORT, NAMETEXT, ISSEND)
  }
}
