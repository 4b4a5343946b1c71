/*
 * Drives the home screen: it hides the purchase frame for premium users, shows a native ad when
 * online, wires taps to the send, receive, history, settings and profile screens, and walks
 * first-run users through a guide stored in PrefUtil. Send and receive first check storage
 * permission, and send also checks camera; a missing permission is requested either through Dexter
 * or through requestPermissions, whose answer returns in onRequestPermissionsResult keyed by the
 * STORAGE_ codes. After a grant, syncData starts loading local media through dataLocalViewModel,
 * and navigation follows after safeDelay(1000). Each onResume sends INTENT_STOP_SERVICE to both
 * ClientService and ServerService.
 */
package ralretia.tech.sharefile.framework.presentation.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.RequestManager
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.ralretia.ads.AdCallback
import com.ralretia.ads.AdsController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.databinding.HomeFragmentBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.framework.presentation.iap.EventIap
import ralretia.tech.sharefile.framework.presentation.service.ClientService
import ralretia.tech.sharefile.framework.presentation.service.ServerService
import ralretia.tech.sharefile.framework.presentation.service.ServiceConstance
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.PermissionUtils
import ralretia.tech.sharefile.util.PrefUtil
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.safeDelay
import ralretia.tech.sharefile.util.setPreventDoubleClick
import ralretia.tech.sharefile.util.show
import ralretia.tech.sharefile.util.showDialogFoPermission

/**
 * The Glide request manager and preferences come in through the constructor, so whatever creates
 * this fragment must supply both; inflation is passed to BaseFragment as
 * HomeFragmentBinding::inflate.
 */
