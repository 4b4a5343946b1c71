/*
 * Connects ListFileInfoSender to one TCP socket. The list, symbol and packageSize go to the base
 * class; this class supplies the socket's streams and closes it. The stream getters return null on
 * failure.
 */
package com.valriro.sharefile.wifi;

import android.content.Context;

import com.valriro.sharefile.core.ListFileInfoSender;
import com.valriro.sharefile.core.entity.FileInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.List;

public class ListFileInfoWifiSender<T extends FileInfo> extends ListFileInfoSender<T> {
    private Socket mSocket;

    public ListFileInfoWifiSender(Class<T> clazz, Context context, List<T> fileInfoList, String symbol, Socket socket, int packageSize) {
        // symbol and packageSize are forwarded unchanged. Only the socket is kept here.
        super(clazz, context, fileInfoList, symbol, packageSize);
        mSocket = socket;
    }

    @Override
    public InputStream getInputStream() {
        try {
            return mSocket.getInputStream();
        } catch (IOException e) {
            // Returns null when the stream cannot be obtained, so callers must check before
            // writing.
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
        // Close errors are printed and swallowed, so a failed close does not stop the caller.
        if (mSocket != null && mSocket.isConnected()) {
            try {
                mSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
