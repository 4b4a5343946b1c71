/*
 * Drives the sender side of a portal session identified by the navigation token. It loads the
 * saved transfer sessions for that token and rebuilds the list and the pending-file map from them.
 * While the fragment is started it stays bound to ClientService, and each new binding runs the
 * client callback setup and then a data sync. Going back asks the user to confirm, disconnects
 * from the host's Wi-Fi, saves the pending files and opens the summary. Once the summary is
 * opened, stopping the fragment also stops the client's messaging and sending.
 */
package ralretia.tech.sharefile.framework.presentation.portal.sender

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap
import ralretia.tech.sharefile.R
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.ProfileModel
import ralretia.tech.sharefile.business.domain.TransferInfo
import ralretia.tech.sharefile.business.domain.TransferSessionModel
import ralretia.tech.sharefile.databinding.FragmnetPortalSenderBinding
import ralretia.tech.sharefile.framework.presentation.common.BaseFragment
import ralretia.tech.sharefile.framework.presentation.portal.adapter.TransferSessionAdapter
import ralretia.tech.sharefile.framework.presentation.send.resetData
import ralretia.tech.sharefile.framework.presentation.service.ClientService
import ralretia.tech.sharefile.util.Constants
import ralretia.tech.sharefile.util.PrefUtil
import ralretia.tech.sharefile.util.TimeUtils
import ralretia.tech.sharefile.util.TransferSessionUtils
import ralretia.tech.sharefile.util.round
import ralretia.tech.sharefile.util.setPreventDoubleClick
import ralretia.tech.sharefile.util.show
import ralretia.tech.sharefile.util.gone
import ralretia.tech.sharefile.util.showDialogConnect
import ralretia.tech.sharefile.util.showDialogDisconnect
import ralretia.tech.sharefile.wifiutils.WifiUtils
import ralretia.tech.sharefile.wifiutils.wifiDisconnect.DisconnectionErrorCode
import ralretia.tech.sharefile.wifiutils.wifiDisconnect.DisconnectionSuccessListener

/**
 * Takes PrefUtil through its constructor, so the profile and the adapter fields below are built as
 * soon as the fragment object is created, before init runs.
 */
