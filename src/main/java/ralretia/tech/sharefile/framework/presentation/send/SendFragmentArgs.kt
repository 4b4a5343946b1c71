/*
 * Carries the send fragment's two navigation arguments and converts them to and from a Bundle
 * under the keys "IS_HOME" and "TOKEN_PORT". Both directions use the same keys, so
 * SendFragmentArgs(false, "x").toBundle() read back through fromBundle gives an equal object.
 */
package ralretia.tech.sharefile.framework.presentation.send

import android.os.Bundle
import androidx.navigation.NavArgs

data class SendFragmentArgs(
    val ISHOME: Boolean = true,
    val TOKENPORT: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("IS_HOME", this.ISHOME)
        result.putString("TOKEN_PORT", this.TOKENPORT)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendFragmentArgs {
            // Sets the class loader before any read from the bundle.
            bundle.setClassLoader(SendFragmentArgs::class.java.classLoader)
            val __iSHOME : Boolean
            // An absent IS_HOME falls back to true, matching the constructor default.
            if (bundle.containsKey("IS_HOME")) {
                __iSHOME = bundle.getBoolean("IS_HOME")
            } else {
                __iSHOME = true
            }
            // TOKEN_PORT has no default, so a missing key and a null value each throw
            // IllegalArgumentException.
            if (!bundle.containsKey("TOKEN_PORT")) {
                throw IllegalArgumentException("Required argument \"TOKEN_PORT\" is missing and does not have an android:defaultValue")
            }
            val __tOKENPORT : String?
            __tOKENPORT = bundle.getString("TOKEN_PORT")
            if (__tOKENPORT == null) {
                throw IllegalArgumentException("Argument \"TOKEN_PORT\" is marked as non-null but was passed a null value.")
            }
            return SendFragmentArgs(__iSHOME, __tOKENPORT)
        }
    }
}
