/*
 * Holds the login screen's single boolean navigation argument, stored under the key "IS_FO".
 * toBundle writes it and fromBundle reads it back.
 */
package ralretia.tech.sharefile.framework.presentation.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
    val ISFO: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("IS_FO", this.ISFO)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            val __ISFO : Boolean
            // A missing key yields false, which matches the constructor default.
            if (bundle.containsKey("IS_FO")) {
                __ISFO = bundle.getBoolean("IS_FO")
            } else {
                __ISFO = false
            }
            return LoginFragmentArgs(__ISFO)
        }
    }
}
