/*
 * Runs the receiving side of a file share as an Android service. A message server (ServerMessage)
 * carries connection status, profiles, text and file-status messages, and a file server
 * (ServerWifi) receives session file lists and transfer events. onCreate creates and starts the
 * message server first, then the file server. File records are cached in mapFile by tokenFile, and
 * both transfer callbacks and connection changes rewrite their isStatusTransfer codes before
 * listeners see them. Companion helpers start, bind and unbind the service, with the static
 * isRunning flag set between onCreate and onDestroy, and the service can also open a Wi-Fi hotspot
 * and report its name and password.
 */
package ralretia.tech.sharefile.framework.presentation.service

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.king.zxing.app.hotspot.HotspotManager
import com.valriro.sharefile.core.TransFileCallback
import com.valriro.sharefile.core.entity.SessionInfo
import com.valriro.sharefile.message.ServerMessage
import com.valriro.sharefile.socket.ServerWifi

import java.util.concurrent.ConcurrentHashMap

import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.FileShareInfo
import ralretia.tech.sharefile.business.domain.HostPost
import ralretia.tech.sharefile.business.domain.ProfileModel

class ServerService : Service() {

    /**
     * Returned from onBind so that a client bound in the same process can call this service's
     * methods directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): ServerService {
            return this@ServerService
        }
    }

    private val binder = LocalBinder()
    override fun onBind(intent: Intent): IBinder? = binder


    var ssid = "AndroidShare_2963"
    var password = "opqoikj783hjfa"
    /**
     * Stays empty until the first token is accepted by the receiver set in startServer; after that
     * only the same token is accepted.
     */
    var tokenPort = ""
    private var callbackTransfer: TransFileCallback<FileShareInfo>? = null
    private var serverMessage: ServerMessage? = null
    private var serverWifi: ServerWifi<FileShareInfo>? = null
    /**
     * Holds one entry per distinct tokenSession, so a receiver registered later can be replayed
     * every session seen so far.
     */
    private var listSessionTrans: MutableList<SessionInfo<FileShareInfo>> = mutableListOf()
    /**
     * Keyed by tokenFile; it holds the records whose status fields are changed by the transfer
     * callbacks and by connection changes.
     */
    private var mapFile = ConcurrentHashMap<String, FileShareInfo>()
    /**
     * Defaults to a no-op, so sessions that arrive before a receiver is set are only stored in
     * listSessionTrans and mapFile.
     */
    private var receiverListSession: ((List<FileShareInfo>, String, Int) -> Unit) =
        { _, _, _ -> }

    private var _connectStatus = MutableLiveData<String>()
    val connectStatus: LiveData<String>
        get() = _connectStatus

    private var _othersProfile = MutableLiveData<ProfileModel>()
    val othersProfile: LiveData<ProfileModel>
        get() = _othersProfile

    private var isHotspotRunning = false


    override fun onCreate() {
        super.onCreate()
        isRunning = true
        NotificationUtils.createNotificationChannel(this, channelId = "server")
        Log.d(TAG, "onCreate: server")
        // The null checks keep this setup to a single pass per instance, and the message server is
        // set up before the file server.
        if (serverMessage == null) {
            serverMessage = ServerMessage()
            startServer()
        }
        if (serverWifi == null) {
            serverWifi = ServerWifi(FileShareInfo::class.java, this@ServerService)
            startFileServer()
        }

    }

    fun startServer() {
        serverMessage?.start()
        // The receiver's Boolean result accepts or rejects the token: with tokenPort "A", a token
        // "B" is rejected, while "A" again is accepted and restarts the file server.
        serverMessage?.setReceiveToken { token ->
            if (tokenPort.isNotEmpty() && tokenPort != token) {
                false
            } else {
                tokenPort = token
                startFileServer()
                true
            }
        }

        receiveConnect()

        receiveProfile()
        // A sender that reconnected by itself marks it with 29; echoing it makes the sender
        // send its sessions again.
        serverMessage?.setReceiveType { if (it == 29) serverMessage?.sendType(29) }
    }

    fun sendMessage(message: String) {
        serverMessage?.sendMessage(message)
    }

