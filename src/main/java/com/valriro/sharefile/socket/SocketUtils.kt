/*
 * Helpers for a small socket protocol: a client socket is opened, a one-byte type tag is sent with
 * sendType and read with receiverType, and a FileInfo travels as UTF-8 JSON framed by IOUtils.
 * Both ends must read in the same order the other end writes. Failures are logged or printed and
 * become null, -1 or a silent return instead of exceptions.
 */
package com.valriro.sharefile.socket

import android.util.Log
import com.valriro.sharefile.core.entity.FileInfo
import com.valriro.sharefile.core.utils.IOUtils
import com.valriro.sharefile.core.utils.JsonUtils
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.charset.StandardCharsets

object SocketUtils {
    /**
     * 创建 ClientSocket
     *
     */
    suspend fun createClientSocket(
        port: Int,
        ipAddress: String?,
        timeout: Int = -1,
    ): Socket? = kotlin.runCatching {

        Log.d("ClientMessage", "createClientSocket: $ipAddress")
        // A positive timeout connects an unconnected Socket with that limit in milliseconds;
        // otherwise the constructor connects with no explicit timeout.
        return@runCatching if (timeout > 0) {
            Socket().apply {
                connect(InetSocketAddress(ipAddress, port), timeout)
            }
        } else {
            Socket(ipAddress, port)
        }
    }.getOrElse {
        Log.d("ClientMessage", "createClientSocket: ${it.message}")
        // This returns from createClientSocket itself, so any connection failure yields null.
        return null
    }

    /**
     * 发送数据唯一标识符
     */
    suspend fun sendType(socket: Socket?, type: Int) {
        try {
            val outputStream = socket?.getOutputStream()
            // write(Int) sends only the low 8 bits, so types must fit 0..255; 256 arrives as 0. A
            // null socket sends nothing.
            outputStream?.write(type)
        } catch (e: IOException) {
            Log.d("zzzz", "sendType: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 获取数据类型唯一标识符
     */
    fun receiverType(inputStream: InputStream): Int {
        return try {
            // read gives 0..255, or -1 at end of stream; an IOException also maps to -1, so
            // callers cannot tell the two apart.
            inputStream.read()
        } catch (e: IOException) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * 接收 FileInfo
     */
    fun <T : FileInfo?> receiverFileInfo(
        inputStream: InputStream?,
        typeParameterClass: Class<T>?,
    ): T? {
        return try {
            JsonUtils.toObject(typeParameterClass, String(IOUtils.readByte(inputStream),
                    StandardCharsets.UTF_8))
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 发送 FileInfo
     */
    fun sendFileInfo(outputStream: OutputStream?, fileInfo: Any?) {
        try {
            val json: String = JsonUtils.toJson(fileInfo)
            // The bytes are written through IOUtils.writeByte so that receiverFileInfo's
            // IOUtils.readByte can frame them on the other end.
            IOUtils.writeByte(outputStream, json.toByteArray(StandardCharsets.UTF_8))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
