/*
 * Builds the NavDirections objects for the navigation actions that leave the home screen. Each one
 * pairs an action id with a Bundle of arguments. Callers reach them only through the companion
 * factory functions, because the constructor and argument classes are private. Actions with
 * arguments use private data classes that hold the values and write them under fixed string keys.
 * Actions without arguments reuse ActionOnlyNavDirections.
 */
package ralretia.tech.sharefile.framework.presentation.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralretia.tech.sharefile.R

class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToSendFragment(
    val ISHOME: Boolean = true,
    val TOKENPORT: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_sendFragment

    /**
     * A new Bundle is built on every read, so edits to one returned Bundle never show up in later
     * reads. The keys differ from the property names (ISHOME is stored as "IS_HOME") and must
     * match what the destination reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("IS_HOME", this.ISHOME)
      result.putString("TOKEN_PORT", this.TOKENPORT)
      return result
    }
  }

  private data class ActionHomeFragmentToPermisstionFragment(
    val ISSEND: Boolean = true,
    val TOKENPORT: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_permisstionFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("IS_SEND", this.ISSEND)
      result.putString("TOKEN_PORT", this.TOKENPORT)
      return result
    }
  }

  private data class ActionHomeFragmentToLoginFragment(
    val ISFO: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_loginFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("IS_FO", this.ISFO)
      return result
    }
  }

  private data class ActionHomeFragmentToHostPotServerFragment(
    val ISHOME: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_hostPotServerFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("IS_HOME", this.ISHOME)
      return result
    }
  }

  companion object {
    fun actionHomeFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragment)

    /**
     * TOKENPORT has no default and follows a defaulted parameter, so a call that passes only the
     * token must name it, for example actionHomeFragmentToSendFragment(TOKENPORT = t).
     */
    fun actionHomeFragmentToSendFragment(ISHOME: Boolean = true, TOKENPORT: String): NavDirections =
        ActionHomeFragmentToSendFragment(ISHOME, TOKENPORT)

    fun actionHomeFragmentToHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_historyFragment)

    fun actionHomeFragmentToPermisstionFragment(ISSEND: Boolean = true, TOKENPORT: String):
        NavDirections = ActionHomeFragmentToPermisstionFragment(ISSEND, TOKENPORT)

    fun actionHomeFragmentToLoginFragment(ISFO: Boolean = false): NavDirections =
        ActionHomeFragmentToLoginFragment(ISFO)

    fun actionHomeFragmentToHostPotServerFragment(ISHOME: Boolean): NavDirections =
        ActionHomeFragmentToHostPotServerFragment(ISHOME)

    fun actionHomeFragmentToExitFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_exitFragment)
  }
}