@AndroidEntryPoint(BaseFragment::class)
class PortalSenderFragment(val prefUtil: PrefUtil) :
    Hilt_PortalSenderFragment<FragmnetPortalSenderBinding>(FragmnetPortalSenderBinding::inflate) {
    /**
     * Set only while bound to ClientService, and null again when the service disconnects.
     */
    var client: ClientService? = null
    private var mBound = false
    val viewModel: PortalSenderViewModel by activityViewModels()

    private val args: PortalSenderFragmentArgs by navArgs()
    /**
     * Read lazily because navigation arguments are only available once the fragment is attached.
     */
    val tokenPort: String by lazy { args.TOKENPORT }
    /**
     * Set by navToSummary so that onStop knows to stop the client's messaging and sending.
     */
    var backSummary = false
    /**
     * True between onStart and onStop.
     */
    var checkViewInit = false
    var position = 0
    /**
     * The local user's profile, read from preferences once, and used as the sender on every
     * rebuilt session.
     */
    val myProfile =
        ProfileModel(prefUtil.userName, prefUtil.avatarUser, prefUtil.avatarPos
        )
    /**
     * Starts empty and is attached to each session as both the other side and the receiver.
     */
    var otherProfile = ProfileModel()
    var adapter =
        TransferSessionAdapter(getStatusClickListener(), getItemClickListener())

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            Log.d("zzzz", "onServiceConnected: client")
            // The binder is cast to the service's LocalBinder type to reach the service instance.
            val binder: ClientService.LocalBinder = service as ClientService.LocalBinder
            client = binder.getService()
            mBound = true
            // The client callbacks are installed before the sync, so any events the sync triggers
            // already have handlers.
            initClientCallback()
            syncData()
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            client = null
            mBound = false
        }
    }

    /**
     * Cleared and refilled on every reload in subscribeObserver, then submitted to the adapter.
     */
    var listTransferSession: MutableList<TransferSessionModel> = ArrayList()
    /**
     * Keyed by tokenFile, so the same file from two sessions keeps one entry, the last one seen.
     * It is not cleared on reload, so earlier entries stay until they are overwritten.
     */
    val mapFile = ConcurrentHashMap<String, FileModel>()
    /**
     * Main-thread handler, so updateTime can be called from any thread.
     */
    var handle = Handler(Looper.getMainLooper())
    var currentToken = ""
    /**
     * Holds the transfer progress totals. subscribeObserver resets total to 0 and then sums each
     * file's size into it, and updateTime divides progress by it.
     */
    val transferInfo = TransferInfo("", 1f, 0L, 0f, 1f, 0f)
    var lock = Any()

    var dialogDisconnect: Dialog? = null
    /**
     * Decides each file's status code and whether sessions are sent to the other side after a
     * sync.
     */
    var isOnline = true
    private var connectAnim: YoYo.YoYoString? = null
    /**
     * Sets blockOpenads to true, and onDestroy sets it back to false.
     */
    override fun init(view: View) {
        Constants.blockOpenads = true
        initRv()
        initListener()
        Constants.showHistoryHome = true
        logEvent("SenderPortal_show")
        // The guide appears only while firstPortalGuide is set. Tapping the guide clears the flag,
        // so it shows only once.
        if (prefUtil.firstPortalGuide) binding.inGuide.clGuide.show()
    }

    private fun initListener() {
        binding.imvBack.setPreventDoubleClick {
            onBackSummary()

        }
        // Tied to this fragment's lifecycle. Back presses are ignored while Constants.isShowIap is
        // true.
        lifecycleActivity?.onBackPressedDispatcher?.addCallback(
            this,
            true
        ) {
            if (!Constants.isShowIap) {
                onBackSummary()
            }

        }
        binding.btnAddSend.setOnClickListener {
            // Saves the pending files first, so the send screen sees the current state.
            updateDataBaseFileModel()

            logEvent("SenderPortal_Sendmore_tap")
            safeNav(
                R.id.portalSenderFragment,
                PortalSenderFragmentDirections.actionPortalSenderFragmentToSendFragment(
                    false,
                    tokenPort
                )
            )
        }
        binding.btnConnect.setPreventDoubleClick {
            logEvent("SenderPortal_ConnectedCheck_tap")
            logEvent("CheckConDia_show")
            reConnect()
        }
        binding.btnConnectRed.setPreventDoubleClick {
            logEvent("SenderPortal_ConnectedCheck_tap")
            logEvent("CheckConDia_show")

            reConnect()
        }

        binding.rvSender.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Any dy that is not positive, including 0, expands the button.
                if (dy > 0) {
                    // Scrolling down, hide the FloatingActionButtonExpandable
                    binding.btnAddSend.collapse()
                } else {
                    // Scrolling up, show the FloatingActionButtonExpandable
                    binding.btnAddSend.expand()
                }
            }
        })
        binding.inGuide.clGuide.setPreventDoubleClick {
            prefUtil.firstPortalGuide = false
            binding.inGuide.clGuide.gone()
        }
    }

    /**
     * Shows the connection dialog with the other profile and its online state. Choosing reconnect
     * moves to the host pot client screen with 3 and the current token.
     */
    fun reConnect() {
        context?.let {
            it.showDialogConnect(
                lifecycle,
                otherProfile,
                isOnline,
                onCancel = {
                    logEvent("CheckConDia_Cancel_tap")
                },
                onReconnect = {
                    logEvent("CheckConDia_ReCon_tap")
                    safeNav(
                        R.id.portalSenderFragment,
                        PortalSenderFragmentDirections.actionPortalSenderFragmentToHostPotClientFragment(
                            3,
                            tokenPort
                        )
                    )
                })
        }
    }

    /**
     * Disconnect happens before the save. If there are pending files, the summary opens only when
     * updatePortPending returns a non-null result. With no pending files, it opens at once.
     */
    private fun onBackSummary() {
        logEvent("SenderPortal_back_tap")
        logEvent("DisconnectCheckDia_show")
        context?.let {
            it.showDialogDisconnect(lifecycle, onCancel = {
                logEvent("DisconnectCheckDia_Cancel_tap")
            }, onDisconnect = {
                logEvent("DisconnectCheckDia_Disconnect_tap")
                disconnect()
                val list = mapFile.values.toList()
                if (list.size > 0) {
                    transferViewModel.updatePortPending(tokenPort, list) {
                        if (it != null) {
                            navToSummary()
                        }

                    }
                } else {
                    navToSummary()
                }

            })
        }

    }

    /**
     * Saves the pending files without waiting for a result, and does nothing when the map is
     * empty.
     */
    fun updateDataBaseFileModel() {
        val list = mapFile.values.toList()
        if (list.size > 0) {
            transferViewModel.updatePortPending(tokenPort, list) {

            }
        }
    }

    /**
     * Passes the current progress text from tvPortalInfo on to the summary screen.
     */
    fun navToSummary() {
        backSummary = true
        safeNav(
            R.id.portalSenderFragment,
            PortalSenderFragmentDirections.actionPortalSenderFragmentToSummaryFragment(
                tokenPort,
                binding.tvPortalInfo.text.toString()
            )
        )
    }

    /**
     * Acts only when the client has a current host name and WifiUtils reports being connected to
     * it. Success and failure are both ignored.
     */
    fun disconnect() {
        client?.currentHostPost?.name?.let {
            context?.let { it1 ->
                val builder = WifiUtils.withContext(it1)
                if (builder.isWifiConnected(it)) {
                    builder.disconnect(object : DisconnectionSuccessListener {
                        override fun success() {

                        }

                        override fun failed(errorCode: DisconnectionErrorCode) {

                        }
                    })
                }
            }
        }
    }

    override fun subscribeObserver(view: View) {

        // Each result rebuilds everything from scratch: the session list, the current token and
        // the running total.
        transferViewModel.getTransferByTokenPort(tokenPort) {
            it?.let {
                listTransferSession.clear()
                currentToken = ""
                transferInfo.total = 0f
                it.forEach { transferSession ->
                    transferSession.file.forEach { file ->


                        kotlin.run {


                            // Status code depends on whether the other side is online
                            if (isOnline) {
                                // Online gives status 0 and offline gives status 2, applied to
                                // every file of every session.
                                file.isStatusTransfer = 0
                            } else {
                                file.isStatusTransfer = 2
                            }
                            mapFile[file.tokenFile] = file
                            transferInfo.total += file.size.toFloat()
                            Log.d("vvzzv", "subscribeObserver: ${file.name}  ${file.path}")
                        }

                    }
                    // Each stored session is turned into a display model carrying the online flag
                    // and both profiles.
                    val session = with(TransferSessionUtils) { transferSession.createTransferSession() }
                    session.onlineStatus = isOnline
                    session.otherProfile = otherProfile
                    session.receiverProfile = otherProfile
                    session.senderProfile = myProfile
                    listTransferSession.add(session)
                }
                // The list is submitted to the adapter, and sent to the other side only when
                // online, after syncData completes.
                syncData {
                    adapter.submitList(listTransferSession)
                    if (isOnline) {
                        sendListSession(listTransferSession)
                    }
                }
            }

        }
        updateDataViewModel.getUpDataSelect().observe(viewLifecycleOwner) {
            if (it != null) {
                // Each non-null selection update is passed to resetData along with the view model.
                resetData(it.toMutableList(), updateDataViewModel)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateTime() {
        // Example: progress 1,572,864 and total 3,145,728 give "1.5 MB" in the text and a bar at
        // 0.5.
        handle.post {

            binding.tvPortalInfo.text =
                "${getString(R.string.receive_new)}: ${(transferInfo.progress / 1024 / 1024).round(2)} MB - ${
                    context?.let { it1 ->
                        with(TimeUtils) { it1.formatTimeSecond(transferInfo.time) }
                    }
                }"
            binding.pvTotal.setProgress(transferInfo.progress / transferInfo.total)
        }

    }

    override fun onStart() {
        super.onStart()
        Log.d("zzzz", "onStart: ")
        checkViewInit = true
        // Binds on every start, which pairs with the unbind in onStop.
        ClientService.binService(lifecycleActivity, connection)
    }

    override fun onResume() {
        super.onResume()
        // The 300 ms delay and the isResumed check keep the animation from starting after a quick
        // pause. Any running animation is stopped before the infinite 900 ms bounce starts, and
        // any exception is ignored.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isResumed) return@postDelayed
            try {
                connectAnim?.stop()
                connectAnim = YoYo.with(Techniques.BounceIn).duration(900).repeat(YoYo.INFINITE)
                    .playOn(binding.btnConnectRed)
            }catch (e: Exception){

            }
        }, 300)

    }

    override fun onPause() {
        // Stops and releases the animation before pausing, so onResume starts a fresh one.
        connectAnim?.stop()
        connectAnim = null
        super.onPause()
    }


    override fun onStop() {
        checkViewInit = false
        // The client's messaging and sending are stopped only when leaving for the summary. Other
        // stops only unbind.
        if (backSummary) {
            client?.stopMessage()
            client?.stopSend()
        }
        ClientService.unbindService(lifecycleActivity, connection)
        super.onStop()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Allows open ads again, undoing what init set.
        Constants.blockOpenads = false
        Log.d("updateFile", "onDestroy: ")

    }

    override fun screenName(): String {
        // The name this screen is reported under.
        return "SenderPortal_view"
    }

    companion object

}
