/*
 * Runs the sending side of a connection: a scanned QR code holds JSON that is parsed into a
 * HostPost, kept as currentHotspot and passed to connectWifi. On each resume, connectSetting
 * compares the connected Wi-Fi SSID with that hotspot's name and calls connectSuccess when they
 * match. Bluetooth discovery starts only after the launched activity returns RESULT_OK, and each
 * found device feeds initConnect. The check flag stops repeat QR handling until onResume or the
 * fail dialog clears it. Outcomes go both to logParams events and to the ConnectTracking list
 * stored in prefUtil.
 */
package ralretia.tech.sharefile.framework.presentation.connect

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.google.zxing.Result
import com.king.zxing.CaptureHelper
import com.king.zxing.OnCaptureCallback
import com.valriro.sharefile.socket.ServerWifi
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileShareInfo
import ralretia.tech.sharefile.business.domain.HostPost
import ralretia.tech.sharefile.databinding.FragmentHostPotClientBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.framework.presentation.connect.adapter.AdapterNearbyConnect
import ralretia.tech.sharefile.framework.presentation.service.ClientService
import ralretia.tech.sharefile.framework.presentation.splash.ConnectTracking
import ralretia.tech.sharefile.util.ConnectSenderUtils
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.PrefUtil
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.isShow
import ralretia.tech.sharefile.util.show
import ralretia.tech.sharefile.util.showDialogFailSendConnect

/**
 * Implements OnCaptureCallback, so decoded scan results arrive in onResultCallback; prefUtil holds
 * the persisted ConnectTracking list.
 */
class HostPotClientFragment(val prefUtil: PrefUtil) : BaseFragment<FragmentHostPotClientBinding>(
    FragmentHostPotClientBinding::inflate
), OnCaptureCallback {


    /**
     * Created at most once in init, and only when a context is present, so calling init again
     * keeps the same instance.
     */
    var serverWifi: ServerWifi<FileShareInfo>? = null
    var isConnectSetting: Boolean = false
    /**
     * Subtracted from the current time in connectStatusLog to report connect time in whole
     * seconds.
     */
    var timeStartConnect = 0L
    val bluetoothAdapter: BluetoothAdapter by lazy { BluetoothAdapter.getDefaultAdapter() }
    var listBluetooth = mutableListOf<HostPost>()
    /**
     * A linked map, so iteration follows the order keys were first inserted.
     */
    val hashMap = linkedMapOf<String, HostPost>()

    var mCaptureHelper: CaptureHelper? = null
    var adapterNearbyConnect: AdapterNearbyConnect? = null
    /**
     * True once a QR result has been taken; onResume and the fail dialog's first callback reset it
     * to false.
     */
    var check = false
    private val args: HostPotClientFragmentArgs by navArgs()
    /**
     * Compared with SCREEN_SEND in connectSetting; lazy, so the navigation argument is read on
     * first use.
     */
    val checkScreen by lazy { args.SCREEN }
    val tokenPort by lazy { args.TOKENPORT }

    val myBTAdapter: BluetoothAdapter by lazy { BluetoothAdapter.getDefaultAdapter() }
    var countConnect = 0

    companion object {
        private const val TAG = "HostPotClientFragment"
        const val SCREEN_SUMMARY = 1
        const val SCREEN_SEND = 2
        const val SCREEN_PORTAL = 3
    }

    /**
     * Registered while the fragment is constructed, which registerForActivityResult requires. On
     * RESULT_OK it starts discovery and registers blReceiver, which is declared later but is
     * initialized before this callback can run.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                bluetoothAdapter.startDiscovery()
                context?.registerReceiver(
                    blReceiver,
                    IntentFilter(BluetoothDevice.ACTION_FOUND)
                )
            }
        }


    /**
     * Handles only ACTION_FOUND broadcasts; a null device reaches neither branch, because both use
     * safe calls.
     */
    val blReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothDevice.ACTION_FOUND == action) {
                @SuppressLint("MissingPermission") val device = intent.getParcelableExtra<BluetoothDevice>(
                    BluetoothDevice.EXTRA_DEVICE
                )
                // Devices without a name are identified by their address
                if (device?.name != null) {
                    device.name?.let {
                        initConnect(it)
                    }
                } else {
                    device?.address?.let {
                        initConnect(it)
                    }
                }
            }
        }
    }

