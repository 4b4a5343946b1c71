/*
 * Connects ListFileInfoReceiver to one TCP socket, supplying its streams and a way to close it.
 * The stream getters report failure by returning null instead of throwing.
 */
package com.valriro.sharefile.wifi;

import android.content.Context;

import com.valriro.sharefile.core.ListFileInfoReceiver;
import com.valriro.sharefile.core.entity.FileInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class ListFileInfoWifiReceiver<T extends FileInfo> extends ListFileInfoReceiver<T> {
    private Socket mSocket;

    public ListFileInfoWifiReceiver(Class<T> clazz, Context context, Socket socket) {
        super(clazz, context);
        mSocket = socket;
    }

    @Override
    public InputStream getInputStream() {
        try {
            return mSocket.getInputStream();
        } catch (IOException e) {
            // Returns null when the stream cannot be obtained, for example on a closed socket. The
            // caller must check for null.
            return null;
        }
    }

    @Override
    public OutputStream getOutputStream() {
        try {
            return mSocket.getOutputStream();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void closeSocket() {
        // Only a connected socket is closed, and any IOException is printed rather than passed on.
        if (mSocket != null && mSocket.isConnected()) {
            try {
                mSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
