/*
 * Runs the client end of a TCP packet channel to the hotspot host: start opens the socket on a
 * background coroutine, sends the token and then blocks in setType, which reads int-typed packets
 * and routes them to the receiver lambdas registered through the setReceive methods. Outgoing
 * packets go through sendString or senType, each on its own IO coroutine, with writeLock keeping
 * one packet's type and payload together on the shared output stream. Connection state reaches
 * connectReceiver as status_success, status_fail or status_disconnect. disConnect cancels the
 * reading job and closes the socket, and a read that fails with ETIMEDOUT starts a new connection
 * flagged as a reconnect.
 */
package com.valriro.sharefile.message

import android.content.Context
import android.util.Log
import com.valriro.sharefile.ShareFileConstant
import com.valriro.sharefile.core.utils.IOUtils
import com.valriro.sharefile.socket.SocketUtils
import com.valriro.sharefile.utils.NetUtils
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClientMessage(context: Context) : Message {

    /**
     * Set by start once connected and cleared by disConnect and close; every send method checks it
     * and does nothing while it is null.
     */
    var socket: Socket? = null;
    var context: Context = context;
    private var messageReceiver: (String) -> Unit = {};
    private var typeReceiver: (Int) -> Unit = {};
    /**
     * Accepts by default, so until setReceiveToken is called every token arriving in a type 22
     * packet is answered with 24.
     */
    private var tokenReceiver: (String) -> Boolean = { true };
    private var connectReceiver: (String) -> Unit = {};
    private var profileReceiver: (String) -> Unit = {};
    private var cancelFileListener: (String, Int) -> Unit = { _, _ -> };
    /**
     * Only ever holds wifi_connect in this class, so the bluetooth branches of the send methods
     * are never taken.
     */
    private var connect = "wifi_connect"
    /**
     * Parent of the reader and the child coroutines launched in start, so cancelling it in
     * disConnect cancels those children too.
     */
    private var job: Job? = null;
    /**
     * Guards every write so a packet's type and payload, written from different coroutines, are
     * not interleaved with another packet.
     */
    private val writeLock = Any()
    var currentToken: String = ""
    /**
     * Counts type 23 rejections. It is reset after any packet that does not end setType, so it
     * reaches 2 only when a second rejection arrives with no such packet in between, for example
     * on the next connection after an earlier rejection.
     */
    private var countError = 0;
    /**
     * The token is kept in currentToken so a reconnect resends it; isReconnect additionally writes
     * type 29 after connecting.
     */
    fun start(token: String = "", isReconnect: Boolean = false) {
        Log.d(TAG, "start")
        currentToken = token
        job = CoroutineScope(Dispatchers.IO).launch {
            socket = SocketUtils.createClientSocket(
                ShareFileConstant.DEFAULT_SERVER_COM_PORT,
                NetUtils.getHotspotIpAddress(context),
                60000
            );
            // Copied to a local so the null check can smart-cast it.
            val client = socket
            if (client != null) {
                launch {
                    stayConnect()
                }
                launch {
                    // Sent from a sibling coroutine, so the token may go out before or after the
                    // reader below starts.
                    sendToken(currentToken)
                };
                if (isReconnect) {
                    runCatching {
                        // 29: tells the server this is a reconnect
                        senType(socket!!.getOutputStream(), 29)
                    }
                }
                try {
                    // Blocks this coroutine for the life of the connection.
                    setType(client.getInputStream(), client.getOutputStream());
                } catch (e: Throwable) {
                    disConnect()
                    Log.d(TAG, "senType:start ${e.message}")
                    // Only a receive timeout triggers a retry, which replaces job and socket with
                    // new ones; any other failure leaves the client disconnected.
                    if (e.message?.contains("recvfrom failed: ETIMEDOUT") == true) {
                        Log.d(TAG, "start: reconnect")
                        start(token = token, isReconnect = true)
                    }
                }

            }
        };
    }

    /**
     * Runs one ping to ip and returns true only when it exits with 0; interruption or an IO
     * failure yields false.
     */
    private fun executeCommand(ip: String): Boolean {
        System.out.println("executeCommand");
        var result = false;
        val runtime = Runtime.getRuntime()
        try {
            val ipProcess = runtime.exec("/system/bin/ping -c 1 $ip")
            val exitValue = ipProcess.waitFor()
            System.out.println(" mExitValue $exitValue")

            if (exitValue == 0) {
                result = true
            }

        } catch (e: InterruptedException) {
            e.printStackTrace()
            System.out.println(" Exception:$e")
        } catch (e: IOException) {
            e.printStackTrace()
            System.out.println(" Exception:$e")
        }
        return result;
    }

    /**
     * Writes one zero byte each second as a liveness probe; a failed write reports
     * status_disconnect and tears the connection down, and the loop keeps running afterwards.
     */
    suspend fun checkConnect(socket: Socket) {
        while (true) {
            try {
                delay(1000)
                socket.getOutputStream().write(0)
            } catch (e: Throwable) {
                connectReceiver("status_disconnect")
                disConnect();
            }
        }
    }

    suspend fun stayConnect() {

    }

    // Reads typed packets until the stream ends: 20 text, 22 token, 23 token rejected,
    // 24 token accepted, 25 file status, 26 profile, anything else is passed to typeReceiver.
    fun setType(
        inputStream: InputStream, outputStream: OutputStream
    ) {

        while (true) {

            // A -1 from readInt ends the loop, after which the client disconnects.
            val type = IOUtils.readInt(inputStream);
            if (type == -1) {
                break;
            }
            when (type) {
                // Type 0 carries no payload and is skipped.
                0 -> {}
                20 -> {
                    messageReceiver(readString(inputStream))
                }
                22 -> {
                    // Checks the token the server sent: acceptance replies 24 and keeps reading,
                    // while rejection replies 23, disconnects and stops reading.
                    if (tokenReceiver!!(
                            readString(inputStream)
                        )
                    ) {
                        connectReceiver("status_success");
                        synchronized(writeLock) {
                            IOUtils.writeInt(
                                outputStream, 24
                            )
                        }
                    } else {
                        connectReceiver("status_fail")
                        synchronized(writeLock) {
                            IOUtils.writeInt(
                                outputStream, 23
                            )
                        }
                        disConnect()
                        return;
                    }
                }
                // The server rejected our token. The first rejection only stops reading and leaves
                // the socket open; if countError was already 1 it becomes 2 and the client also
                // disconnects.
                23 -> {
                    Log.d(TAG, "setType: wrong")
                    connectReceiver("status_fail")
                    countError++;
                    if (countError > 1) {
                        disConnect()
                    }
                    return
                }
                24 -> {
                    Log.d(TAG, "setType: success")
                    connectReceiver("status_success");
                    val ip = NetUtils.getLocalIpAddress(context)
                    Log.d(TAG, "setTypeIp: $ip")
                    // Answers the server's acceptance with this device's local IP as a type 27
                    // packet.
                    sendString(
                        outputStream,
                        27,
                        ip
                    )
                }
                25 -> {
                    // Payload is tokenFile|status as built by sendFileStatus, so abc|3 gives (abc,
                    // 3); a payload without a bar is ignored, and segments after a second bar are
                    // dropped.
                    val pair = readString(inputStream).split("|")
                    if (pair.size > 1) {
                        cancelFileListener(
                            pair[0], pair[1].toInt()
                        )
                    }
                }
                26 -> {
                    profileReceiver(
                        readString(inputStream)
                    )
                }
                else -> {
                    Log.d("zzzz", "setType: ${type}")
                    // Types not handled above go to typeReceiver as bare ints, with no payload
                    // read.
                    typeReceiver(type)
                }

            };
            // Reached only by packets that do not return early, so any such packet clears earlier
            // rejections.
            countError = 0;

        };
        Log.d(TAG, "setType: disconnect")
        disConnect()

    }

    /**
     * Writes a type 20 packet when a socket exists; with no socket the message is dropped
     * silently.
     */
    override fun sendMessage(message: String) {
        when (connect) {
            "wifi_connect" -> {
                if (socket != null) {
                    val outputStream = socket!!.getOutputStream()
                    if (outputStream != null) {
                        sendString(outputStream, 20, message)
                    }
                }
            }
            "bluetooth_connect" -> {}
        }
    }

    /**
     * Called from start with currentToken; the server's verdict arrives in setType as 23 or 24.
     */
    override fun sendToken(token: String) {
        Log.d(TAG, "sendToken")
        when (connect) {
            "wifi_connect" -> {
                if (socket != null) {
                    val outputStream = socket!!.getOutputStream()
                    if (outputStream != null) {
                        sendString(outputStream, 22, token)
                    }
                }
            }
            "bluetooth_connect" -> {}
        }
    }

    override fun sendProfile(profile: String) {
        when (connect) {
            "wifi_connect" -> {
                if (socket != null) {
                    val outputStream = socket!!.getOutputStream()
                    if (outputStream != null) {
                        sendString(outputStream, 26, profile)
                    }
                }
            }
            "bluetooth_connect" -> {}
        }
    }

    /**
     * Encodes the pair as tokenFile|status, which setType splits back apart for incoming type 25
     * packets.
     */
    override fun sendFileStatus(
        tokenFile: String, status: Int
    ) {
        when (connect) {
            "wifi_connect" -> {
                if (socket != null) {
                    val outputStream = socket!!.getOutputStream()
                    if (outputStream != null) {
                        sendString(
                            outputStream, 25, "$tokenFile|${status}"
                        )
                    }
                }
            }
            "bluetooth_connect" -> {}
        }
    }

    /**
     * Returns at once: the write happens on a new IO coroutine and any failure is only logged, so
     * callers cannot learn whether the packet went out, and separate calls are not ordered
     * relative to each other.
     */
    private fun sendString(
        outputStream: OutputStream, type: Int, value: String
    ) {
        CoroutineScope(
            Dispatchers.IO
        ).launch {
            try {
                Log.d(TAG, "sendString: ${type}")
                // toByteArray encodes UTF-8, and readString decodes with the platform default
                // charset, which is UTF-8 on Android.
                val bytes = value.toByteArray()
                synchronized(writeLock) {
                    IOUtils.writeInt(
                        outputStream, type
                    )
                    IOUtils.writeByte(
                        outputStream, bytes
                    )
                }
                Log.d(TAG, "sendString: ok")
            } catch (e: Throwable) {
                Log.d(TAG, "senType:String ${e.message}")
            }
        }
    }

    override fun sendType(type: Int) {
        when (connect) {
            "wifi_connect" -> {
                if (socket != null) {
                    val outputStream = socket!!.getOutputStream()
                    if (outputStream != null) {
                        senType(outputStream, type)
                    }
                }
            }
            "bluetooth_connect" -> {}
        }
    }

    /**
     * Writes a bare type with no payload, asynchronously and with errors only logged, like
     * sendString.
     */
    fun senType(outputStream: OutputStream, type: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            try {

                synchronized(writeLock) {
                    IOUtils.writeInt(outputStream, type)
                }
            } catch (e: Throwable) {
                Log.d(
                    TAG, "senType:Type ${e.message}"
                )
            }
        }
    }

    override fun setReceiveMessage(receiver: (String) -> Unit) {
        messageReceiver = receiver;
    }

    override fun setReceiveType(receiver: (Int) -> Unit) {
        typeReceiver = receiver;
    }

    override fun setReceiveToken(receiver: (String) -> Boolean) {
        tokenReceiver = receiver;
    }

    override fun setReceiveConnect(receiver: (String) -> Unit) {
        connectReceiver = receiver;
    }

    override fun setReceiveProfile(receiver: (String) -> Unit) {
        profileReceiver = receiver
    }

    override fun setFileStatusListener(listener: (String, Int) -> Unit) {
        cancelFileListener = listener
    }


    /**
     * Decodes whatever payload IOUtils.readByte reads, the counterpart of IOUtils.writeByte in
     * sendString.
     */
    private fun readString(inputStream: InputStream): String {
        val bytes = IOUtils.readByte(inputStream)
        return String(bytes, 0, bytes.size)
    }

    /**
     * Cancels job and its children, closes and clears the socket, then reports status_disconnect;
     * if any step throws, the remaining steps are skipped and the listener is not notified.
     */
    fun disConnect() {
        Log.d("zzzz", "disConnect: ")
        try {
            job?.cancel()
            socket?.close()
            socket = null;
            connectReceiver("status_disconnect")
        } catch (e: Throwable) {
            return
        }
    }

    /**
     * Closes the socket without cancelling job or notifying connectReceiver, unlike disConnect.
     */
    fun close() {
        try {
            socket?.close()
            socket = null
        } catch (e: Exception) {

        }
    }

    companion object {
        private const val TAG = "ClientMessage";
    }
}
