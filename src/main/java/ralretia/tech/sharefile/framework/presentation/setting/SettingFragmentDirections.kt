/*
 * Navigation actions leading out of the settings screen. Each factory wraps one action id in an
 * ActionOnlyNavDirections that carries no arguments, and the private constructor leaves the
 * companion functions as the only entry point.
 */
package ralretia.tech.sharefile.framework.presentation.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralretia.tech.sharefile.R

class SettingFragmentDirections private constructor() {
  companion object {
    fun actionSettingFragmentToQuestionManualFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_questionManualFragment)

    fun actionSettingFragmentToOptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_optionFragment)
  }
}
