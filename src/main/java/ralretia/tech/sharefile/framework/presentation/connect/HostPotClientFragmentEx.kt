/*
 * These extension functions on HostPotClientFragment handle the client side of joining a sender's
 * Wi-Fi hotspot. Received JSON is parsed into HostPost entries, which are kept in the shared
 * hashMap keyed by name and shown in a four-column grid. Tapping an entry checks that location and
 * Wi-Fi are on, shows the connecting panel, and asks WifiUtils to join with a 15 second timeout.
 * On success, tokenPort is handed to connectSenderUtils, and the startService callback then sends
 * the profile and opens the sender portal. On failure, dialogs escalate by countConnect, and most
 * dismiss paths reset the shared check flag.
 */
package ralretia.tech.sharefile.framework.presentation.connect

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.king.zxing.CaptureHelper
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.HostPost
import ralretia.tech.sharefile.business.domain.ProfileModel
import ralretia.tech.sharefile.framework.presentation.connect.adapter.AdapterNearbyConnect
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.getUriAvatar
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.isShow
import ralretia.tech.sharefile.util.setPreventDoubleClick
import ralretia.tech.sharefile.util.show
import ralretia.tech.sharefile.util.showDialogFailClientConnect
import ralretia.tech.sharefile.util.showDialogFailSendConnect
import ralretia.tech.sharefile.util.showDialogFaile2
import ralretia.tech.sharefile.util.showDialogGotoSetting
import ralretia.tech.sharefile.util.showDialogVerifyQr
import ralretia.tech.sharefile.wifiutils.WifiUtils
import ralretia.tech.sharefile.wifiutils.wifiConnect.ConnectionErrorCode
import ralretia.tech.sharefile.wifiutils.wifiConnect.ConnectionSuccessListener

/**
 * Input that is not valid HostPost JSON is only logged, but the list and adapter are still rebuilt
 * from the entries already stored.
 */
fun HostPotClientFragment.initConnect(name: String) {
    binding.ivLoading.gone()
    binding.rvNearbyConnection.show()
    val gson = Gson()
    try {
        val hostPost = gson.fromJson(name, HostPost::class.java)
        // Keying by name means a repeated scan of the same hotspot replaces its entry instead of
        // adding a second row.
        hashMap[hostPost.name] = hostPost
    } catch (e: java.lang.Exception) {
        Log.d("m123", name)
    }
    // The `!!` cannot fail here because each key is read from the same map it indexes.
    listBluetooth.clear()
    for (key in hashMap.keys) {
        listBluetooth.add(hashMap[key]!!)
    }


    // A new adapter is built on every call, and tapping an item goes to connectWifi.
    adapterNearbyConnect = AdapterNearbyConnect(listBluetooth) {
        connectWifi(it)
    }
    binding.rvNearbyConnection.apply {
        layoutManager = GridLayoutManager(context, 4)
        adapter = adapterNearbyConnect
    }
}