    fun sendFileStatus(tokenFile: String, status: Int) {
        serverMessage?.sendFileStatus(tokenFile, status)
    }

    fun sendProfile(profileModel: ProfileModel){
        // The profile is sent as Gson JSON, matching how receiveProfile parses incoming profiles.
        val json = Gson().toJson(profileModel)
        serverMessage?.sendProfile(json)
    }

    fun receiverMessage(receiver: ((String) -> Unit)) {
        serverMessage?.setReceiveMessage(receiver)
    }

    private fun receiveConnect() {
        serverMessage?.setReceiveConnect{
            Log.d(TAG, "receiveConnect: $it")
            // postValue hands the value to the main thread, so connectStatus.value may still show
            // the previous status just after this call.
            _connectStatus.postValue(it)
            updateFileStatus(it)
        }
    }

    // Pending or running transfers are parked (status 2) while disconnected and reset to 0 on reconnect.
    private fun updateFileStatus(connectStatus: String) {
        // Any status string other than "status_success" counts as a disconnect: statuses 5, 0 and
        // 4 become 2, and any other status is left as it is.
        if (connectStatus != "status_success") {
            for(fileShareInfo in mapFile.values){
                if(fileShareInfo.isStatusTransfer == 5
                    || fileShareInfo.isStatusTransfer == 0
                    || fileShareInfo.isStatusTransfer == 4){
                    fileShareInfo.isStatusTransfer = 2
                }
            }
        } else {
            for(fileShareInfo in mapFile.values){
                if(fileShareInfo.isStatusTransfer == 2){
                    fileShareInfo.isStatusTransfer = 0
                }
            }
        }
    }

    private fun receiveProfile(){
        serverMessage?.setReceiveProfile{
            // Gson builds the ProfileModel from the incoming JSON text, which sendProfile produces
            // in the same format.
            val profile = Gson().fromJson(it, ProfileModel::class.java)
            _othersProfile.postValue(profile)
        }
    }


    fun setFileStatusListener(listener: ((String, Int) -> Unit)) {
        serverMessage?.setFileStatusListener(listener)
    }

    /**
     * The stored sessions are replayed at once, in the order they arrived, so the new receiver
     * also gets sessions that came in before it was set.
     */
    fun setListReceiverCallback(receiver: ((List<FileShareInfo>, String, Int) -> Unit)) {
        receiverListSession = receiver
        listSessionTrans.forEach {
            val listFile = it.listFile
            val tokenSession = it.tokenSession
            receiverListSession.invoke(listFile, tokenSession, it.index)
        }
    }

    fun setTransFileCallback(callback: TransFileCallback<FileShareInfo>) {
        this.callbackTransfer = callback
    }

    /**
     * The callbacks are registered again each time this runs, including after a token is accepted;
     * while serverWifi is still null, each of these calls does nothing.
     */
    fun startFileServer() {
        serverWifi?.start()
        setFileServerCallback()
        setFileCallback()
    }

    /**
     * The cached record is changed only if one exists, but the status is passed to the file server
     * in either case.
     */
    fun setStatusFileReceive(tokenFile: String, status: Int) {
        mapFile[tokenFile]?.let {
            it.isStatusTransfer = status
        }
        serverWifi?.setStatusFile(tokenFile, status)
    }

    private fun setFileServerCallback() {
        serverWifi?.setReceiverListFileInfo { listFile, tokenSession, index ->
            Log.d(TAG, "setFileServerCallback: ${listFile.size}")
            // The receiver is called for every incoming list, even a repeated session, but only
            // the first SessionInfo with a given tokenSession is kept for replay.
            receiverListSession.invoke(listFile, tokenSession, index)
            addCacheFileShareInfo(listFile)
            val sessionInfo = SessionInfo(listFile, tokenSession, index)
            if (!checkSession(sessionInfo.tokenSession)) {
                listSessionTrans.add(sessionInfo)
            }
        }
    }


