/*
 * Builds navigation directions that leave the splash screen, either to home or to the policy
 * screen. Each one carries only an action id and no arguments.
 */
package ralretia.tech.sharefile.framework.presentation.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ralretia.tech.sharefile.R

class SplashFragmentDirections private constructor() {
  companion object {
    public fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)

    public fun actionSplashFragmentToPolicyFoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_policyFoFragment)
  }
}