class HomeFragment(
    private val glide: RequestManager,
    val prefUtil: PrefUtil
) : BaseFragment<HomeFragmentBinding>(HomeFragmentBinding::inflate) {
    var doubleBackToExitPressedOnce = false
    /**
     * Request codes that onRequestPermissionsResult matches to pick the destination after a grant;
     * the three values must stay distinct.
     */
    val STORAGE_SEND = 1001
    val STORAGE_RECEIVE = 1002
    val STORAGE_RECEIVE_HISTORY = 1003
    private var isFirstTime = true
    /**
     * Only the purchase frame depends on premium state here; loadBanner checks Constants.PREMIUM
     * again on its own.
     */
    override fun init(view: View) {
        if (Constants.PREMIUM){
            binding.fameIap.gone()
        }
            // blockOpenads and fromSumari are process-wide flags that init resets to false each
            // time the view is created, not only on first launch.
            Constants.blockOpenads = false
            onClick()
            loadAvatar()
            handleRateUx()
            Constants.fromSumari = false
            loadBanner()
            // The guide starts at the send card; tapping it swaps to the receive card, and tapping
            // that clears firstHomeGuide so the guide does not show again.
            if (prefUtil.firstHomeGuide) {
                binding.inSend.clGuideSend.show()
            }
            logEvent("Home_show")
            initPortTracking()
    }

    private fun initPortTracking() {
        checkPortalTracking()
    }

    private fun loadBanner() {
        // The null check on context comes first because requireContext throws when the fragment is
        // detached; offline or premium users get no ad request.
        if (context != null && haveNetworkConnection(requireContext())) {
            if (!Constants.PREMIUM) {
                val view = LayoutInflater.from(requireContext()).inflate(R.layout.ads_native_home, null)
                showAds("ADMOB_Home_NativeCustom_Large", binding.layoutAd, view)
            }
        }
    }

    /**
     * The static home image is swapped for the ad container before the load begins, and none of
     * the callbacks below switch them back.
     */
    fun showAds(
        spaceName: String,
        viewGroup: ViewGroup,
        view: View
    ) {
        Log.i("dsadsadsadsadsdsa","ad load")
        binding.layoutAd?.show()
        binding.ivHome?.gone()
        AdsController.instance.loadAndShow(
            spaceName,
            bannerView = viewGroup,
            nativeView = view,
            adCallback = object : AdCallback {
                override fun onAdShow(network: String, adtype: String) {
                    Log.i("dsadsadsadsadsdsa","ad show")
                }
                override fun onAdClose(adType: String) {
                    Log.i("dsadsadsadsadsdsa","ad close")
                    // Closing, clicking or turning off the ad all set Constants.checkInter to
                    // true; a failed load leaves it as it was.
                    Constants.checkInter = true
                }
                override fun onAdClick() {
                    super.onAdClick()
                    Log.i("dsadsadsadsadsdsa","ad click")
                    Constants.checkInter = true
                }

                override fun onAdFailToLoad(messageError: String?) {
                }
                override fun onAdOff() {
                    Log.i("dsadsadsadsadsdsa","ad off")
                    Constants.checkInter = true
                }
            }
        )

    }

    private fun onClick() {
        binding.layoutSetting.setPreventDoubleClick {
            logEvent("Home_Setting_tap")
            findNavController().navigate(R.id.action_homeFragment_to_settingFragment)
        }
        // While firstHomeDialogPermission is set, the first tap shows showDialogFoPermission and
        // its callback clears the flag, so later taps go straight to onClickSend; receive below
        // follows the same pattern.
        binding.layoutSend.setPreventDoubleClick(500) {
            logEvent("Home_Send_tap")
            if (prefUtil.firstHomeDialogPermission) {
                context?.showDialogFoPermission(lifecycle) {
                    prefUtil.firstHomeDialogPermission = false
                    onClickSend()
                }
            } else {
                onClickSend()
            }

        }
        binding.layoutReceive.setPreventDoubleClick(500) {
            logEvent("Home_Receive_tap")
            if (prefUtil.firstHomeDialogPermission) {
                context?.showDialogFoPermission(lifecycle) {
                    prefUtil.firstHomeDialogPermission = false
                    onClickReceive()
                }
            } else {
                onClickReceive()
            }

        }
        binding.layoutHistory.setPreventDoubleClick {
            logEvent("Home_History_tap")
            // checkStoragePermission is true while the permission is missing, so the request runs
            // then and the answer arrives as STORAGE_RECEIVE_HISTORY; otherwise history opens at
            // once with isHome set to true, whereas the post-grant path uses the generated action
            // without that bundle.
            if (checkStoragePermission()) requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                STORAGE_RECEIVE_HISTORY
            )
            else navController.navigate(
                R.id.historyFragment,
                Bundle().apply {
                    putBoolean("isHome", true)
                }
            )
        }
        binding.ivAvatar.setPreventDoubleClick {
            logEvent("Home_Profile_tap")
            safeNav(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToLoginFragment())
        }
        // Registering with this fragment as owner means the callback only intercepts back presses
        // while home is started; while Constants.isShowIap is true the press is consumed and
        // nothing happens.
        lifecycleActivity?.onBackPressedDispatcher?.addCallback(this, true) {
            if (!Constants.isShowIap) {
                onBackPressed()
            }
        }
        binding.inSend.clGuideSend.setPreventDoubleClick {
            binding.inSend.clGuideSend.gone()
            binding.inReceive.clGuideReceive.show()
        }
        binding.inReceive.clGuideReceive.setPreventDoubleClick {
            binding.inReceive.clGuideReceive.gone()
            prefUtil.firstHomeGuide = false
        }

        binding.inHistory.clGuideHistory.setPreventDoubleClick {
            binding.inHistory.clGuideHistory.gone()
            prefUtil.firstHomeHistory = false
        }
        // This fragment only logs and posts EventIap on the default EventBus; what follows is up
        // to whichever subscriber receives it.
        binding.imvIapHome.setPreventDoubleClick {
            logEvent("IAP_Home_Icon_Tap")
            EventBus.getDefault().post(EventIap(1,false,"IAP_Home_Icon"))
        }

    }

    /**
     * Receive needs only write-storage; once that is held, pushNavigation chooses the next screen.
     */
    private fun onClickReceive() {
        if (checkStoragePermission()) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                STORAGE_RECEIVE
            )
        } else {
            pushNavigation()
        }
    }

    private fun pushNavigation() {
        context?.let {
            // With every permission that checkAllPermisstion covers granted, the hotspot server
            // screen opens with true; otherwise the permission screen gets false and an empty
            // string.
            if (PermissionUtils.checkAllPermisstion(it)) {
                safeNav(R.id.homeFragment,
                    HomeFragmentDirections.actionHomeFragmentToHostPotServerFragment(
                        true
                    )
                )
            } else {
                safeNav(
                    R.id.homeFragment,
                    HomeFragmentDirections.actionHomeFragmentToPermisstionFragment(
                        false,
                        ""
                    )
                )
            }
        }
    }

    /**
     * Send needs both storage and camera; when both are already held it navigates without syncing
     * data or checking Wi-Fi, while the Dexter path below does both.
     */
    private fun onClickSend() {
        if (checkStoragePermissionAll()) {
            safeNav(
                R.id.homeFragment,
                HomeFragmentDirections.actionHomeFragmentToSendFragment(true, "")
            )
        } else {
            Dexter.withContext(context)
                .withPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                ).withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        report?.let {
                            // Only an all-granted report goes on; a partial or denied report does
                            // nothing here and shows no toast, unlike onRequestPermissionsResult.
                            if (report.areAllPermissionsGranted()) {
                                val wifiMgr =
                                    lifecycleActivity?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return@let
                                syncData()
                                if (wifiMgr.isWifiEnabled) { // Wi-Fi adapter is ON
                                    // syncData launches a coroutine and returns at once, so this
                                    // delay is the only gap between starting the loads and
                                    // navigating.
                                    safeDelay(1000) {
                                        safeNav(
                                            R.id.homeFragment,
                                            HomeFragmentDirections.actionHomeFragmentToSendFragment(
                                                true,
                                                ""
                                            )
                                        )
                                    }
                                } else {
                                    // With Wi-Fi off the user is sent to the system Wi-Fi settings
                                    // and the send screen is not opened.
                                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                                    startActivity(intent)
                                }
                            }
                        }

                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        // Continuing the token lets the system permission dialog appear without a
                        // custom rationale.
                        token?.continuePermissionRequest()
                    }
                }).check()
        }
    }


    // True while the storage permission is still missing
    private fun checkStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * True only when both write-storage and camera are granted, the opposite sense from
     * checkStoragePermission.
     */
    private fun checkStoragePermissionAll(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Only the first result is read, which fits the single permission each request here asks
        // for; an empty array, as on an interrupted request, also shows the toast.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(
                context, getString(R.string.you_must_grant_permission_to_use_this_functionality),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Each code reloads local data and then, after safeDelay(1000), goes where the
            // original tap aimed; STORAGE_RECEIVE defers to pushNavigation, so the remaining
            // permissions are still checked there.
            if (requestCode == STORAGE_SEND) {
                syncData()
                    safeDelay(1000) {
                        safeNav(
                            R.id.homeFragment,
                            HomeFragmentDirections.actionHomeFragmentToSendFragment(
                                true,
                                ""
                            )
                        )
                    }
            } else if (requestCode == STORAGE_RECEIVE_HISTORY) {
                syncData()
                    safeDelay(1000) {
                        safeNav(
                            R.id.homeFragment,
                            HomeFragmentDirections.actionHomeFragmentToHistoryFragment()
                        )
                    }

            } else if (requestCode == STORAGE_RECEIVE) {
                syncData()
                safeDelay(1000) {
                    pushNavigation()
                }
            }
        }
    }

    /**
     * Calls the seven dataLocalViewModel loaders in a fixed order inside one coroutine on the main
     * dispatcher; the scope is created per call, so two calls start two independent runs.
     */
    private fun syncData() {
        context?.let {
            CoroutineScope(Dispatchers.Main).launch {
                dataLocalViewModel.getApps(it)
                dataLocalViewModel.getDocuments()
                dataLocalViewModel.getImages()
                dataLocalViewModel.getMusics()
                dataLocalViewModel.getVideos()
                dataLocalViewModel.getAPKs()
                dataLocalViewModel.getZipRar()
            }
        }
    }

    override fun subscribeObserver(view: View) {

    }

    /**
     * Runs on every resume, including a return from the send or receive screens, so both services
     * get INTENT_STOP_SERVICE each time; inSplash is cleared at the same moment.
     */
    override fun onResume() {
        super.onResume()
        ClientService.startService(lifecycleActivity) {
            action = ServiceConstance.INTENT_STOP_SERVICE
        }
        ServerService.startService(lifecycleActivity) {
            action = ServiceConstance.INTENT_STOP_SERVICE
        }
        Constants.inSplash = false
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Screen name reported for this fragment, separate from the Home_show event logged in init.
     */
    override fun screenName() = "Home_view"
}
