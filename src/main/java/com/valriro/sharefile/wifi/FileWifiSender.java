/*
 * Connects FileConfirmSender to one TCP socket. The socket's streams carry the exchange, and the
 * file to send is read through FileUtils from the FileInfo given at construction. closeSocket
 * releases the socket afterwards.
 */
package com.valriro.sharefile.wifi;

import android.content.Context;
import android.content.pm.PackageManager;

import com.valriro.sharefile.core.FileConfirmSender;
import com.valriro.sharefile.core.entity.FileInfo;
import com.valriro.sharefile.core.utils.FileUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class FileWifiSender<T extends FileInfo> extends FileConfirmSender<T> {

    private Socket mSocket;

    public FileWifiSender(Class<T> clazz, Context context, T fileInfo, Socket socket) {
        // The file to send goes to the base class and comes back as mFileInfo. The socket stays
        // here for the stream getters and closeSocket.
        super(clazz, context, fileInfo);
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
    public InputStream getFileInputStream() throws FileNotFoundException, PackageManager.NameNotFoundException {
        // Reads the file described by mFileInfo. The declared PackageManager.NameNotFoundException
        // passes straight through to the caller.
        return FileUtils.getFileInputStream(mContext, mFileInfo);
    }

    @Override
    public void closeSocket() {
        // Skips sockets that never connected. Close errors are printed and swallowed, so
        // closeSocket never throws.
        if (mSocket != null && mSocket.isConnected()) {
            try {
                mSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
