/*
 * Runs a TCP server on a fixed port that accepts any number of clients and exchanges typed
 * messages with them. Each accepted socket gets child coroutines of the accept job: a ping
 * watchdog that starts once the client reports its IP, a read loop in setType that sends each
 * incoming type code to the registered callbacks, and stayConnect. Outgoing calls broadcast to
 * every socket in listSocket, and each write runs on its own IO coroutine. listSocket, clientIps
 * and jobSocket are shared across these coroutines and are cleared per socket by disConnect.
 */
package com.valriro.sharefile.message

import android.util.Log
import com.valriro.sharefile.ShareFileConstant
import com.valriro.sharefile.core.utils.IOUtils
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class ServerMessage : Message{
    private var job: Job? = null
    private var serverSocket: ServerSocket? = null
    private var messageReceiver: (String)->Unit = {}
    private var cancelFileListener: (String, Int)->Unit = {_, _ ->}
    private var typeReceiver: (Int)->Unit = {}
    /**
     * Until a checker is set, every token is accepted.
     */
    private var tokenReceiver: (String)->Boolean = {true}
    private var profileReceiver: (String)->Unit = {}
    private var connectReceiver: (String) -> Unit = {}

    /**
     * Copy-on-write, so broadcasts can iterate while accept and disConnect change the list.
     */
    private var listSocket : MutableList<Socket> = CopyOnWriteArrayList()
    /**
     * Filled only when a client sends TYPE_GET_IP; the ping watchdog does nothing for a socket
     * until its entry exists.
     */
    private val clientIps = ConcurrentHashMap<Socket, String>()
    /**
     * Keyed by socket.hashCode() and holding the setType read job; disConnect closes the socket
     * only when it finds an entry here.
     */
    private var jobSocket: MutableMap<Int, Job> = ConcurrentHashMap()
    /**
     * Every send method checks this against CONNECT_WIFI; nothing in the class assigns it again.
     */
    private var connect = CONNECT_WIFI
    private var isRunning = false
    fun start() {
        Log.d(TAG, "start: ")
        // A repeated call while running returns before a second ServerSocket is bound to the same
        // port.
        if (isRunning) return
        isRunning = true
        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                // If binding fails, the outer catch logs the error and finally resets isRunning.
                val mSocket = ServerSocket(PORT)
                serverSocket = mSocket
                // Drops sockets left over from an earlier run before new clients arrive.
                listSocket.clear()
                while (true) {
                    try {
                        // Blocks until a client connects; close() closes serverSocket, which makes
                        // this throw and ends the loop with STATUS_FAIL.
                        val s = mSocket.accept()
                        listSocket.add(s)
                        Log.d(TAG, "start: accept")
                        // once the client has sent its IP, ping it every second and drop it when it stops answering
                        launch {
                            // Gives the client a second to send its IP before the first check.
                            delay(1000L)
                            while (!s.isClosed){
                                val ip = clientIps[s] ?: ""
                                if (ip.isNotEmpty()){
                                  val isClose = executeCommand(ip)
                                    Log.d(TAG, "start: ping , is close ${s.isClosed} ${isClose}")
                                    // executeCommand gives false when the ping got no reply, so
                                    // the client counts as gone.
                                    if (!isClose){
                                        disConnect(s)
                                        return@launch
                                    }
                                }
                                delay(1000L)
                            }
                        }
                        // These are children of the accept coroutine, so job.cancel() in close
                        // also cancels them.
                        val j = launch {
                            // setType blocks on reads, so cancelling its job alone does not stop
                            // it; closing the socket in disConnect does.
                            setType(s)
                        }
                        launch {
                            stayConnect(s)
                        }
                        // Stored so disConnect can cancel this socket's read job.
                        jobSocket[s.hashCode()] = j
                    }
                    catch (e: Throwable) {
                        connectReceiver.invoke(STATUS_FAIL)
                        Log.d(TAG, "start:faild ${e.message}")
                        return@launch
                    }
                }
            } catch (e: Throwable) {
                Log.d(TAG, "start: ${e.message}")
                return@launch
            } finally {
                isRunning = false
            }
        }
    }

    // pings the given address once; true when it answers
    private fun executeCommand(command: String): Boolean {
        val runtime = Runtime.getRuntime()
        try {
            // Sends one echo request; waitFor blocks the watchdog's IO thread until ping exits,
            // and exit code 0 means a reply came back.
            return runtime.exec(arrayOf("/system/bin/ping", "-c", "1", command)).waitFor() == 0
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return  false
    }

    /**
     * Writes one byte each second; if a write fails, it reports STATUS_DISCONNECT and drops the
     * socket.
     */
    private suspend fun checkConnect(socket: Socket){
        while (true){
            try {
                delay(1000L)
                socket.getOutputStream().write(0)
            }catch (e : Throwable){
                connectReceiver.invoke(STATUS_DISCONNECT)
                disConnect(socket)
            }
        }
    }
    /**
     * Each message starts with an int type read by IOUtils.readInt, then any payload the type
     * needs; a type of -1 is taken as the peer having gone.
     */
    private fun setType(socket: Socket){
        while (true) {
            Log.d("zzzz", "setType: ")
            try {
                val type = IOUtils.readInt(socket.getInputStream())
                if (type == -1) {
                   Log.d(TAG, "setType: disconnect")
                    disConnect(socket = socket)
                    return
                }
                when (type) {
                    TYPE_CHAT -> receiverChat(socket)
                    TYPE_PROFILE -> profileReceiver.invoke(readString(socket.getInputStream()))
                    TYPE_FILE_STATUS -> receiverFileStatus(socket)
                    // Carries no payload; the loop simply reads the next type.
                    TYPE_PING -> {}
                    TYPE_CODE_CONNECT_SUCCESS -> connectReceiver.invoke(STATUS_SUCCESS)
                    TYPE_CODE_CONNECT_FAIL -> connectReceiver.invoke(STATUS_FAIL)
                    // A correct token is answered with TYPE_CODE_CONNECT_SUCCESS. A wrong one is
                    // answered with TYPE_CODE_CONNECT_FAIL, then the socket is dropped. Replies
                    // lock the output stream, as sendString and senType do, so a broadcast cannot
                    // split them.
                    TYPE_CODE_TOKEN -> { // check token connect
                        val tk = readString(socket.getInputStream())
                       val isCorrectToken =  tokenReceiver.invoke(tk)
                        Log.d(TAG, "setType: $isCorrectToken")
                        if (isCorrectToken){
                            connectReceiver.invoke(STATUS_SUCCESS)
                            synchronized(socket.getOutputStream()) { IOUtils.writeInt(socket.getOutputStream(), TYPE_CODE_CONNECT_SUCCESS) }
                        }else{
                            connectReceiver.invoke(STATUS_FAIL)
                            synchronized(socket.getOutputStream()) { IOUtils.writeInt(socket.getOutputStream(), TYPE_CODE_CONNECT_FAIL) }
                            disConnect(socket)
                            return
                        }
                    }
                    TYPE_GET_IP -> receiverIP(socket)
                    else -> typeReceiver.invoke(type)
                }
            }catch (t : Throwable){
                Log.d(TAG, "setType:onFailure ${t.message}")
                connectReceiver.invoke(STATUS_DISCONNECT)
                disConnect(socket)
                return
            }
        }
    }
    private suspend fun stayConnect(socket: Socket){

    }
    /**
     * Called from the watchdog, the read loop and checkConnect; removing from the concurrent
     * collections is harmless when repeated. It closes the socket before cancelling so the blocked
     * read in setType returns.
     */
    private fun disConnect(socket: Socket){
        Log.d("zzzz", "disConnect: ${socket.hashCode()}")
        listSocket.remove(socket)
        clientIps.remove(socket)
        val jobSk = jobSocket[socket.hashCode()]
        if (jobSk != null){
            try {
                socket.close()
            }catch (e : Exception){}
            jobSk.cancel()
        }
        connectReceiver.invoke(STATUS_DISCONNECT)
    }

    /**
     * Sends TYPE_CHAT and the text to every connected client.
     */
    override fun sendMessage(message: String) {
        if (connect == CONNECT_WIFI){
            listSocket.forEach { socket ->
                sendString(socket.getOutputStream(), TYPE_CHAT, message)
            }
        }
    }

    override fun sendToken(token: String) {
        if (connect == CONNECT_WIFI){
            listSocket.forEach { socket ->
                sendString(socket.getOutputStream(), TYPE_CODE_TOKEN, token)
            }
        }
    }

    /**
     * The payload is "token|status", the form receiverFileStatus splits. For example, "abc" and 2
     * are sent as "abc|2".
     */
    override fun sendFileStatus(tokenFile: String, status: Int) {
        if (connect == CONNECT_WIFI){
            listSocket.forEach { socket ->
                sendString(socket.getOutputStream(), TYPE_FILE_STATUS, "$tokenFile|$status")
            }
        }
    }

    override fun sendProfile(profile: String) {
        if (connect == CONNECT_WIFI){
            listSocket.forEach { socket ->
                try {
                    sendString(socket.getOutputStream(), TYPE_PROFILE, profile)
                }catch (e : Throwable){}
            }
        }
    }
    private fun receiverChat(socket: Socket){
        val msg = readString(socket.getInputStream())
        messageReceiver.invoke(msg)
    }
    private fun receiverFileStatus(socket: Socket) {
        // For example, "abc|2" splits into ["abc", "2"], and the listener gets ("abc", 2). A
        // non-numeric second part makes toInt throw, which setType catches by dropping the socket.
        val data =   readString(socket.getInputStream()).split("|")
        Log.d(TAG, "setType: $data")
        // A payload without a '|' is ignored.
        if (data.size > 1){
        cancelFileListener.invoke(data[0], data[1].toInt())
        }
    }

    private fun receiverIP(socket: Socket){
        val clientIp = readString(socket.getInputStream())
        // Once stored, the ping watchdog for this socket starts checking it.
        clientIps[socket] = clientIp
        Log.d(TAG, "setTypeIP: $clientIp")
    }
    /**
     * Each call launches its own coroutine so the caller never blocks on the network. Separate
     * calls to the same socket therefore have no guaranteed order, but the lock keeps each type
     * and its payload together.
     */
    private fun sendString(outputStream: OutputStream, type: Int, value: String){
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Kotlin encodes this as UTF-8, matching the decoding in readString.
                val temp = value.toByteArray()
                synchronized(outputStream) {
                    IOUtils.writeInt(outputStream, type)
                    IOUtils.writeByte(outputStream, temp)
                }
            }catch (e: Throwable){
                Log.d(TAG, "senType: ${e.message}")
            }
        }
    }


    override fun sendType(type: Int) {
        if (connect == CONNECT_WIFI){
            listSocket.forEach { socket ->
                senType(socket.getOutputStream(), type)
            }
        }
    }

    /**
     * Writes only the type code, with no payload, under the same stream lock.
     */
    private fun senType(outputStream: OutputStream, type: Int){
        CoroutineScope(Dispatchers.IO).launch {
            try {
                synchronized(outputStream) {
                    IOUtils.writeInt(outputStream, type)
                }
            }catch (e: Throwable){
                Log.d(TAG, "senType: ${e.message}")
            }
        }
    }

    /**
     * Each setter replaces the previous callback; calls made by the read loop afterwards use the
     * new one.
     */
    override fun setReceiveMessage(receiver: (String) -> Unit) {
        this.messageReceiver = receiver
    }

    override fun setReceiveType(receiver: (Int) -> Unit) {
        this.typeReceiver = receiver
    }

    override fun setReceiveToken(receiver: (String) -> Boolean) {
        this.tokenReceiver = receiver
    }

    override fun setReceiveConnect(receiver: (String) -> Unit) {
        this.connectReceiver = receiver
    }

    override fun setReceiveProfile(receiver: (String) -> Unit) {
        this.profileReceiver = receiver
    }

    override fun setFileStatusListener(listener: (String, Int) -> Unit) {
        this.cancelFileListener = listener
    }

    /**
     * Reads one byte block written by the peer's IOUtils.writeByte and decodes it as UTF-8.
     */
    private fun readString(inputStream: InputStream): String{
        val byteArr = IOUtils.readByte(inputStream)
        return String(byteArr)
    }

    /**
     * Drops every client but leaves the server accepting new ones.
     */
    fun stopAllClient(){
        // A copy: each closed socket's read loop removes it from the list meanwhile.
        listSocket.toList().forEach {
            try{
                it.close()
            }catch (e : Exception){}
        }
    }

    /**
     * Closes the clients first, then the server socket so accept() returns, then cancels the
     * accept job and its per-socket coroutines.
     */
    fun close() {
        listSocket.toList().forEach {
            try{
                it.close()
            }catch (e : Exception){}
        }
        try {
            serverSocket?.close()
        } catch (e: Exception) {
        }
        job?.cancel()
    }

    companion object {
        private val mutex = Mutex()
        private const val TAG = "ServerMessage"

        /**
         * Shared with ShareFileConstant so clients connect to the same port.
         */
        private const val PORT = ShareFileConstant.DEFAULT_SERVER_COM_PORT
        private const val CONNECT_WIFI = "wifi_connect"

        private const val STATUS_SUCCESS = "status_success"
        private const val STATUS_FAIL = "status_fail"
        private const val STATUS_DISCONNECT = "status_disconnect"

        private const val TYPE_PING = 0
        private const val TYPE_CHAT = 20
        private const val TYPE_CODE_TOKEN = 22
        private const val TYPE_CODE_CONNECT_FAIL = 23
        private const val TYPE_CODE_CONNECT_SUCCESS = 24
        private const val TYPE_FILE_STATUS = 25
        private const val TYPE_PROFILE = 26
        private const val TYPE_GET_IP = 27
    }
}
