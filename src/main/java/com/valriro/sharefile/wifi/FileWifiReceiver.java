/*
 * Connects FileConfirmReceiver to one TCP socket. The socket's input and output streams become its
 * network streams, and the stream for the received file comes from FileUtils. closeSocket releases
 * the socket once the receiver is done.
 */
package com.valriro.sharefile.wifi;

import android.content.Context;

import com.valriro.sharefile.core.FileConfirmReceiver;
import com.valriro.sharefile.core.entity.FileInfo;
import com.valriro.sharefile.core.utils.FileUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class FileWifiReceiver<T extends FileInfo> extends FileConfirmReceiver<T> {

    /**
     * Held for the receiver's whole life. Both stream getters and closeSocket use this same
     * socket.
     */
    private Socket mSocket;

    public FileWifiReceiver(Class<T> clazz, Context context, Socket socket) {
        super(clazz, context);
        mSocket = socket;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return mSocket.getInputStream();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return mSocket.getOutputStream();
    }

    @Override
    public OutputStream getFileOutputStream() throws FileNotFoundException {
        // Opened from the inherited mContext and mFileInfo, so it targets whatever file info the
        // base class holds at the time of the call.
        return FileUtils.getFileOutputStream(mContext, mFileInfo);
    }

    @Override
    public void closeSocket() {
        // Only a socket that was ever connected is closed. Socket.isConnected stays true after
        // close, and a second close has no effect.
        if (mSocket != null && mSocket.isConnected()) {
            try {
                mSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
