/*
 * Binds the confirm-receive protocol to a Bluetooth socket that is already connected. The
 * inherited run() reads the header and the file bytes from the socket's input and writes its
 * confirmation to the socket's output. The body is stored through a file stream chosen from the
 * received file info.
 */
package com.valriro.sharefile.bluetooth;

import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.valriro.sharefile.core.FileConfirmReceiver;
import com.valriro.sharefile.core.entity.FileInfo;
import com.valriro.sharefile.core.utils.FileUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 通过蓝牙接收对方发送的文件
 */
public class FileBluetoothReceiver<T extends FileInfo> extends FileConfirmReceiver<T> {

    private BluetoothSocket mSocket;

    public FileBluetoothReceiver(Class<T> clazz, Context context, BluetoothSocket socket) {
        super(clazz, context);
        this.mSocket = socket;
    }

    @Override
    public OutputStream getFileOutputStream() throws FileNotFoundException {
        // Valid only after parseHeader(), because mFileInfo is set from the received header.
        return FileUtils.getFileOutputStream(mContext, mFileInfo);
    }

    @Override
    public InputStream getInputStream() {
        try {
            return mSocket.getInputStream();
        } catch (IOException e) {
            // When the socket cannot supply a stream, this returns null instead of throwing.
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
        if (mSocket == null) return;
        if (mSocket.isConnected()) {
            try {
                mSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
