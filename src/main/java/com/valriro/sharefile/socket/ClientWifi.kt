/*
 * Client side of Wi-Fi file sharing: each operation opens a new socket to the hotspot gateway on
 * the default server port, writes a type code (1 send file, 2 receive file, 3 send list info, 4
 * receive list info), then hands the socket to a sender or receiver object and runs it on an IO
 * coroutine. Outgoing files and outgoing list-info sessions go through queues, each drained by one
 * loop that is started only by the call that flips that queue's busy flag. Listener objects built
 * per transfer forward events to the registered TransFileCallback and record state per token in
 * maps.
 */
package com.valriro.sharefile.socket

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Log
import com.valriro.sharefile.ShareFileConstant
import com.valriro.sharefile.core.FileConfirmReceiver
import com.valriro.sharefile.core.FileConfirmSender
import com.valriro.sharefile.core.ListFileInfoReceiver
import com.valriro.sharefile.core.ListFileInfoSender
import com.valriro.sharefile.core.TransFileCallback
import com.valriro.sharefile.core.TransListFileInfoCallback
import com.valriro.sharefile.core.entity.FileInfo
import com.valriro.sharefile.core.entity.SessionInfo
import com.valriro.sharefile.core.utils.FileUtils
import com.valriro.sharefile.wifi.FileWifiReceiver
import com.valriro.sharefile.wifi.FileWifiSender
import com.valriro.sharefile.wifi.ListFileInfoWifiReceiver
import com.valriro.sharefile.wifi.ListFileInfoWifiSender
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * typeParameterClass is handed to every sender and receiver built here; context is used to look up
 * the gateway address and to build file infos.
 */
