/*
 * Context extensions that report whether system settings may be written and whether location is
 * usable. Below Android M, the runtime grant checks are skipped.
 */
package ralretia.tech.sharefile.framework.presentation.permisstion

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat

fun Context.hasSystemWritePermission(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        Settings.System.canWrite(this);
    } else true;
}

fun Context.hasLocationPermission(): Boolean {
    // Location counts as usable only when fine location is granted and the GPS provider is on.
    // Below M, only the GPS state matters.
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    var gpsEnabled = false
    // Any exception from the provider check leaves gpsEnabled false, so the result is false.
    try {
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    } catch (ignored: Exception) {
    }
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && gpsEnabled -> true
            else -> false
        }
    } else {
        gpsEnabled
    }

}
