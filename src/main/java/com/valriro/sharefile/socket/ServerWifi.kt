/*
 * Runs a TCP server on the share port that accepts each client, reads a type code from the
 * connection and hands the socket to a Wi-Fi sender or receiver for one file or for the file list.
 * Shared state links the connections: listInfo is both the list sent to clients and the source of
 * files they request, while mapReceiverFileInfo and statusFile keep a received file's name,
 * progress and status by tokenFile across reconnections. Results go out through the
 * TransFileCallback and the list lambda, and events that arrive before these are set are dropped.
 * close() cancels the accept loop and closes the socket so that start() can listen again.
 */
package com.valriro.sharefile.socket

import android.content.Context
import android.util.Log
import com.valriro.sharefile.ShareFileConstant
import com.valriro.sharefile.core.FileConfirmReceiver
import com.valriro.sharefile.core.FileConfirmSender
import com.valriro.sharefile.core.ListFileInfoReceiver
import com.valriro.sharefile.core.ListFileInfoSender
import com.valriro.sharefile.core.TransFileCallback
import com.valriro.sharefile.core.entity.FileInfo
import com.valriro.sharefile.core.utils.FileUtils
import com.valriro.sharefile.wifi.FileWifiReceiver
import com.valriro.sharefile.wifi.FileWifiSender
import com.valriro.sharefile.wifi.ListFileInfoWifiReceiver
import com.valriro.sharefile.wifi.ListFileInfoWifiSender
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * typeParameterClass is handed to every handler and to SocketUtils so that they can build FileInfo
 * objects of type T.
 */
class ServerWifi<T : FileInfo>(val typeParameterClass: Class<T>, var context: Context) {

    private var job: Job? = null
    private var mapCallbackTransfer: TransFileCallback<T>? = null
    private var mapSender: HashMap<String, FileConfirmSender<T>> = HashMap()
    private var mapReceiver: HashMap<String, FileConfirmReceiver<T>> = HashMap()
    /**
     * Keyed by tokenFile, it remembers the name and progression a received file last had, so a
     * repeated transfer of the same token goes into the same file instead of a newly chosen name.
     */
    private val mapReceiverFileInfo: HashMap<String, T> = HashMap()
    private var listInfo: MutableList<T> = ArrayList()
    /**
     * Status per tokenFile, set from outside and copied into isStatusTransfer of incoming files in
     * getFileInfoEdit.
     */
    private var statusFile: HashMap<String, Int> = HashMap()
    /**
     * The default does nothing, so lists received before setReceiverListFileInfo is called are
     * discarded.
     */
    private var listFileSuccess: (List<T> ,String ,Int) -> Unit = { _, _ , _ ->}
    private var isRunning = false

    internal var server: ServerSocket? = null

    fun setReceiverListFileInfo(receiver: (List<T> ,String, Int) -> Unit){
        listFileSuccess = receiver
    }

    /**
     * Replaces the list instead of appending to it, and copies the entries so later changes to the
     * caller's list do not reach it.
     */
    fun setListInfoSend(list: List<T>) {
        listInfo.clear()
        listInfo.addAll(list)
    }

    companion object {
        private const val TAG = "ServerWifi"
    }

    fun setTransFileCallback(callback: TransFileCallback<T>) {
        mapCallbackTransfer = callback
    }

    fun setStatusFile(tokenFile: String, status: Int) {
        statusFile[tokenFile] = status
    }

