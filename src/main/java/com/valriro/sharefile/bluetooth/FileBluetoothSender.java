/*
 * Opens an outgoing RFCOMM connection to a remote Bluetooth device and hands its streams to the
 * inherited confirm-send protocol. createSocket() must succeed before run(), because every stream
 * getter reads mSocket. The file to send is opened from the confirmed file info.
 */
package com.valriro.sharefile.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.valriro.sharefile.core.FileConfirmSender;
import com.valriro.sharefile.core.entity.FileInfo;
import com.valriro.sharefile.core.utils.FileUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 蓝牙发送文件给接收者
 */
public class FileBluetoothSender<T extends FileInfo> extends FileConfirmSender<T> {

    private BluetoothDevice mBluetoothDevice;
    private UUID mUuid;
    private BluetoothSocket mSocket;


    public FileBluetoothSender(Class<T> clazz, Context context, T fileInfo, BluetoothDevice device, UUID uuid) {
        super(clazz, context, fileInfo);
        mBluetoothDevice = device;
        mUuid = uuid;

    }

    /**
     * Uses the service record for mUuid, so the remote side must be listening on the same UUID,
     * and the link is set up without requiring authentication. If connect fails, the socket is
     * closed and the exception is rethrown, which leaves mSocket set but not connected.
     */
    public void createSocket() throws IOException {
        mSocket = mBluetoothDevice.createInsecureRfcommSocketToServiceRecord(mUuid);
        try {
            mSocket.connect();
        } catch (IOException e) {
            try {
                mSocket.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
        Log.d("zzzz", "createSocket: 1");
    }

    @Override
    public InputStream getFileInputStream() throws FileNotFoundException, PackageManager.NameNotFoundException {
        // Called only after the header exchange, so mFileInfo is the peer-confirmed info with the
        // local name put back.
        return FileUtils.getFileInputStream(mContext, mFileInfo);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return mSocket.getInputStream();
    }

    @Override
    public OutputStream getOutputStream() {
        try {
            Log.d("zzzz", "getOutputStream: 1");
            return mSocket.getOutputStream();
        } catch (IOException e) {
            Log.d("zzzz", "getOutputStream: 2" + e.getMessage());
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