    private fun setFileCallback() {
        serverWifi?.setTransFileCallback(object : TransFileCallback<FileShareInfo> {
            override fun onStart(fileInfo: FileShareInfo?) {
                callbackTransfer?.onStart(fileInfo)
                fileInfo?.run {
                    // onStart and onProgress replace the cached entry with the object the file
                    // server passes in.
                    mapFile[this.tokenFile] = this
                }

            }

            override fun onProgress(fileInfo: FileShareInfo?) {
                callbackTransfer?.onProgress(fileInfo)
                fileInfo?.run {
                    mapFile[this.tokenFile] = this
                }
            }

            override fun onSuccess(fileInfo: FileShareInfo?) {
                // Only the cached object is updated; if the file is not in mapFile, the callback
                // is still forwarded with fileInfo unchanged.
                fileInfo?.let { mapFile[it.tokenFile] }?.run {
                    this.isStatusTransfer = 1
                    this.progression = this.size.toLong()
                }
                callbackTransfer?.onSuccess(fileInfo)
            }

            override fun onFailure(t: Throwable?, fileInfo: FileShareInfo?) {
                // Status 3 on the cached record is copied onto the object passed in, so listeners
                // receive the same status.
                val statusFile = fileInfo?.let { mapFile[it.tokenFile] }?.isStatusTransfer
                if (statusFile != null) {
                    if (statusFile == 3) {
                        fileInfo?.run {
                            this.isStatusTransfer = 3
                        }
                    }
                }
                // Traced: cached status 0 while connected ends at 4; cached 0 while disconnected
                // ends at 4 and then 2; cached 3 while disconnected also ends at 2. A null
                // fileInfo looks up the key "" instead.
                mapFile[fileInfo?.tokenFile ?: ""]?.run {
                    if (this.isStatusTransfer != 3 && this.isStatusTransfer != 2) {
                        this.isStatusTransfer = 4
                        fileInfo?.run {
                            this.isStatusTransfer = 4
                        }
                    }

                    if(connectStatus.value != "status_success"){
                        this.isStatusTransfer = 2
                        fileInfo?.run {
                            this.isStatusTransfer = 2
                        }
                    }
                }
                callbackTransfer?.onFailure(t, fileInfo)
            }
        })
    }

    /**
     * Existing entries are never overwritten, so a status already set by a transfer callback
     * survives when the same file list arrives again.
     */
    fun addCacheFileShareInfo(list: List<FileShareInfo>) {
        for (item in list) {
            if (mapFile[item.tokenFile] == null) {
                mapFile[item.tokenFile] = item
            }
        }
    }

    private fun checkSession(tokenSession: String): Boolean {
        for (sessionInfo in listSessionTrans) {
            if (sessionInfo.tokenSession == tokenSession) {
                return true
            }
        }
        return false
    }

    /**
     * Copies the cached status and progression onto the given model, turning progression from Long
     * into Float; if the token is not cached, the model is left unchanged.
     */
    fun syncFileModel(fileModel: FileModel) {
        Log.d(TAG, "syncFileModel: 1")
        val fileShareInfo = mapFile[fileModel.tokenFile]
        fileShareInfo?.let { fileShare ->
            Log.d(TAG, "syncFileModel: 2  ${fileShare.progression}  ${fileModel.progression}")
            fileModel.apply {
                isStatusTransfer = fileShare.isStatusTransfer
                progression = fileShare.progression.toFloat()
            }
            Log.d(TAG, "syncFileModel: 3  ${fileShare.progression}  ${fileModel.progression}")
        }

    }

    fun stopReceive() {
        serverMessage?.stopAllClient()
    }

    private var currentReservation: WifiManager.LocalOnlyHotspotReservation? = null
    /**
     * Built once from the initial ssid and password; later changes to those fields take effect
     * only after a successful hotspot start below API 26.
     */
    var currentHostPost = HostPost(
        name = ssid,
        password = password,
        nameDevice = "",
        uri = 0
    )