    fun start() {
        Log.d(TAG, "start: service")
        // A second start() while the loop runs does nothing.
        if (isRunning) return
        job = CoroutineScope(Dispatchers.IO).launch {
            isRunning = true
            try {
                // Each loop accepts on its own socket, so a loop that close() has ended never
                // takes the connections of the socket a later start() opens.
                val listening = ServerSocket(ShareFileConstant.DEFAULT_SERVER_PORT)
                server = listening
                // Stops once close() has cancelled the job, instead of spinning on a closed socket
                while (isActive) {
                    try {
                        listening.let { serverSocket ->
                            val clientSocket = serverSocket.accept()
                            Log.d(TAG, "start: accept")
                            // Each connection gets its own child coroutine, so a long transfer
                            // does not hold up the next accept().
                            launch {
                                try {
                                    val inputStream = clientSocket.getInputStream()
                                    // The client's first message is the type code that socketNew
                                    // switches on, and any error in reading or handling it is
                                    // swallowed here.
                                    val type = SocketUtils.receiverType(inputStream)
                                    socketNew(clientSocket, type)
                                } catch (e: Throwable) {
                                }
                            }
                        }
                    } catch (e: Throwable) {
                    }
                }
            } catch (e: Throwable) {
                // Reached when the ServerSocket cannot be opened, for example when the port is in
                // use, so that a later start() can try again.
                isRunning = false
            }
        }
    }

    fun stopReceive(){

    }

    fun close() {
        try {
            job?.cancel()
            // Closing the socket is what unblocks a pending accept(), since cancelling the job
            // alone does not interrupt it; accept then throws, the inner catch absorbs it and the
            // isActive check ends the loop.
            server?.close()
        } catch (e: Throwable) {
        }
        // A later start() listens again.
        isRunning = false
    }

    // type: 1 receive a file, 2 send a file, 3 receive the file list, 4 send the file list
    internal fun socketNew(socket: Socket, type: Int) {
        // Any other type code is ignored.
        when (type) {
            1 -> FileWifiReceiver(typeParameterClass, context, socket).apply {
                setOnReceiveListener(createReceiverCallback(this))
                run()
            }
            2 -> {
                Log.d("zzzz", "socketNew: ")
                // For a send request the client follows the type with the FileInfo it wants;
                // getFileInfo swaps it for the matching entry in listInfo, or for null when its
                // token is not listed.
                val fileInfo = SocketUtils.receiverFileInfo(socket.getInputStream(), typeParameterClass)
                Log.d("zzzz", "socketNew: ${fileInfo}")
                FileWifiSender(typeParameterClass, context, getFileInfo(fileInfo), socket).apply {
                    setOnSendListener(createSendCallback(this))
                    run()
                }
            }
            3 -> ListFileInfoWifiReceiver(typeParameterClass, context, socket).apply {
                setOnReceiveListener(createReceiverListFileInfoCallback())
                run()
            }
            // Always sends the whole listInfo, with an empty token and index 0.
            4 -> ListFileInfoWifiSender(typeParameterClass, context, listInfo, "", socket, 0).apply {
                setOnSendListener(createSendListFileInfoCallback())
                run()
            }
        }
    }

    private  fun createSendListFileInfoCallback(): ListFileInfoSender.OnSendListener<T> {
        return object : ListFileInfoSender.OnSendListener<T>{
            override fun onStart() {

            }

            override fun onSuccess() {

            }

            override fun onFailure(t: Throwable?) {

            }
        }
    }

    private fun createReceiverListFileInfoCallback() = object : ListFileInfoReceiver.OnReceiveListener<T> {
        override fun onStart() {

        }

        // Only a non-null list reaches listFileSuccess, together with the token and index that
        // came with it.
        override fun onSuccess(fileInfo: List<T>?, token: String, index: Int) {
            Log.d(TAG, "onSuccess: ${fileInfo?.size}")
            if (fileInfo != null) {
                listFileSuccess.invoke(fileInfo, token, index)
            }
        }

        override fun onFailure(t: Throwable?) {

        }
    }

    private fun createSendCallback(fileSender: FileWifiSender<T>) = object : FileConfirmSender.OnSendListener<T> {
        var info: T? = null
        override fun onStart() {

        }

        // Records the sender under the file's token and keeps the info, because onProgress
        // receives no FileInfo of its own.
        override fun onGetFileInfo(fileInfo: T?) {
            info = fileInfo
            if (fileInfo != null) mapSender[fileInfo.tokenFile] = fileSender
            mapCallbackTransfer?.onStart(fileInfo)
        }

        // The progress and total values are not forwarded; the callback only gets the info
        // captured in onGetFileInfo.
        override fun onProgress(progress: Long, total: Float) {
            mapCallbackTransfer?.onProgress(info)
        }

        override fun onSuccess(fileInfo: T?) {
            mapCallbackTransfer?.onSuccess(fileInfo)
        }

        override fun onFailure(t: Throwable?, fileInfo: T?) {
            mapCallbackTransfer?.onFailure(t, fileInfo)
        }
    }

