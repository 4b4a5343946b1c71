/*
 * Builds navigation directions that leave the summary screen. One goes to the HostPotClient
 * destination with an Int SCREEN and a token string. The other goes to the HostPotServer
 * destination with a home flag. Each private action type pairs a fixed action id with a Bundle
 * that is built fresh on every read of arguments.
 */
package ralretia.tech.sharefile.framework.presentation.summary

import android.os.Bundle

import androidx.navigation.NavDirections

import ralretia.tech.sharefile.R

class SummaryFragmentDirections private constructor() {
  private data class ActionSummaryFragmentToHostPotClientFragment(
    val SCREEN: Int,
    val TOKENPORT: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_summaryFragment_to_hostPotClientFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("SCREEN", this.SCREEN)
          // The token is stored under TOKEN_PORT, the same key that SummaryFragmentArgs reads and
          // writes.
          result.putString("TOKEN_PORT", this.TOKENPORT)
        return result
      }
  }

  private data class ActionSummaryFragmentToHostPotServerFragment(
    val ISHOME: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_summaryFragment_to_hostPotServerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("IS_HOME", this.ISHOME)
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so the concrete action types can stay
   * private.
   */
  companion object {
    public fun actionSummaryFragmentToHostPotClientFragment(SCREEN: Int, TOKENPORT: String):
        NavDirections = ActionSummaryFragmentToHostPotClientFragment(SCREEN, TOKENPORT)

    public fun actionSummaryFragmentToHostPotServerFragment(ISHOME: Boolean): NavDirections =
        ActionSummaryFragmentToHostPotServerFragment(ISHOME)
  }
}
