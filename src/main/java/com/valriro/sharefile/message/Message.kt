/*
 * Declares a two-way channel where send methods push a type code, token, file status, profile or
 * text to the peer, and set methods register callbacks for matching incoming data.
 */
package com.valriro.sharefile.message

import java.io.IOException

interface Message {
    @Throws(IOException::class)
    fun sendType(type: Int)
    @Throws(IOException::class)
    fun sendToken(token: String)
    fun sendFileStatus(tokenFile: String, status: Int)
    fun sendProfile(profile: String)
    @Throws(IOException::class)
    fun sendMessage(message: String)
    fun setReceiveConnect(receiver: (String) -> Unit)
    fun setReceiveMessage(receiver: (String) -> Unit)
    /**
     * Unlike the other receivers, the token callback returns a Boolean to whoever invokes it.
     */
    fun setReceiveToken(receiver: (String) -> Boolean)
    fun setReceiveType(receiver: (Int) -> Unit)
    fun setReceiveProfile(receiver: (String) -> Unit)
    fun setFileStatusListener(listener: (String, Int) -> Unit)

}
