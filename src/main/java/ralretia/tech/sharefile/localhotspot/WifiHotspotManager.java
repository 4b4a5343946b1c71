/*
 * Starts and stops an Android local-only hotspot and passes its network name and pre-shared key to
 * a WifiHotspotCallback. turnOnHotspot checks the API level and location permission, then asks
 * WifiManager for a hotspot; when the system reports it has started, the reservation is stored in
 * a field and its configuration is handed to the callback. isHotspotStarted and turnOffHotspot
 * read and clear that same field, and the system's stop notification also clears it.
 */
package ralretia.tech.sharefile.localhotspot;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;

/**
 * A helper class containing common methods related to hotspot on devices running android O.
 */

public class WifiHotspotManager {
  private static final String TAG = "WifiHotspotManager";

  private Context context;
  private WifiHotspotCallback wifiHotspotCallback;
  private WifiManager wifiManager;

  /**
   * Non-null only between a successful start and a stop or close; it is the single source of the
   * started state.
   */
  private WifiManager.LocalOnlyHotspotReservation hotspotReservation;

  public WifiHotspotManager(Context context) {
    this.context = context;
    this.wifiManager = (WifiManager) context.getApplicationContext()
        .getSystemService(Context.WIFI_SERVICE);
  }

  public void setWifiHotspotCallback(WifiHotspotCallback wifiHotspotCallback) {
    this.wifiHotspotCallback = wifiHotspotCallback;
  }

  /**
   * Method to turn on hotspot. This method doesn't take into account the android version of the
   * device.
   */
  @RequiresApi(Build.VERSION_CODES.O)
  public void turnOnHotspotAndroidO() {
    // Without fine location permission it returns silently, and no callback ever fires.
    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {
      return;
    }
    wifiManager.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {
      @Override
      public void onStarted(WifiManager.LocalOnlyHotspotReservation reservation) {
        super.onStarted(reservation);
        hotspotReservation = reservation;
        WifiConfiguration currentConfig = hotspotReservation.getWifiConfiguration();
        printCurrentConfig(currentConfig);
        Log.v(TAG, "zzzz "+currentConfig.toString());
      }

      @Override
      public void onStopped() {
        super.onStopped();
        hotspotReservation = null;
        Log.v(TAG, "Local Hotspot Stopped");
      }

      @Override
      public void onFailed(int reason) {
        super.onFailed(reason);
        Log.v(TAG, "Local Hotspot failed to start");
      }
    }, new Handler());
  }
  public void turnOnHotspot() {
    // Below Android O nothing happens.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) turnOnHotspotAndroidO();
  }
  public void turnOffHotspot() {
   if (hotspotReservation != null) {
      hotspotReservation.close();
      // Clearing the field makes a second call do nothing.
      hotspotReservation = null;
      Log.v(TAG, "Turned off hotspot");
    }
  }

  public boolean isHotspotStarted() {
    return hotspotReservation != null;
  }

  private void printCurrentConfig(WifiConfiguration wifiConfig) {
   // setWifiHotspotCallback must have been called before the hotspot starts, because the callback
   // is invoked here without a null check.
   wifiHotspotCallback.turnOnHotspotSuccess(wifiConfig.SSID,wifiConfig.preSharedKey);
    Log.v(TAG,
        " SSID is : " + wifiConfig.SSID +
            "\n type"+wifiConfig.allowedKeyManagement.toString());
  }
}
