/*
 * Gives a no-argument navigation request for the policy-to-home action through a companion
 * factory, because the class cannot be instantiated.
 */
package ralretia.tech.sharefile.framework.presentation.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralretia.tech.sharefile.R

class PolicyFoFragmentDirections private constructor() {
  public companion object {
    public fun actionPolicyFoFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_policyFoFragment_to_homeFragment)
  }
}
