package ralretia.tech.sharefile.util

import android.content.Context
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import ralretia.tech.sharefile.framework.presentation.permisstion.hasLocationPermission
import ralretia.tech.sharefile.framework.presentation.permisstion.hasSystemWritePermission

object PermissionUtils {
    /**
     * What a hotspot needs: location (the permission and GPS) and the right to modify system
     * settings.
     */
    fun checkAllPermisstion(context: Context): Boolean =
        context.hasLocationPermission() && context.hasSystemWritePermission()

    /**
     * Asks for one permission: onGranted when it is granted, onDenied when it is refused, and
     * onPermanentlyDenied when the system will not ask again.
     */
    fun checkPermission2(
        context: Context,
        permission: String,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        onPermanentlyDenied: () -> Unit
    ) {
        Dexter.withContext(context).withPermission(permission).withListener(object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse) = onGranted()

            override fun onPermissionDenied(response: PermissionDeniedResponse) =
                if (response.isPermanentlyDenied) onPermanentlyDenied() else onDenied()

            override fun onPermissionRationaleShouldBeShown(request: PermissionRequest, token: PermissionToken) =
                token.continuePermissionRequest()
        }).check()
    }
}
