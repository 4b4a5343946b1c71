/*
 * Runs as a bindable Android service that sends files to a connected peer and keeps a per-token
 * cache of their transfer state. ClientMessage carries the control channel (connect status,
 * profiles, text, file-status updates), while ClientWifi moves the files; onCreate builds both.
 * Transfer events from ClientWifi rewrite each FileShareInfo's isStatusTransfer code, store it in
 * mapFile and pass it on to the listener set by setSendFileCallback. Connect-status changes
 * rewrite the cached codes in bulk, and syncFileModel copies them back onto UI models. Callers
 * bind through binService, call startClient to open the control channel, and queue sessions with
 * sendSessionTransferable.
 */
package ralretia.tech.sharefile.framework.presentation.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valriro.sharefile.core.TransFileCallback
import com.valriro.sharefile.core.TransListFileInfoCallback
import com.valriro.sharefile.message.ClientMessage
import com.valriro.sharefile.socket.ClientWifi
import ralretia.tech.sharefile.business.domain.FileModel
import ralretia.tech.sharefile.business.domain.FileShareInfo
import ralretia.tech.sharefile.business.domain.HostPost
import ralretia.tech.sharefile.business.domain.ProfileModel
import ralretia.tech.sharefile.business.domain.TransferSessionModel
import ralretia.tech.sharefile.util.TransferSessionUtils

class ClientService : Service() {

    /**
     * Created in onCreate with its transfer callback wired at once, so events never arrive before
     * initCallback has run.
     */
    private var clientWifi: ClientWifi<FileShareInfo>? = null
    private val binder = LocalBinder()
    /**
     * Outer listener from setSendFileCallback; it receives each event after isStatusTransfer has
     * been rewritten, and nothing while it is null.
     */
    private var callbackTransfer: TransFileCallback<FileShareInfo>? = null
    /**
     * Cache of every file seen, keyed by tokenFile, holding the last FileShareInfo reported;
     * syncFileModel, getFileShareInfo and the bulk rewrites in updateFileStatus all read from it.
     */
    private var mapFile: HashMap<String, FileShareInfo> = hashMapOf()
    /**
     * Files from sessions whose list-info answer is still pending; they are sent through
     * sendListFile and replaced with a new list once the pending count reaches zero.
     */
    private var listFile: MutableList<FileShareInfo> = mutableListOf()
    private var clientMessage: ClientMessage? = null
    /**
     * Holds the hotspot given by setCurrentHotspot; the service itself never reads it.
     */
    var currentHostPost: HostPost = HostPost("ssid", "password", "", 0)
    private val _connectStatus = MutableLiveData<String?>()
    private val _othersProfile = MutableLiveData<ProfileModel>()
    /**
     * Number of sessions sent whose answer has not yet come through onSuccess or onFail.
     */
    private var transferSessionCount: Int = 0
    val connectStatus: LiveData<String?> get() = _connectStatus
    val othersProfile: LiveData<ProfileModel> get() = _othersProfile
    /**
     * Set to the clock time of each successful connect status in updateFileStatus; zero until
     * then.
     */
    var timeStartConnect = 0L

    inner class LocalBinder : Binder() {
        fun getService(): ClientService = this@ClientService
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // Marks the service live, so startService will forward intents that carry an action.
        isRunning = true
        NotificationUtils.createNotificationChannel(this, channelId = "client")
        if (clientMessage == null) {
            clientMessage = ClientMessage(this)
        }

        if (clientWifi == null) {
            clientWifi = ClientWifi(FileShareInfo::class.java, this)
            // initCallback needs clientWifi to exist, so it follows the constructor.
            initCallback()
        }
        // Resets the shared count of successful connects for this service instance.
        reconnectSuccessCount = 0

    }

    fun setCurrentHotspot(hotspot: HostPost) {
        this.currentHostPost = hotspot
    }

