/*
 * Carries the hotspot client screen's two navigation arguments, a screen number and a token-port
 * string, to and from a Bundle. toBundle writes them under the keys "SCREEN" and "TOKEN_PORT", and
 * fromBundle reads the same keys back. The property is named TOKENPORT but the key is TOKEN_PORT,
 * so both methods must keep using the same key.
 */
package ralretia.tech.sharefile.framework.presentation.connect

import android.os.Bundle
import androidx.navigation.NavArgs

data class HostPotClientFragmentArgs(
  val SCREEN: Int,
  val TOKENPORT: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("SCREEN", this.SCREEN)
    result.putString("TOKEN_PORT", this.TOKENPORT)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HostPotClientFragmentArgs {
      // The class loader is set before any read, so values unpacked from the bundle resolve
      // against this class's loader.
      bundle.setClassLoader(HostPotClientFragmentArgs::class.java.getClassLoader())
      val __SCREEN : Int
      if (bundle.containsKey("SCREEN")) {
        __SCREEN = bundle.getInt("SCREEN")
      } else {
        throw IllegalArgumentException("Required argument \"SCREEN\" is missing and does not have an android:defaultValue")
      }
      val __TOKENPORT : String?
      if (bundle.containsKey("TOKEN_PORT")) {
        __TOKENPORT = bundle.getString("TOKEN_PORT")
        // getString can return null even when the key is present, so a present but null TOKEN_PORT
        // is rejected just like a missing one.
        if (__TOKENPORT == null) {
          throw IllegalArgumentException("Argument \"TOKEN_PORT\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"TOKEN_PORT\" is missing and does not have an android:defaultValue")
      }
      return HostPotClientFragmentArgs(__SCREEN, __TOKENPORT)
    }
  }
}
