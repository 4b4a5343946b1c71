/*
 * Builds the navigation actions that leave the hotspot client screen. One goes to the receiver
 * portal with no arguments; the other goes to the sender portal and carries a token-port string.
 */
package ralretia.tech.sharefile.framework.presentation.connect

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralretia.tech.sharefile.R

/**
 * The constructor is private, so callers use only the companion factory functions.
 */
class HostPotClientFragmentDirections private constructor() {
  private data class ActionHostPotClientFragmentToPortalSenderFragment(
    val TOKENPORT: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_hostPotClientFragment_to_portalSenderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The value is stored under TOKEN_PORT, the same key HostPotClientFragmentArgs uses for
        // its token-port value.
        result.putString("TOKEN_PORT", this.TOKENPORT)
        return result
      }
  }

  companion object {
    fun actionHostPotClientFragmentToPortalReceiverFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hostPotClientFragment_to_portalReceiverFragment)

    fun actionHostPotClientFragmentToPortalSenderFragment(TOKENPORT: String): NavDirections =
        ActionHostPotClientFragmentToPortalSenderFragment(TOKENPORT)
  }
}