    private fun initCallback() {
        // Each override checks the cancel state first, so a cancelled token keeps code 3 whatever
        // event arrives for it.
        clientWifi?.setTransFileCallback(object : TransFileCallback<FileShareInfo> {
            override fun onStart(fileInfo: FileShareInfo?) {
                if (clientWifi?.checkCancelFile(fileInfo?.tokenFile) == true) {
                    fileInfo?.isStatusTransfer = 3
                } else {
                    fileInfo?.isStatusTransfer = 5
                }

                fileInfo?.let {

                    // A file already cached at 1 keeps 1 when a new start arrives: cached 1 with
                    // an incoming 5 ends as 1.
                    val temp = mapFile[fileInfo.tokenFile]
                    if (temp != null && temp.isStatusTransfer == 1) {
                        fileInfo.isStatusTransfer = 1
                    }

                    mapFile[fileInfo.tokenFile] = fileInfo
                }


                callbackTransfer?.onStart(fileInfo)
            }

            override fun onProgress(fileInfo: FileShareInfo?) {
                if (clientWifi?.checkCancelFile(fileInfo?.tokenFile) == true) {
                    fileInfo?.isStatusTransfer = 3
                } else {
                    // Progress never lowers a file already at 1 back to 5.
                    if (fileInfo?.isStatusTransfer != 1) {
                        fileInfo?.isStatusTransfer = 5
                    }
                }

                callbackTransfer?.onProgress(fileInfo)

                fileInfo?.let {
                    mapFile[fileInfo.tokenFile] = fileInfo
                }
            }

            override fun onSuccess(fileInfo: FileShareInfo?) {
                if (clientWifi?.checkCancelFile(fileInfo?.tokenFile) == true) {
                    fileInfo?.isStatusTransfer = 3
                } else {
                    fileInfo?.isStatusTransfer = 1
                }

                callbackTransfer?.onSuccess(fileInfo)

                fileInfo?.let {
                    mapFile[fileInfo.tokenFile] = fileInfo
                }
            }

            override fun onFailure(t: Throwable?, fileInfo: FileShareInfo?) {
                Log.d(TAG, "onFailure: ")
                if (clientWifi?.checkCancelFile(fileInfo?.tokenFile) == true) {
                    fileInfo?.isStatusTransfer = 3
                } else {
                    // The failure code follows the last connect status: 2 while the link is not at
                    // status_success, and 4 while it is.
                    if (_connectStatus.value != "status_success") {
                        fileInfo?.isStatusTransfer = 2
                    } else {
                        fileInfo?.isStatusTransfer = 4
                    }
                }

                callbackTransfer?.onFailure(t, fileInfo)
                fileInfo?.let {
                    mapFile[fileInfo.tokenFile] = fileInfo
                }
            }
        })
    }

    fun startClient(token: String) {
        // The answers are listened for before connecting: the receiver's may come at once.
        receiveConnect()
        receiveProfile()
        // Opens the control channel with the token once both receivers are set.
        clientMessage?.start(token)
    }


    private fun receiveConnect() {
        clientMessage?.setReceiveConnect { status: String ->
            if (status == "status_success") {
                // Only successful connects are counted, but every status is posted and applied to
                // the cache.
                reconnectSuccessCount++
            }
            Log.d(TAG, "receiveConnect: $status")
            // postValue accepts calls from any thread; if several statuses arrive before the main
            // thread runs, observers see only the last one.
            _connectStatus.postValue(status)
            updateFileStatus(status)
        }

    }

    /**
     * Any status other than status_success moves files at 5, 0 or 4 to 2; status_success moves
     * files at 2 back to 0 and stamps timeStartConnect. Codes 1 and 3 are left as they are either
     * way.
     */
    fun updateFileStatus(connectStatus: String) {
        if (connectStatus != "status_success") {

            for (file in mapFile.values) {
                if (file.isStatusTransfer == 5 || file.isStatusTransfer == 0 || file.isStatusTransfer == 4) {
                    file.isStatusTransfer = 2
                }
            }
        } else {
            timeStartConnect = System.currentTimeMillis()
            for (file in mapFile.values) {
                if (file.isStatusTransfer == 2) {
                    file.isStatusTransfer = 0
                }
            }
        }
    }