class ClientWifi<T : FileInfo>(
    val typeParameterClass: Class<T>,
    var context: Context
) {
    companion object {
        private const val TAG = "ClientWifi"
    }
    private var callbackTransfer: TransFileCallback<T>? = null
    private var currentFileSender: FileConfirmSender<T>? = null
    /**
     * Set by cancelSendFile and read by the send loop before each file; sendListFile resets it to
     * false.
     */
    private var isCancel = false
    /**
     * True while a file send loop is running; the send loop flips it inside the queueFile lock, so
     * a new loop is started only when none is running.
     */
    private var isSendFile = false
    private var isSendList = false
    /**
     * Senders keyed by tokenFile, filled when a sender reports its file info.
     */
    private var listSender = hashMapOf<String, FileConfirmSender<T>>()
    private var listReceiver = hashMapOf<String, FileConfirmReceiver<T>>()
    /**
     * Last known info per received token, stored on both success and failure so a later receive of
     * the same token can pick it up.
     */
    private val mapReceiverFileInfo = hashMapOf<String, T>()
    private var receiverListFileInfo: (listFile: List<T>, tokeSession: String, index: Int) -> Unit =
        { _: List<T>, _: String, _: Int -> }
    private val mapSendListFileInfoCallback = hashMapOf<String, TransListFileInfoCallback<T>>()
    private val queueSession: Queue<SessionInfo<T>> = LinkedList()
    /**
     * Also serves as the lock for isSendFile changes made under synchronization.
     */
    private var queueFile = LinkedList<T>()
    private var jobSendFile: Job = Job()
    /**
     * Marks a tokenFile as cancelled; entries are only added here, so a token stays cancelled once
     * marked.
     */
    private var cancelFile = hashMapOf<String, Boolean>()

    fun setTransListFileInfoCallback(token: String, callback: TransListFileInfoCallback<T>) {
        mapSendListFileInfoCallback[token] = callback
    }

    fun setTransFileCallback(callback: TransFileCallback<T>) {
        callbackTransfer = callback
    }

    /**
     * Finishes the in-flight sender only if this token is not already marked and matches the file
     * being sent; finish runs on an IO coroutine. Any other token is only marked, and
     * checkCancelFile reports the mark.
     */
    fun cancelFile(tokenFile: String) {
        if (cancelFile[tokenFile] != true && currentFileSender?.fileInfo?.tokenFile == tokenFile) {
            CoroutineScope(Dispatchers.IO).launch {
                currentFileSender?.finish()
            }
        }
        cancelFile[tokenFile] = true

    }
    fun checkCancelFile(tokenFile: String?): Boolean {
        // A null token returns false through the elvis return.
        return cancelFile[tokenFile ?: return false] == true
    }
    fun sendListFile(listFile: List<T>) {
        Log.d("zzzz", "sendListFile22: " + listFile.size)
        isCancel = false
        // Swaps in a fresh Job when the previous one has completed or was cancelled.
        if (!jobSendFile.isActive) jobSendFile = Job()
        // Example: queue holds tokens A and B and the call passes B and C; only C is added.
        val startLoop = synchronized(queueFile) {
            listFile.forEach { file ->
                if (queueFile.none { it.tokenFile == file.tokenFile }) {
                    queueFile.add(file)
                }
            }
            // Yields the negated old flag and then sets it, so only the caller that found no loop
            // running starts one.
            isSendFile.not().also { isSendFile = true }
        }
        Log.d(TAG, "sendListFile: " + queueFile.size + " ")
        if (startLoop) {
            jobSendFile = CoroutineScope(Dispatchers.IO).launch {
                while (true) {
                    val fileInfo = synchronized(queueFile) {
                        // Clearing the flag under the same lock as the poll means a sendListFile
                        // call that adds a file after the queue empties sees false and starts a
                        // new loop.
                        queueFile.poll().also { if (it == null) isSendFile = false }
                    }
                    Log.d(TAG, "sendListFile: " + fileInfo?.name)
                    // The cancel flag is checked after polling, so a file polled after
                    // cancellation is dropped.
                    if (fileInfo == null || isCancel) {
                        isSendFile = false
                        return@launch
                    }
                    // A failure while connecting or sending one file is swallowed here and the
                    // loop moves on to the next file.
                    runCatching {
                        // May be an empty string when no gateway info is available.
                        val serverIP = getHotspotIpAddress(context)
                        val socket = SocketUtils.createClientSocket(ShareFileConstant.DEFAULT_SERVER_PORT, serverIP)
                        SocketUtils.sendType(socket, 1)
                        Log.d("zzzz", "sendListFile: " + fileInfo.size)
                        val fileSender = FileWifiSender(typeParameterClass, context, fileInfo, socket)
                        fileSender.setOnSendListener(createSendCallback(fileSender))
                        // Kept so cancelFile and cancelSendFile can finish the transfer in
                        // progress.
                        currentFileSender = fileSender
                        // run is called directly inside this coroutine, so each file is sent
                        // before the next one is polled.
                        fileSender.run()
                        Log.d("zzzz", "sendListFile: ")
                    }
                    delay(100) // Wait before sending the next file
                }
            }
        }
    }

    /**
     * The flag is set first so the loop stops at its next check; then the job is cancelled, the
     * current sender finished and the pending queue emptied.
     */
    fun cancelSendFile() {
        Log.d(TAG, "cancelSendFile: ")
        isCancel = true
        isSendFile = false
        jobSendFile.cancel()
        listSender.clear()
        currentFileSender?.finish()
        queueFile.clear()
    }

    /**
     * Receives each listed file in turn on one coroutine, one socket per file: type 2 is sent,
     * then the FileInfo naming the file. There is no busy flag, so overlapping calls run side by
     * side, and a failure on one file only skips that file.
     */
    fun receiverListFile(listFile: List<FileInfo>) {
        CoroutineScope(Dispatchers.IO).launch {
            listFile.forEach { fileInfo ->
                runCatching {
                    val serverIP = getHotspotIpAddress(context)
                    val socket = SocketUtils.createClientSocket(ShareFileConstant.DEFAULT_SERVER_PORT, serverIP)
                    SocketUtils.sendType(socket, 2)
                    SocketUtils.sendFileInfo(socket?.getOutputStream(), fileInfo)
                    val fileReceiver = FileWifiReceiver(typeParameterClass, context, socket)
                    fileReceiver.setOnReceiveListener(createReceiverCallback(fileReceiver))
                    fileReceiver.run()
                }
            }
        }
    }

    fun sendListFileInfo(listFile: List<T>, token: String, index: Int) {
        Log.d(TAG, "sendListFileInfo: " + listFile.size)
        val startLoop = synchronized(queueSession) {
            // Every call enqueues a session; unlike files, sessions are not de-duplicated.
            queueSession.add(SessionInfo(listFile, token, index))
            isSendList.not().also { isSendList = true }
        }
        if (startLoop) {
            CoroutineScope(Dispatchers.IO).launch {
                Log.d(TAG, "sendListFileInfo: ")
                while (true) {
                    val sessionInfo = synchronized(queueSession) {
                        queueSession.poll().also { if (it == null) isSendList = false }
                    } ?: break
                    runCatching {
                        val serverIP = getHotspotIpAddress(context)
                        val socket = SocketUtils.createClientSocket(ShareFileConstant.DEFAULT_SERVER_PORT, serverIP)
                        SocketUtils.sendType(socket, 3)
                        val listFileInfoSender = ListFileInfoWifiSender(
                            typeParameterClass,
                            context,
                            sessionInfo.listFile,
                            sessionInfo.tokenSession,
                            socket,
                            sessionInfo.index
                        )
                        // The result is reported to whatever callback was registered under this
                        // session token.
                        listFileInfoSender.setOnSendListener(createSendListFileInfoCallback(sessionInfo.tokenSession))
                        listFileInfoSender.run()
                    }
                }
            }
        }
    }

    /**
     * Runs a single list-info receive with type 4; unlike the other paths it is not wrapped in
     * runCatching.
     */
    fun receiverListFileInfo() {
        CoroutineScope(Dispatchers.IO).launch {
            val serverIP = getHotspotIpAddress(context)
            val socket = SocketUtils.createClientSocket(ShareFileConstant.DEFAULT_SERVER_PORT, serverIP)
            SocketUtils.sendType(socket, 4)
            val listFileInfoReceiver = ListFileInfoWifiReceiver(typeParameterClass, context, socket)
            listFileInfoReceiver.setOnReceiveListener(createReceiverListFileInfoCallback())
            listFileInfoReceiver.run()
        }
    }

    /**
     * Replaces the no-op default called when a list of file infos arrives.
     */
    fun setReceiverListFile(onSuccess: (listFile: List<T>, tokeSession: String, index: Int) -> Unit) {
        receiverListFileInfo = onSuccess
    }

    private fun createReceiverCallback(fileReceiver: FileWifiReceiver<T>): FileConfirmReceiver.OnReceiveListener<T> {
        // Captured per receiver so progress updates go to the info of the file this receiver is
        // handling.
        var currentInfo: T? = null
        return object : FileConfirmReceiver.OnReceiveListener<T> {
            /**
             * For a token seen before, copies the saved progression and name onto the incoming
             * info; otherwise asks FileUtils for a non-duplicate file info and sets its
             * progression to 0.
             */
            override fun getFileInfoEdit(fileInfo: T?): T? {
                var fileInfoNew: T? = fileInfo
                val savedInfo = mapReceiverFileInfo[fileInfo?.tokenFile]
                if (savedInfo != null) {
                    // Resume a file received before: keep its progress and name
                    fileInfoNew?.progression = savedInfo.progression
                    fileInfoNew?.name = savedInfo.name
                } else {
                    fileInfoNew = FileUtils.getFileNonDuplicate(context, fileInfo)
                    fileInfoNew?.progression = 0
                }
                return fileInfoNew
            }

            override fun onStart() {
            }

            override fun onGetFileInfo(fileInfo: T?) {
                currentInfo = fileInfo
                fileInfo?.let {
                    // Registers the receiver under its token once the file info is known.
                    listReceiver[it.tokenFile] = fileReceiver
                }
                callbackTransfer?.onStart(fileInfo)
            }

            override fun onProgress(progress: Long, total: Float) {
                // Writes the progress value into the current info; total is not used.
                currentInfo?.progression = progress
                callbackTransfer?.onProgress(currentInfo)
            }

            override fun onSuccess(fileInfo: T?) {
                // Saved so getFileInfoEdit finds this token on a later receive.
                fileInfo?.let { mapReceiverFileInfo[it.tokenFile] = it }
                callbackTransfer?.onSuccess(fileInfo)
            }

            override fun onFailure(t: Throwable?, fileInfo: T?) {
                fileInfo?.let { mapReceiverFileInfo[it.tokenFile] = it }
                callbackTransfer?.onFailure(t, fileInfo)
            }
        }
    }

    private fun createSendCallback(fileSender: FileWifiSender<T>): FileConfirmSender.OnSendListener<T> {
        // Same per-transfer pattern as the receive listener, but nothing is saved to
        // mapReceiverFileInfo.
        var currentInfo: T? = null
        return object : FileConfirmSender.OnSendListener<T> {
            override fun onStart() {
            }

            override fun onGetFileInfo(fileInfo: T?) {
                currentInfo = fileInfo
                fileInfo?.let { listSender[it.tokenFile] = fileSender }
                Log.d(TAG, "onGetFileInfo: $currentInfo")
                callbackTransfer?.onStart(fileInfo)
            }

            override fun onProgress(progress: Long, total: Float) {
                currentInfo?.progression = progress
                Log.d(TAG, "onProgress: $currentInfo")
                callbackTransfer?.onProgress(currentInfo)
            }

            override fun onSuccess(fileInfo: T?) {
                Log.d(TAG, "onSuccess: $fileInfo")
                callbackTransfer?.onSuccess(fileInfo)
            }

            override fun onFailure(t: Throwable?, fileInfo: T?) {
                Log.d("zzzz", "onFailure: ${t?.message}")
                callbackTransfer?.onFailure(t, fileInfo)
            }
        }
    }

    private fun createSendListFileInfoCallback(token: String): ListFileInfoSender.OnSendListener<T> {
        return object : ListFileInfoSender.OnSendListener<T> {
            override fun onStart() {
            }

            override fun onSuccess() {
                Log.d("zzzz", "onSuccess: ")
                // The registered callback gets null rather than a file info.
                mapSendListFileInfoCallback[token]?.onSuccess(null)
            }

            override fun onFailure(t: Throwable?) {
                mapSendListFileInfoCallback[token]?.onFail()
            }

        }
    }

    private fun createReceiverListFileInfoCallback(): ListFileInfoReceiver.OnReceiveListener<T> {
        return object : ListFileInfoReceiver.OnReceiveListener<T> {
            override fun onStart() {
            }

            /**
             * A null list is ignored; otherwise the list, token and index go to the function set
             * by setReceiverListFile.
             */
            override fun onSuccess(fileInfo: List<T>?, token: String, index: Int) {
                fileInfo?.let {
                    receiverListFileInfo(it, token, index)
                }
                Log.d("zzzz", "onSuccess: $fileInfo")
            }

            /**
             * Failures of a list-info receive are not reported to any callback.
             */
            override fun onFailure(t: Throwable?) {
            }
        }
    }

    /**
     * Returns an empty string when there is no WifiManager, no connection info or no DHCP info.
     */
    private fun getHotspotIpAddress(context: Context): String {
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        if (wifiManager != null && wifiManager.connectionInfo != null) {
            val dhcpInfo = wifiManager.dhcpInfo
            if (dhcpInfo != null) {
                val addr = dhcpInfo.gateway
                val ipAddress =
                    "" + (addr and 0xFF) + "." + (addr shr 8 and 0xFF) + "." + (addr shr 16 and 0xFF) + "." + (addr shr 24 and 0xFF)
                Log.d("zzzz", "getHotspotIpAddress: $ipAddress")
                return ipAddress
            }
        }
        return ""
    }

    /**
     * Cancels the Job found in the scope's context and throws IllegalStateException through error
     * when the context has no Job.
     */
    fun CoroutineScope.cancel(cause: CancellationException? = null) {
        val job = coroutineContext[Job]
            ?: error("Scope cannot be cancelled because it does not have a job: $this")
        job.cancel(cause)
    }
}
