/*
 * Holds the one string argument the sender screen needs, under the key TOKEN_PORT. toBundle writes
 * it into a new Bundle, and fromBundle reads it back, throwing IllegalArgumentException if the key
 * is absent or its value is null.
 */
package ralretia.tech.sharefile.framework.presentation.portal.sender

import android.os.Bundle
import androidx.navigation.NavArgs

data class PortalSenderFragmentArgs(
    val TOKENPORT:String
):NavArgs{
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("TOKEN_PORT", this.TOKENPORT)

        return result;
    }
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PortalSenderFragmentArgs {
            bundle.classLoader = PortalSenderFragmentArgs::class.java.classLoader
            // Checking for the key before reading it makes a missing key and a key stored as null
            // give different error messages.
            if (!bundle.containsKey("TOKEN_PORT")) {
                throw IllegalArgumentException("Required argument \"TOKEN_PORT\" is missing and does not have an android:defaultValue")
            }
            val TOKENPORT:String = bundle.getString("TOKEN_PORT")
                ?: throw IllegalArgumentException("Argument \"TOKEN_PORT\" is marked as non-null but was passed a null value.")
            return PortalSenderFragmentArgs(TOKENPORT)
        }

    }
}
