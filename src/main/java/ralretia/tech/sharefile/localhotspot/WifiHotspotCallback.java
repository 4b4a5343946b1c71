/*
 * Receives the network name and password of a hotspot once it is on.
 */
package ralretia.tech.sharefile.localhotspot;

public interface WifiHotspotCallback {
  void turnOnHotspotSuccess(String ssid,String password);
}