var connectSenderUtils=ConnectSenderUtils()
    /**
     * Sets Constants.blockOpenads first; onDestroy clears it again.
     */
    override fun init(view: View) {
        Constants.blockOpenads = true
        if (serverWifi == null) {
            serverWifi = context?.let { ServerWifi(FileShareInfo::class.java, it) }
        }
        initListener()
        startService()
        initQr()
        logEvent("SenderCon_show")
        loadBanner()
    }

    /**
     * If the scanned hotspot is marked home and this is not the send screen, connecting is
     * refused. Otherwise the connect dialog is shown and connectSuccess runs, but only when the
     * active network is connected and its SSID matches currentHotspot.
     */
    fun connectSetting() {
        if (currentHotspot?.isHome == true
            && checkScreen != SCREEN_SEND
        ) {

            if (binding.clDialogConnect.isShow) {
                binding.clDialogConnect.gone()
            }
            // The first callback clears check so another QR can be handled; the second pops back
            // to homeFragment and keeps that destination on the stack.
            context?.showDialogFailSendConnect(lifecycle, {
                check = false
            }, {
                navController.popBackStack(R.id.homeFragment, false)
            })

        } else {
            context?.let { context ->
                val cm =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // With no active network, cInfo is null and nothing happens.
                val cInfo = cm.activeNetworkInfo

                cInfo?.let {
                    if (it.isConnected) {
                        val wifiManager =
                            context.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return@let
                        val connectionInfo = wifiManager.connectionInfo
                        // Both sides have double quotes removed, because WifiManager reports the
                        // SSID in quotes: "\"Room1\"" and "Room1" both become Room1 and match.
                        if (connectionInfo.ssid.toString().replace("\"", "") ==
                            currentHotspot?.name.toString().replace("\"", "")
                        ) {

                            if (!binding.clDialogConnect.isShow) {
                                binding.clDialogConnect.show()
                            }
                            connectSuccess()

                        }
                    }
                }


            }

        }


    }


    /**
     * Handles QR_CODE results only and returns false on every path.
     */
    override fun onResultCallback(result: Result?): Boolean {
        if (result?.barcodeFormat.toString() == "QR_CODE") {
            Log.d("bob123", check.toString())
            Log.d("bob123", "onResultCallback: ${result?.text}")
            // A second result that arrives before check is reset is ignored.
            if (check) {
                return false
            }
            try {
                Log.d("bob123", "onResultCallback2: ${result?.text}")
                check = true
                val gson = Gson()
                val toObject =
                    gson.fromJson(result?.text, HostPost::class.java)
                // Stored before connecting so that later resumes can compare the connected SSID
                // against it.
                currentHotspot = toObject
                connectWifi(toObject)
            } catch (e: Exception) {
                check = true

                connectStatusLog(false)
                connectFaile()
            }
        }
        return false
    }




    override fun onPause() {
        mCaptureHelper?.onPause()
        Log.d(TAG, "onPause: ")
        super.onPause()
    }

    /**
     * Builds a Fail or Success string. Each branch reads the stored list, adds an entry and writes
     * it back so the new entry is persisted.
     */
    fun connectStatusLog(isSuccess: Boolean) {
        var checkStr = "Fail"
        if (isSuccess) {
            checkStr = "Success"
        }
        // The reconnect event is recorded only after ClientService has counted at least one
        // reconnect success.
        if (ClientService.reconnectSuccessCount > 0) {
            logParams("SenderCon_Connect_Param") {
                param("Connect_check", checkStr)
            }
            val connectTracking = prefUtil.connectTracking

            connectTracking.add(
                ConnectTracking(
                    "Splash_SenderReCon_Connect_Param", "Connect_check", checkStr
                )
            )
            prefUtil.connectTracking=connectTracking
        }


        // The elapsed time uses integer division: a start at 10000 ms and success at 14500 ms
        // gives 4500 / 1000 = 4 seconds.
        if ( isSuccess) {
            logParams("SenderPortal_Connect_Param") {
                param(
                    "Connect_time",
                    ((System.currentTimeMillis() - timeStartConnect) / 1000).toString()
                )
            }
            val connectTracking = prefUtil.connectTracking

            connectTracking.add(
                ConnectTracking(
                    "Splash_SenderPortal_Connect_Param", "Connect_time",
                    ((System.currentTimeMillis() - timeStartConnect) / 1000).toString()
                )
            )
            prefUtil.connectTracking=connectTracking
        }
    }

    /**
     * The !! requires mCaptureHelper to be assigned before the first resume. Calling
     * connectSetting here re-checks the network each time the fragment returns to the foreground.
     */
    override fun onResume() {
        check = false
        mCaptureHelper!!.onResume()
        Log.d(TAG, "onResume: ")
        super.onResume()


        connectSetting()
    }

    override fun screenName(): String {
        return "SenderCon_view"
    }

    /**
     * The observer only logs the hash code of non-null values, and any exception from observing is
     * swallowed.
     */
    override fun subscribeObserver(view: View) {
        try {
            viewLifecycleOwner.let { lifecycleOwner ->
                updateDataViewModel.getUpDataSelect().observe(lifecycleOwner) {
                    if (it != null) {
                        Log.d(
                            "AnnaOCAAAAA",
                            "upDataSelect" + it.hashCode().toString()
                        )
                    }
                }
            }
        } catch (e: Exception) {
        }



    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Releases the capture helper and lifts the ad block set in init.
     */
    override fun onDestroy() {
        mCaptureHelper?.onDestroy()
        Constants.blockOpenads = false
        super.onDestroy()
    }


    var currentHotspot: HostPost? = null

    /**
     * The banner is requested only when the device has network and is not premium; in every other
     * case its container is hidden.
     */
    private fun loadBanner() {
        context?.let { context ->
            if (haveNetworkConnection(context)) {
                if (!Constants.PREMIUM) {
                    showAdsBanner(
                        "ADMOB_Scandevice_Banner_Adaptive",
                        binding.flAdssGroup.adViewGroup,
                        view = binding.flAdss
                    )
                } else {
                    binding.flAdss.gone()
                }
            } else {
                binding.flAdss.gone()
            }
        }

    }
}