    private fun receiveProfile() {
        clientMessage?.setReceiveProfile { json: String ->
            val profileModel = Gson().fromJson<ProfileModel>(json, ProfileModel::class.java)
            _othersProfile.postValue(profileModel)
        }
    }

    fun receiverMessage(receiver: ((message: String) -> Unit)) {
        Log.d("zzzz", "receiverMessage: ")
        clientMessage?.setReceiveMessage(receiver)
    }

    fun receiverType(receiver: ((type: Int) -> Unit)) {
        Log.d("zzzz", "receiverMessage: ")
        clientMessage?.setReceiveType(receiver)
    }

    fun sendMessage(message: String) {
        Log.d("zzzz", "sendMessage: ")
        clientMessage?.sendMessage(message)
    }

    fun sendFileStatus(tokenFile: String, status: Int) {
        clientMessage?.sendFileStatus(tokenFile, status)
    }

    fun sendProfile(profileModel: ProfileModel) {
        val message = Gson().toJson(profileModel)
        clientMessage?.sendProfile(message)
    }

    fun setFileStatusListener(listener: (String, Int) -> Unit) {
        clientMessage?.setFileStatusListener(listener)
    }

    fun setSendFileCallback(callback: TransFileCallback<FileShareInfo>) {
        this.callbackTransfer = callback
    }

    /**
     * The cached entry gets 3 at once, and later events for this token also get 3 through
     * checkCancelFile. An unknown token changes no cache entry.
     */
    fun cancelFile(tokenFile: String) {
        clientWifi?.cancelFile(tokenFile)
        val temp = mapFile[tokenFile]
        temp?.isStatusTransfer = 3
        Log.d(TAG, "cancelFile: $tokenFile")
    }

    fun stopMessage() {
        // Uses value, which must run on the main thread, and clears the status without calling
        // updateFileStatus.
        _connectStatus.value = null
        clientMessage?.close()
    }

    fun stopSend() {
        clientWifi?.cancelSendFile()
    }

    fun sendSessionTransferable(transferSessionModel: TransferSessionModel) {
        // Each call raises the pending count before it registers its callback, so sessions in
        // flight together are batched into one sendListFile.
        transferSessionCount++
        val listFileTemp = with(TransferSessionUtils) { transferSessionModel.mapToList() }
        // New tokens enter the cache before sending, and tokens already cached keep their old
        // entry.
        addCacheFileShareInfo(listFileTemp)
        listFile.addAll(listFileTemp)
        clientWifi?.setTransListFileInfoCallback(
            transferSessionModel.tokenSession,
            object : TransListFileInfoCallback<FileShareInfo> {
                override fun onSuccess(result: MutableList<FileShareInfo>?) {
                    transferSessionCount--
                    Log.d(TAG, "onSuccess: 2222 " + listFile.size)
                    // Only the last pending session sends the batch. For example, with two
                    // sessions sent, the first onSuccess brings the count to 1 and sends nothing;
                    // the second brings it to 0 and sends both sessions' files.
                    if (transferSessionCount == 0) {
                        Log.d(TAG, "onSuccess: 111 " + listFile.size)
                        clientWifi?.sendListFile(listFile)
                        listFile.forEach { item ->
                            Log.d(TAG, "onSuccess000: ${item.name}  ${item.tokenFile}")
                        }
                        // Reassigned rather than cleared, so this service does not empty the list
                        // it has just passed to sendListFile.
                        listFile = mutableListOf()
                    }

                }

                override fun onFail() {
                    transferSessionCount--
                    listFile.removeAll(listFileTemp)
                    // A failed session's files are dropped from the batch. If it was the last
                    // pending session, the remaining files still go out, and nothing is sent when
                    // none remain.
                    if (transferSessionCount == 0 && listFile.isNotEmpty()) {
                        clientWifi?.sendListFile(listFile)
                        listFile = mutableListOf()
                    }
                }
            }
        )
        // Sent once its answer is listened for: a quick answer would otherwise be lost.
        clientWifi?.sendListFileInfo(
            listFileTemp,
            transferSessionModel.tokenSession,
            transferSessionModel.index
        )
    }

