package com.valriro.sharefile.wifi;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.valriro.sharefile.core.FileConfirmSender;
import com.valriro.sharefile.core.entity.FileInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * File sender over an already connected socket; the file bytes come from an app's APK, a content
 * URI or a plain path.
 */
public class FileWifiSender<T extends FileInfo> extends FileConfirmSender<T> {

    private Socket mSocket;

    public FileWifiSender(Class<T> clazz, Context context, T fileInfo, Socket socket) {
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
        // Installed apps are sent from their APK in the package manager's source dir.
        if (mFileInfo.getExtra().toLowerCase().equals("apk") && !mFileInfo.getPackageName().isEmpty()) {
            // The extension check ignores case; with an empty package name an "apk" entry falls
            // through to the URI or path below. A package that isn't installed raises
            // NameNotFoundException to the caller.
            ApplicationInfo appInfo = mContext.getPackageManager()
                    .getApplicationInfo(mFileInfo.getPackageName(), 0);
            File file = new File(appInfo.publicSourceDir);
            return new FileInputStream(file);
        }
        // A content URI takes precedence over the file path; the path is used only when no URI is
        // set.
        if (mFileInfo.getFileUriSend() != null) {
            // The resolver throws FileNotFoundException if the URI cannot be opened.
            return mContext.getContentResolver().openInputStream(Uri.parse(mFileInfo.getFileUriSend()));
        }
        return new FileInputStream(new File(mFileInfo.getFilePathSend()));
    }

    @Override
    public void closeSocket() {
        // An unconnected socket is left untouched; repeat calls on a closed socket do nothing.
        if (mSocket != null && mSocket.isConnected()) {
            try {
                mSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
