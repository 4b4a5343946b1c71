/*
 * Runs the receiving side of a portal transfer screen. While the fragment is started it starts and
 * binds ServerService; when the binder arrives it keeps the service, registers server callbacks
 * and syncs data one second later. Progress lives in the shared transferInfo object, and
 * updateTime pushes it onto the main thread as megabytes received, elapsed time and a progress
 * fraction. Leaving goes through a disconnect dialog, which may first pass the files left in
 * mapFile to updatePortPending under tokenPort and then opens the summary screen.
 */
package ralretia.tech.sharefile.framework.presentation.portal.receiver

import android.app.Dialog
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import dagger.hilt.android.AndroidEntryPoint
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.ProfileModel
import ralretia.tech.sharefile.business.domain.TransferInfo
import ralretia.tech.sharefile.business.domain.TransferSessionModel
import ralretia.tech.sharefile.databinding.FragmnetPortalReceiverBinding
import ralretia.tech.sharefile.framework.presentation.portal.adapter.TransferSessionAdapter
import ralretia.tech.sharefile.framework.presentation.service.ServerService
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.PrefUtil
import ralretia.tech.sharefile.util.TimeUtils
import ralretia.tech.sharefile.util.round
import ralretia.tech.sharefile.util.setPreventDoubleClick
import ralretia.tech.sharefile.util.showDialogDisconnect
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class PortalReceiverFragment(val prefUtil: PrefUtil) :
    Hilt_PortalReceiverFragment<FragmnetPortalReceiverBinding>(FragmnetPortalReceiverBinding::inflate) {
    companion object

    /**
     * Scoped to the activity, so fragments of the same activity share this view model instance.
     */
    val viewModel: PortalReceiverViewModel by activityViewModels()

    /**
     * Built once when the fragment is constructed, so later changes to prefUtil do not reach it.
     */
    val myProfile: ProfileModel =
        ProfileModel(prefUtil.userName, prefUtil.avatarUser, prefUtil.avatarPos)
    var otherProfile: ProfileModel =
        ProfileModel("", "", 0)

    var adapter: TransferSessionAdapter = TransferSessionAdapter(
        getStatusClickListener(),
        getItemClickListener()
    )
    var dialogQR: Dialog? = null
    /**
     * Only its size is checked here: an empty list makes leaving skip the pending-file update.
     */
    val listSession: MutableList<TransferSessionModel> = mutableListOf()
    val mapSession: HashMap<String, TransferSessionModel> = HashMap()
    /**
     * Its values are the files handed to updatePortPending on leaving; an empty map skips that
     * call.
     */
    val mapFile: HashMap<String, FileModel> = HashMap()
    var dialogDisconnect: Dialog? = null
    var dialogConnectFail: Dialog? = null
    var timeUpdateDataBase: Long = 0

    /**
     * updateTime reads progress, total and time from this object; progress is divided by 1024
     * twice to show megabytes.
     */
    val transferInfo = TransferInfo("", 1f, 0L, 0f, 1f, 0f)
    var currentToken: String = ""
    var tokenPort: String = ""
    var position: Int = 0
    /**
     * Links the fragment to ServerService; onStart binds it and onStop unbinds it.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as ServerService.LocalBinder
            server = binder.getService()
            mBound = true
            initServerCallback()
            // The sync runs 1000 ms after binding, on the main-looper handler.
            handle.postDelayed(
                {
                    syncData()
                }, 1000
            )
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            // Only the flag is cleared; the server reference is kept.
            mBound = false
        }
    }

    var handle = Handler(Looper.getMainLooper())
    /**
     * A separate handler lets onPause clear every bounce callback without cancelling posts queued
     * on handle.
     */
    private val bounceHandler = Handler(Looper.getMainLooper())
    private var bounceAnim: YoYo.YoYoString? = null

    var server: ServerService? = null
    private var mBound: Boolean = false
    override fun subscribeObserver(view: View) {
    }

    var isOnline = true
    /**
     * blockOpenads stays true for the fragment's life and is reset in onDestroy.
     */
    override fun init(view: View) {
        Constants.blockOpenads = true
        this.initRv()
        this.initListenerClick()
        Constants.showHistoryHome = true
        logEvent("ReceiverPortal_show")
    }

    private fun initListenerClick() {
        binding.imvBack.setPreventDoubleClick {
            onBackSummary()
        }
        // The callback is tied to this fragment's lifecycle; the system back button does nothing
        // while Constants.isShowIap is true.
        activity?.onBackPressedDispatcher?.addCallback(this, true) {
            if (!Constants.isShowIap)
                onBackSummary()
        }
        binding.btnShowQr.setPreventDoubleClick {
            logEvent("ReceiverPortal_ConnectedCheck_tap")
            showQr()
        }
        binding.btnShowRed.setPreventDoubleClick {
            logEvent("ReceiverPortal_ConnectedCheck_tap")
            showQr()
        }
    }

    private fun onBackSummary() {
        logEvent("ReceiverPortal_back_tap")
        logEvent("DisconnectCheckDia_show")
        context?.run {
            showDialogDisconnect(lifecycle, {
                logEvent("DisconnectCheckDia_Cancel_tap")
            }) {
                logEvent("DisconnectCheckDia_Disconnect_tap")
                // Navigation waits for the updatePortPending callback only when there are sessions
                // and pending files; in every other case it happens at once.
                if (listSession.size > 0) {
                    if (mapFile.values.toList().isNotEmpty()) {
                        transferViewModel.updatePortPending(
                            tokenPort,
                            mapFile.values.toList()
                        ) {
                            navToSummary()
                        }
                    } else {
                        navToSummary()
                    }
                } else {
                    navToSummary()
                }
            }
        }
    }


    /**
     * When files are pending, the pop happens only if the update callback delivers a non-null
     * result.
     */
    fun popToHome() {
        if (mapFile.values.toList().isNotEmpty()) {
            transferViewModel.updatePortPending(tokenPort, mapFile.values.toList()) {
                it?.run {
                    navController.popBackStack(
                        R.id.homeFragment, false
                    )
                }
            }
        } else {
            navController.popBackStack(
                R.id.homeFragment, false
            )
        }
    }

    private fun navToSummary() {
        // Receiving is stopped before leaving, and the portal info text is passed on to the
        // summary screen.
        server?.stopReceive()
        safeNav(
            R.id.portalReceiverFragment,
            PortalReceiverFragmentDirections.actionPortalReceiverFragmentToSummaryFragment(
                tokenPort,
                binding.tvPortalInfo.text.toString(),false
            )
        )
    }


    override fun screenName(): String {
        return "ReceiverPortal_view"
    }

    fun updateTime() {
        // Posting to the main looper lets this be called from any thread. Example: progress
        // 2621440 of total 5242880 shows about 2.5 MB and sets the progress view to 0.5.
        handle.post {
            binding.tvPortalInfo.text =
                getString(R.string.receive_new) + ": ${
                    transferInfo.progress.div(1024)
                        .div(1024)
                        .round(2)
                } MB - ${context?.let {
                    with(TimeUtils) { it.formatTimeSecond(transferInfo.time) }
                }}"
            binding.pvTotal.setProgress(transferInfo.progress / transferInfo.total)
            Log.d("zzzzvv", "updateTime: ${transferInfo.progress / transferInfo.total}")

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Constants.blockOpenads = false
    }

    override fun onStart() {
        super.onStart()
        // The service is started as well as bound, so it can outlive the binding; onStop only
        // unbinds it.
        ServerService.startService(activity)
        ServerService.binService(activity, connection)
    }

    override fun onResume() {
        super.onResume()
        // The animation starts 300 ms after resume, repeats without end and plays on btnShowRed;
        // any exception raised while starting it is ignored.
        bounceHandler.postDelayed(
            {
                try {
                    bounceAnim = YoYo.with(Techniques.BounceIn)
                        .duration(900)
                        .repeat(YoYo.INFINITE)
                        .playOn(binding.btnShowRed)
                } catch (e: Exception) {

                }
            }, 300
        )

    }

    override fun onPause() {
        super.onPause()
        // Removes a start that is still pending, so no animation begins after the pause, then
        // stops any animation already running.
        bounceHandler.removeCallbacksAndMessages(null)
        bounceAnim?.stop()
        bounceAnim = null
    }

    override fun onStop() {
        super.onStop()
        ServerService.unbindService(activity, connection)
        // Android does not call onServiceDisconnected on an explicit unbind, so the flag is
        // cleared here by hand.
        mBound = false
        // The ads layout is hidden whenever the fragment stops.
        if (binding.layoutAds.isVisible) {
            binding.layoutAds.isVisible = false
        }
    }
}