    private fun createReceiverCallback(fileReceiver: FileWifiReceiver<T>): FileConfirmReceiver.OnReceiveListener<T> {
        return object : FileConfirmReceiver.OnReceiveListener<T> {
            var info: T? = null
            override fun onStart() {

            }

            /**
             * Example: when token "a" first arrives it has no map entry, so getFileNonDuplicate
             * picks the name, progression becomes 0 and the result is stored. When "a" arrives
             * again after a failure that stored progression 500, the stored name and 500 are
             * reused, and the progression drops back to 0 if the file is no longer on disk.
             */
            override fun getFileInfoEdit(fileInfo: T?): T? {
                val fileCheck = mapReceiverFileInfo[fileInfo?.tokenFile]
                val status = statusFile[fileInfo?.tokenFile]
                Log.d(TAG, "getFileInfoEdit: ${fileInfo?.name}  ${fileCheck?.name}")
                if (fileCheck != null) {
                    fileInfo?.progression = fileCheck.progression
                    fileInfo?.name = fileCheck.name
                    status?.let {
                        fileInfo?.isStatusTransfer = it
                    }
                    if (!FileUtils.checkFileExists(context, fileInfo)) {
                        Log.d(TAG, "getFileInfoEdit: file not exists")
                        fileInfo?.progression = 0
                    }
                } else {
                    Log.d(TAG, "getFileInfoEdit nonduplicate: ")
                    val edit = FileUtils.getFileNonDuplicate(context, fileInfo).apply {
                        status?.let {
                            this?.isStatusTransfer = status
                        }
                        if (this != null) {
                            mapReceiverFileInfo[this.tokenFile] = this
                        }
                        Log.d(TAG, "getFileInfoEdit: ${this?.name}")
                        this?.progression = 0
                    }
                    return edit
                }
                return fileInfo
            }

            override fun onGetFileInfo(fileInfo: T?) {
                info = fileInfo
                // Records the receiver under the file's token and keeps the info for onProgress.
                if (fileInfo != null) mapReceiver[fileInfo.tokenFile] = fileReceiver
                mapCallbackTransfer?.onStart(fileInfo)
            }

            override fun onProgress(progress: Long, total: Float) {
                mapCallbackTransfer?.onProgress(info)
            }

            override fun onSuccess(fileInfo: T?) {
                Log.d(TAG, "onSuccess: ${fileInfo?.name}")
                if (fileInfo != null) {
                    // Saving the final info on success, and on failure below, gives
                    // getFileInfoEdit the name and progression to reuse for the next transfer of
                    // this token.
                    mapReceiverFileInfo[fileInfo.tokenFile] = fileInfo
                }
                mapCallbackTransfer?.onSuccess(fileInfo)
            }

            override fun onFailure(t: Throwable?, fileInfo: T?) {
                Log.d(TAG, "onFailure: ${fileInfo?.name}")
                if (fileInfo != null) mapReceiverFileInfo[fileInfo.tokenFile] = fileInfo
                mapCallbackTransfer?.onFailure(t, fileInfo)
            }
        }
    }

    private fun getFileInfo(fileInfo: T?): T? {
        if (fileInfo == null) return null
        // Searches a copy of listInfo and returns null when no listed file has the requested
        // token.
        val listed = listInfo.toList().firstOrNull { it.tokenFile == fileInfo.tokenFile } ?: return null
        // The listed entry itself takes the client's progression, so the sender resumes from the
        // point the client reports.
        listed.progression = fileInfo.progression
        return listed
    }


}