    /**
     * From API 26 on, without ACCESS_FINE_LOCATION the method returns without calling onFinished;
     * while a hotspot is running it returns the saved currentHostPost at once.
     */
    fun initHostPot(onFinished: (HostPost) -> Unit) {
        applicationContext?.let { context ->
            val hotspotManager = HotspotManager.newInstance(context)
            val options = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return
                }

                if (isHotspotRunning) {
                    onFinished.invoke(currentHostPost)
                    return
                }
                try {
                    hotspotManager.wifiManager.startLocalOnlyHotspot(
                        object : WifiManager.LocalOnlyHotspotCallback() {
                            override fun onStarted(reservation: WifiManager.LocalOnlyHotspotReservation) {
                                super.onStarted(reservation)
                                currentReservation = reservation
                                // If the reservation has no wifiConfiguration, onFinished is never
                                // called and isHotspotRunning stays false.
                                if (reservation.wifiConfiguration != null) {
                                    currentHostPost = HostPost(name = reservation.wifiConfiguration?.SSID.toString(),
                                        password = reservation.wifiConfiguration?.preSharedKey.toString(),
                                        nameDevice = "", uri = 0)
                                    onFinished.invoke(currentHostPost)
                                    isHotspotRunning = true
                                }

                            }

                            override fun onFailed(reason: Int) {
                                super.onFailed(reason)
                                isHotspotRunning = false

                            }

                            override fun onStopped() {
                                super.onStopped()
                                isHotspotRunning = false
                            }
                        }, Handler(Looper.getMainLooper()))
                } catch (e: Throwable) {
                    // If starting the hotspot throws, the caller still gets a result, namely
                    // whatever currentHostPost held before.
                    onFinished.invoke(currentHostPost)
                }

            } else {
                // Below API 26 the configured ssid and password are applied, and onFinished is
                // called whether or not enabling succeeds.
                if (hotspotManager.enableConfigured(ssid, password)) {
                    currentHostPost = HostPost(
                        name = ssid,
                        password = password,
                        nameDevice = "",
                        uri = 0
                    )
                    onFinished.invoke(currentHostPost)
                } else {
                    onFinished.invoke(currentHostPost)
                }
            }
        }

    }

    /**
     * The file server is closed before the message server, and errors from closing the hotspot
     * reservation are ignored so that super.onDestroy still runs.
     */
    override fun onDestroy() {
        serverWifi?.close()
        serverMessage?.close()
        isRunning = false
        try {
            currentReservation?.close()
        } catch (e: Throwable) {

        }
        Log.d(TAG, "onDestroy: ")
        super.onDestroy()
    }

    private fun receiverTransFileCallback(token: String) {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_NOT_STICKY means the system does not recreate the service after killing it; an
        // intent with the stop action only ends it.
        if (intent?.action == ServiceConstance.INTENT_STOP_SERVICE) {
            Log.d(TAG, "zzvv stop: ")
            stopSelf()
        }
        return START_NOT_STICKY
    }

    fun getFileShareInfo(tokenFile: String): FileShareInfo? {
        return mapFile[tokenFile]
    }

    companion object {
        private var isRunning = false
        private const val TAG = "ServerService"

        /**
         * While no instance is running, an intent that has an action is not sent at all, so a stop
         * request for a service that is not running starts nothing. From API 26 on, the intent
         * goes through startForegroundService.
         */
        fun startService(context: Context?, setupIntent: Intent.() -> Unit = {}) {
            Log.d(TAG, "startService: ")
            try {
                val intent = Intent(context, ServerService::class.java).apply {
                    setupIntent(this)
                }

                if (isRunning) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context?.startForegroundService(intent)
                    } else {
                        context?.startService(intent)
                    }
                } else {
                    if (intent.action == null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context?.startForegroundService(intent)
                        } else {
                            context?.startService(intent)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "startService: ${e.message}")
            }
        }

        /**
         * Starts the service before binding, so it keeps running after the last client unbinds;
         * BIND_AUTO_CREATE also creates it if it is not there yet.
         */
        fun binService(context: Context?, connection: ServiceConnection) {
            startService(context)
            try {
                val intent = Intent(context, ServerService::class.java)
                context?.bindService(intent, connection, Context.BIND_AUTO_CREATE)
            } catch (e: Exception) {

            }
        }

        fun unbindService(context: Context?, connection: ServiceConnection) {
            try {
                // Unbinding a connection that is not bound throws IllegalArgumentException, which
                // is caught here and logged.
                context?.unbindService(connection)
            } catch (e: Exception) {
                Log.d(TAG, "unbindService: ${e.message}")
            }
        }
    }
}
