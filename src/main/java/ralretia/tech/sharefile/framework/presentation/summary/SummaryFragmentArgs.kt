/*
 * Converts summary-screen arguments to and from a Bundle under the keys TOKEN_PORT, NAME_TEXT and
 * IS_SEND. toBundle writes all three values. fromBundle reads them back, rejects a missing or null
 * string, and defaults the flag to true.
 */
package ralretia.tech.sharefile.framework.presentation.summary

import android.os.Bundle

import androidx.navigation.NavArgs

data class SummaryFragmentArgs(
  val TOKENPORT: String,
  val NAMETEXT: String,
  val ISSEND: Boolean = true
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("TOKEN_PORT", this.TOKENPORT)
    result.putString("NAME_TEXT", this.NAMETEXT)
    result.putBoolean("IS_SEND", this.ISSEND)
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SummaryFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any values are read.
      bundle.setClassLoader(SummaryFragmentArgs::class.java.classLoader)
      val __TOKENPORT : String?
      if (bundle.containsKey("TOKEN_PORT")) {
        __TOKENPORT = bundle.getString("TOKEN_PORT")
        // A key that is present but holds null is rejected just as an absent key is, because both
        // throw IllegalArgumentException.
        requireNotNull(__TOKENPORT) {
          "Argument \"TOKEN_PORT\" is marked as non-null but was passed a null value."
        }
      } else {
        throw IllegalArgumentException("Required argument \"TOKEN_PORT\" is missing and does not have an android:defaultValue")
      }
      val __NAMETEXT : String?
      if (bundle.containsKey("NAME_TEXT")) {
        __NAMETEXT = bundle.getString("NAME_TEXT")
        requireNotNull(__NAMETEXT) {
          "Argument \"NAME_TEXT\" is marked as non-null but was passed a null value."
        }
      } else {
        throw IllegalArgumentException("Required argument \"NAME_TEXT\" is missing and does not have an android:defaultValue")
      }
      val __ISSEND : Boolean
      // An absent flag falls back to true, matching the constructor default. A bundle holding only
      // the two strings therefore yields ISSEND = true.
      if (bundle.containsKey("IS_SEND")) {
        __ISSEND = bundle.getBoolean("IS_SEND")
      } else {
        __ISSEND = true
      }
      return SummaryFragmentArgs(__TOKENPORT, __NAMETEXT, __ISSEND)
    }
  }
}
