/*
 * Carries the hotspot server screen's single is-home flag to and from a Bundle under the key
 * "IS_HOME". fromBundle throws IllegalArgumentException when the key is absent, because the flag
 * has no default.
 */
package ralretia.tech.sharefile.framework.presentation.connect

import android.os.Bundle
import androidx.navigation.NavArgs

data class HostPotServerFragmentArgs(
  val ISHOME: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("IS_HOME", this.ISHOME)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HostPotServerFragmentArgs {
      bundle.setClassLoader(HostPotServerFragmentArgs::class.java.getClassLoader())
      val __ISHOME : Boolean
      // This check is needed because getBoolean would otherwise return false for a missing key
      // without any error.
      if (bundle.containsKey("IS_HOME")) {
        __ISHOME = bundle.getBoolean("IS_HOME")
      } else {
        throw IllegalArgumentException("Required argument \"IS_HOME\" is missing and does not have an android:defaultValue")
      }
      return HostPotServerFragmentArgs(__ISHOME)
    }
  }
}
