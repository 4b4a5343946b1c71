/*
 * Builds the navigation requests that leave the permission screen. Each companion factory returns
 * a private data class that implements NavDirections, which pairs a fixed action id with a Bundle
 * of arguments, so callers only ever see the interface.
 */
package ralretia.tech.sharefile.framework.presentation.permisstion

import android.os.Bundle
import androidx.navigation.NavDirections
import ralretia.tech.sharefile.R

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class PermissionFragmentDirections private constructor() {
  companion object {
    fun actionPermisstionFragmentToHostPotClientFragment(SCREEN: Int, TOKENPORT: String):
            NavDirections = ActionPermisstionFragmentToHostPotClientFragment(SCREEN,
        TOKENPORT)

    fun actionPermisstionFragmentToHostPotServerFragment(ISHOME: Boolean): NavDirections =
        ActionPermisstionFragmentToHostPotServerFragment(ISHOME)
  }

  private data class ActionPermisstionFragmentToHostPotClientFragment(
    val SCREEN: Int,
    val TOKENPORT: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_permisstionFragment_to_hostPotClientFragment

    /**
     * A new Bundle is built on each read. TOKENPORT is stored under the key TOKEN_PORT, so the
     * receiving side must read that key and not the property name.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("SCREEN", this.SCREEN)
      result.putString("TOKEN_PORT", this.TOKENPORT)
      return result
    }
  }

  private data class ActionPermisstionFragmentToHostPotServerFragment(
    val ISHOME: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_permisstionFragment_to_hostPotServerFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("IS_HOME", this.ISHOME)
      return result
    }
  }
}
