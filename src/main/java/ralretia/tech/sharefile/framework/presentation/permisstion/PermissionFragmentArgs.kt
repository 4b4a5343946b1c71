/*
 * Carries the two navigation arguments and converts them to and from a Bundle under the keys
 * IS_SEND and TOKEN_PORT. IS_SEND falls back to true when absent. TOKEN_PORT is required, so a
 * missing key or a null value makes fromBundle throw IllegalArgumentException instead of building
 * the object.
 */
package ralretia.tech.sharefile.framework.presentation.permisstion

import android.os.Bundle
import androidx.navigation.NavArgs

data class PermissionFragmentArgs(
    val ISSEND: Boolean = true,
    val TOKENPORT: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("IS_SEND", this.ISSEND)
        result.putString("TOKEN_PORT", this.TOKENPORT)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PermissionFragmentArgs {
            // The class loader is set before any get call, so values are read back with this
            // class's loader.
            bundle.setClassLoader(PermissionFragmentArgs::class.java.getClassLoader())
            val __IS_SEND : Boolean
            if (bundle.containsKey("IS_SEND")) {
                __IS_SEND = bundle.getBoolean("IS_SEND")
            } else {
                __IS_SEND = true
            }
            val __TOKEN_PORT : String?
            if (bundle.containsKey("TOKEN_PORT")) {
                __TOKEN_PORT = bundle.getString("TOKEN_PORT")
                if (__TOKEN_PORT == null) {
                    throw IllegalArgumentException("Argument \"TOKEN_PORT\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"TOKEN_PORT\" is missing and does not have an android:defaultValue")
            }
            return PermissionFragmentArgs(__IS_SEND, __TOKEN_PORT)
        }
    }
}