fun HostPotClientFragment.connectWifi(hostPost: HostPost) {
    Log.d("zzzvv", "connectWifi: " + hostPost.isHome + " " + checkScreen)
    // A home entry is refused unless checkScreen is 2. The dialog's first action clears check, and
    // its second pops back to homeFragment and keeps it.
    if (hostPost.isHome && checkScreen != 2) {
        if (binding.clDialogConnect.isShow) {
            binding.clDialogConnect.gone()
        }
        context?.showDialogFailSendConnect(lifecycle, {
            check = false
        }, {
            navController.popBackStack(R.id.homeFragment, false)
        })
    } else {
        // If the application context or its WifiManager is unavailable, the whole block returns
        // and nothing happens.
        context?.apply {
            val wifiManager =
                (lifecycleActivity?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return@apply)
            val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var gps_enabled = false

            // Any exception from the provider query is swallowed and leaves gps_enabled false, so
            // the user is sent to the location settings.
            try {
                gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (e: java.lang.Exception) {
            }
            // Location is checked before Wi-Fi. The panel is shown and the connection started only
            // when both are on; otherwise a settings screen opens and the user must tap the entry
            // again.
            if (gps_enabled) {
                if (wifiManager.isWifiEnabled) {
                    showView(hostPost)
                    startConnectWifi(hostPost)
                } else {
                    this@connectWifi.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            } else {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }

}

@SuppressLint("SetTextI18n")
fun HostPotClientFragment.startConnectWifi(hostPost: HostPost) {
    Log.d("WifiUtils", "startConnectWifi: ")
    timeStartConnect = System.currentTimeMillis()
    context?.apply {
        Log.d("WifiUtils", "HostPost: ")
        // The timeout is 15 * 1000 = 15000 ms, and both outcomes go back through connectSuccess or
        // connectFaile.
        WifiUtils.withContext(this)
            .connectWith(hostPost.name, hostPost.password)
            .setTimeout(15 * 1000L)
            .onConnectionResult(object : ConnectionSuccessListener {
                override fun success() {
                    connectSuccess()
                }

                override fun failed(errorCode: ConnectionErrorCode) {
                    connectFaile()
                }
            })
            .start()
    }

}

@SuppressLint("SetTextI18n")
fun HostPotClientFragment.showView(hostPost: HostPost) {
    // When context is null, the image URI is set to null.
    binding.ivClient.setImageURI(context?.let { getUriAvatar(it, prefUtil.avatarPos) })
    binding.ivSever.setImageURI(context?.let { getUriAvatar(it, hostPost.uri) })
    binding.clDialogConnect.show()
    binding.tvClientName.text = prefUtil.userName
    binding.tvSeverName.text = hostPost.nameDevice
    binding.tvConnecting.text = "${getString(R.string.connecting_to)} ${hostPost.name}"
}

fun HostPotClientFragment.connectSuccess() {
    connectStatusLog(true)
    logEvent("SenderCon_ConnectingDia_show")

    // check is set to true straight away, before the posted text change runs.
    check = true
    // The view changes are posted to the main looper, and any exception they throw is swallowed by
    // runCatching.
    Handler(Looper.getMainLooper()).post {
        context?.apply {
            runCatching {
                binding.tvConnecting.text = this@connectSuccess.getString(R.string.send_files_in_a_flash)
                binding.tvConnecting.setTextColor(ContextCompat.getColor(this, R.color.blue_share_it))
            }
        }

    }

    // The socket connection uses tokenPort, and the hotspot is passed on only when currentHotspot
    // is not null.
    connectSenderUtils.connect(tokenPort)
    currentHotspot?.let { it1 -> connectSenderUtils.setHotspot(it1) }
}

fun HostPotClientFragment.connectFaile() {
    connectStatusLog(false)
    Log.d("HHHHHHHHHHHHHHH", "connectFaile: $countConnect")
    Handler(Looper.getMainLooper()).post {
        binding.clDialogConnect.gone()
        // The first failure asks to verify the QR code, later ones offer the Wi-Fi settings
        if (countConnect == 0) {
            countConnect = 1
            try {
                logEvent("SenderCon_ConnectFailDia1_show")
                context?.showDialogVerifyQr(lifecycle, {
                    logEvent("SenderCon_ConnectFailDia1_GotIt_tap")
                    check = false
                })
            } catch (e: Exception) {
                Log.d("HHHHHHHHHHHHHHH", "SSSSSSSSSSS: $countConnect")
            }

        } else {
            try {
                logEvent("SenderCon_ConnectFailDia2_show")
                context?.showDialogFaile2(lifecycle, {
                    logEvent("SenderCon_ConnectFailDia2_Cancel_tap")
                }, {
                    logEvent("SenderCon_ConnectFailDia2_OK_tap")
                    logEvent("SenderCon_GosettingDia_show")
                    // Confirming the second dialog opens a third one that shows the current
                    // hotspot's password. Its two actions either keep scanning or set
                    // isConnectSetting before opening the Wi-Fi settings.
                    context?.showDialogGotoSetting(lifecycle, currentHotspot?.password, {
                        logEvent("SenderCon_GosettingDia_KeepScan_tap")
                        check = false
                    }, {
                        logEvent("SenderCon_GosettingDia_GoSetting_tap")
                        check = false
                        isConnectSetting = true
                        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    })
                })
            } catch (e: Exception) {
            }
        }
    }
}

fun HostPotClientFragment.initQr() {
    // The fragment itself receives the scan results. onCreate runs before the option chain, and
    // continuous scanning keeps delivering results after the first one.
    mCaptureHelper = CaptureHelper(this, binding.surfaceView, binding.viewfinderView, null)
    mCaptureHelper?.setOnCaptureCallback(this)
    mCaptureHelper?.onCreate()
    mCaptureHelper?.vibrate(false)?.fullScreenScan(true)?.supportVerticalCode(true)
        ?.supportLuminanceInvert(true)
        ?.supportZoom(false)?.continuousScan(true)
}

fun HostPotClientFragment.startService() {
    // A true result means the service connected. When checkScreen is 3 it just pops back;
    // otherwise it clears check, sends the profile, and navigates with tokenPort under
    // "TOKEN_PORT". The scanner is destroyed on both true paths.
    connectSenderUtils.startService(lifecycleActivity, viewLifecycleOwner) {
        if (it) {
            if (checkScreen == 3) {
                Log.d("HienDXXXXX", checkScreen.toString())
                navController.popBackStack()
            } else {
                check = false
                connectSenderUtils.sendProfile(
                    ProfileModel(
                        prefUtil.userName,
                        prefUtil.avatarUser,
                        prefUtil.avatarPos
                    )
                )
                val bundle = Bundle()
                bundle.putString("TOKEN_PORT", tokenPort)
                navController.navigate(R.id.portalSenderFragment, bundle)
            }
            // This runs only on success, so the scanner is left running after a failed attempt.
            mCaptureHelper?.onDestroy()
        } else {
            Log.d("HiendCDSDDĐ", "startService: ")
            if (binding.clDialogConnect.isShow) {
                binding.clDialogConnect.gone()
            }
            // On a failed connection the panel is hidden first, and dismissing the dialog clears
            // check.
            context?.showDialogFailClientConnect(lifecycle, {
                check = false
            })
        }
    }
}

fun HostPotClientFragment.test() {
    // This calls only connect, without the hotspot handoff or the status updates done in
    // connectSuccess.
    connectSenderUtils.connect(tokenPort)
}

fun HostPotClientFragment.initListener() {
    // When checkScreen is 2, back pops to sendFragment and keeps it; otherwise it pops a single
    // entry.
    binding.ivBack.setPreventDoubleClick {
        logEvent("SenderCon_back_tap")
        if (checkScreen != 2) {
            navController.popBackStack()
        } else {
            navController.popBackStack(R.id.sendFragment, false)
        }
    }

    // The system back gesture does the same thing as the back icon, but it is ignored while
    // Constants.isShowIap is true.
    lifecycleActivity?.onBackPressedDispatcher?.addCallback(this, true) {
        if (!Constants.isShowIap) {
            if (checkScreen != 2) {
                navController.popBackStack()
            } else {
                navController.popBackStack(R.id.sendFragment, false)
            }
        }
    }

    // Closing the panel clears check and closes serverWifi if it exists; it does not cancel a
    // WifiUtils attempt that is still pending.
    binding.ivClose.setOnClickListener {
        binding.clDialogConnect.gone()
        check = false
        serverWifi?.close()
    }

}