    private fun addCacheFileShareInfo(listFileTemp: List<FileShareInfo>) {
        for (fileInfo in listFileTemp) {
            if (mapFile[fileInfo.tokenFile] == null) {
                Log.d(TAG, "addCacheFileShareInfo: ${fileInfo.name}")
                mapFile[fileInfo.tokenFile] = fileInfo
            }
        }
    }

    fun syncFileModel(fileModel: FileModel) {
        // Defaults to 0, so a token missing from the cache shows as 0 with its progression
        // unchanged.
        fileModel.isStatusTransfer = 0
        val temp = mapFile[fileModel.tokenFile]
        if (temp != null) {
            Log.d(TAG, "syncFileModel: 2  ${temp.progression}  ${fileModel.progression}")
            fileModel.isStatusTransfer = temp.isStatusTransfer
            // The cached progression is converted to Float for the UI model.
            fileModel.progression = temp.progression.toFloat()
            Log.d(TAG, "syncFileModel: 3  ${temp.progression}  ${fileModel.progression}")
        }
    }

    fun getFileShareInfo(tokenFile: String): FileShareInfo? {
        return mapFile[tokenFile]
    }

    override fun onDestroy() {
        // Stops sending and closes the channel before clearing isRunning.
        clientWifi?.cancelSendFile()
        clientMessage?.close()
        isRunning = false
        Log.d("zzzz", "onDestroy: ")
        super.onDestroy()

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A stop action ends the started state, but bound clients keep the service alive until
        // they unbind.
        if (intent?.action == ServiceConstance.INTENT_STOP_SERVICE) {
            stopSelf()

        }
        // START_NOT_STICKY: the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    companion object {
        private const val TAG = "ClientService"
        /**
         * Shared across instances; onCreate resets it and each status_success raises it.
         */
        var reconnectSuccessCount = 0
        /**
         * While the service runs, any intent is delivered. While it is stopped, only an intent
         * with no action starts it, so a stop request never launches a new service.
         */
        fun startService(application: Context?, setupIntent: Intent.() -> Unit = {}) {
            try {
                val startIntent = Intent(application, ClientService::class.java)
                startIntent.setupIntent()
                if (isRunning) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        application?.startForegroundService(startIntent)
                    } else {
                        application?.startService(startIntent)
                    }
                } else {
                    if (startIntent.action == null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            application?.startForegroundService(startIntent)
                        } else {
                            application?.startService(startIntent)
                        }
                    }
                }
            } catch (e: Exception) {
                // Start failures are only logged, so callers get no error.
                Log.e(TAG, "startService: ${e.message}")
            }
        }


        fun binService(application: Context?, connection: ServiceConnection) {
            // Starting before binding makes the service started as well as bound, so it keeps
            // running after the last unbind until it is stopped.
            startService(application)
            val serviceIntent = Intent(application, ClientService::class.java)
            application?.bindService(serviceIntent, connection, BIND_AUTO_CREATE)
        }

        fun unbindService(application: Context?, connection: ServiceConnection) {
            // runCatching swallows the exception that unbindService throws for a connection that
            // is not bound.
            runCatching { application?.unbindService(connection) }
        }


        /**
         * Process-wide flag read by startService; it is true from onCreate until onDestroy.
         */
        private var isRunning = false
    }

}
