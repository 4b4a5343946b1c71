/*
 * Static helpers for the Wi-Fi link. One checks whether a peer answers a ping. The other two read
 * the IPv4 addresses Android's WifiManager reports, either this device's own or the DHCP
 * gateway's, and turn them into dotted strings.
 */
package com.valriro.sharefile.utils;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.io.IOException;

public class NetUtils {

    // Returns true when the host did not answer (or the ping could not be run).
    public static boolean pingIpAddress(String ipAddress) {
        try {
            // The address is passed as a single argument so it cannot add further ping options.
            Process exitValue = Runtime.getRuntime().exec(new String[]{
                    "/system/bin/ping", "-c", "1", "-w", "100", String.valueOf(ipAddress)});
            // Blocks the calling thread until ping exits. Ping sends one packet (-c 1) under a
            // 100-second deadline (-w 100), so this can wait that long.
            int value = exitValue.waitFor();
            // Ping exits with 0 only when a reply came back, so any other code is reported as no
            // answer.
            return value != 0;
        } catch (IOException e) {
            e.printStackTrace();
            return true;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Returns the DHCP gateway's address, which is the device that handed out this device's
     * address. It returns "" when the WifiManager, its connection info or its DHCP info is null.
     */
    public static String getHotspotIpAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            if (dhcpInfo != null) {
                int ipAddress = dhcpInfo.gateway;
                return ((ipAddress & 0xFF)
                        + "." + ((ipAddress >> 8) & 0xFF)
                        + "." + ((ipAddress >> 16) & 0xFF)
                        + "." + ((ipAddress >> 24) & 0xFF));
            }
        }
        Log.d("zzzz", "getHotspotIpAddress: ");
        return "";
    }

    public static String getLocalIpAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        WifiInfo wifiInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            int ipAddress = wifiInfo.getIpAddress();
            return ((ipAddress & 0xFF)
                    + "." + ((ipAddress >> 8) & 0xFF)
                    + "." + ((ipAddress >> 16) & 0xFF)
                    + "." + ((ipAddress >> 24) & 0xFF));
        }
        // Reached only when the WifiManager or its connection info is null.
        return "";
    }
}
