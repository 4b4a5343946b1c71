/*
 * Sends one file through the confirm handshake. The local T is written as a JSON header, the
 * receiver's JSON reply replaces it while keeping the local name, and the file is then streamed
 * from the confirmed progression onward. Subclasses provide the socket streams, the file source
 * and how the socket is closed. run() performs init, header, body and finish on its calling
 * thread. pause() and resume(), called from another thread, toggle mIsPaused under LOCK, where the
 * body loop waits between chunks, and mIsFinished is set only when parseBody() reaches its end.
 */
package com.valriro.sharefile.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.valriro.sharefile.core.entity.FileInfo;
import com.valriro.sharefile.core.utils.IOUtils;
import com.valriro.sharefile.core.utils.JsonUtils;
import com.valriro.sharefile.core.utils.TimeUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 发送数据的协议
 * 1.  packet 分为 header ， body
 * 2.  header 为 json 格式 ：  用户文件传输确认
 * 3.  负责读取文件, 写入到outputStream
 */
public abstract class FileConfirmSender<T extends FileInfo> extends BaseTransfer<T> {

    /**
     * Monitor for mIsPaused and each chunk write; the body loop waits on it while paused.
     */
    private final Object LOCK = new Object();
    private static final String TAG = "FileConfirmSender";

    private OutputStream mOutputStream;
    private InputStream mFileInputStream;
    protected Context mContext;
    private OnSendListener<T> mOnSendListener;
    protected T mFileInfo;
    boolean mIsPaused = false;
    private final Class<T> typeParameterClass;
    /**
     * Read by isRunning(); only the last line of parseBody() sets it.
     */
    boolean mIsFinished = false;

    /**
     * Checked once at the start of run(), so stop() prevents only a run that has not yet begun.
     */
    boolean mIsStop = false;

    public FileConfirmSender(Class<T> tClass, Context context, T fileInfo) {
        this.typeParameterClass = tClass;
        this.mContext = context;
        mFileInfo = fileInfo;

    }

    public void setOnSendListener(OnSendListener<T> sendListener) {
        this.mOnSendListener = sendListener;

        Log.d(TAG, "setOnSendListener: " + (mOnSendListener == null) + " " + (sendListener == null));
    }

    /**
     * Same step order as the receiver. Each step catches its own exception and reports it through
     * onFailure; a step runs only when the ones before it succeeded, and finish() always runs.
     */
    public void run() throws Exception {
        Log.d(TAG, "run: 1");
        if (mIsStop) {
            return;
        }
        Log.d(TAG, "run: 2");
        boolean ok = true;
        try {
            if (mOnSendListener != null) {
                mOnSendListener.onStart();
            }
            init();
        } catch (Exception e) {
            ok = false;
            e.printStackTrace();
            Log.i(TAG, "FileSender init() --->>> occur expection");
            if (mOnSendListener != null) {
                mOnSendListener.onFailure(e, mFileInfo);
            }
        }

        try {
            if (ok)
                parseHeader();
        } catch (Exception e) {
            ok = false;
            e.printStackTrace();
            Log.i(TAG, "FileSender init() --->>> occur expection");
            if (mOnSendListener != null) {
                mOnSendListener.onFailure(e, mFileInfo);
            }
        }

        try {
            if (ok)
                parseBody();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "FileSender init() --->>> occur expection");
            if (mOnSendListener != null) {
                mOnSendListener.onFailure(e, mFileInfo);
            }
        }


        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "FileSender finish() --->>> occur expection");
            if (mOnSendListener != null) {
                mOnSendListener.onFailure(e, mFileInfo);
            }
        }

    }


    @Override
    public void init() throws IOException {
    }

    @Override
    public void parseHeader() throws Exception {
        Log.i(TAG, "parseHeader --- start");

        // 写header
        String value = JsonUtils.toJson(mFileInfo);

        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);

        Log.d(TAG, "parseHeader: ");

        // The receiver reads this block and answers with one block of its own, which the following
        // readByte waits for.
        IOUtils.writeByte(getOutputStream(), bytes);

        // 接收对方 header信息进行确认

        byte[] resBytes = IOUtils.readByte(getInputStream());
        String resValue = new String(resBytes, StandardCharsets.UTF_8);

        // Saved because the reply replaces mFileInfo wholesale; the local name is then put back
        // over whatever name the receiver echoed.
        String name = mFileInfo.getName();


        mFileInfo = JsonUtils.toObject(typeParameterClass, resValue);
        mFileInfo.setName(name);


        onReadFileInfo(mFileInfo);

        if (mOnSendListener != null) {
            mOnSendListener.onGetFileInfo(mFileInfo);
        }

        Log.i(TAG, "FileSender header write: " + resValue);
        Log.i(TAG, "parseHeader --- end");

    }

    private void onReadFileInfo(T fileInfo) {
        mFileInfo = fileInfo;
    }

    public abstract InputStream getInputStream() throws IOException;

    public abstract OutputStream getOutputStream() throws IOException;


    @Override
    public void parseBody() throws Exception {
        Log.i(TAG, "parseBody --- start" + "  " + mFileInfo.getProgression());

        // A confirmed status value of 3 skips the body; run() still calls finish().
        if (mFileInfo.getIsStatusTransfer() == 3) {
            return;
        }

        mOutputStream = getOutputStream();
        float fileSize = mFileInfo.getSize();

        InputStream ins = getFileInputStream();
        mFileInputStream = ins;

        // Starts reading at the confirmed progression, so a resumed transfer sends only the
        // remainder. writeSize starts from the same value.
        ins.skip(mFileInfo.getProgression());

        long startTime = System.currentTimeMillis();

        byte[] bytes = new byte[BYTE_SIZE_DATA];
        int readSize = 0;

        long writeSize = mFileInfo.getProgression();

        // Time the last progress callback fired; inside the loop, callbacks are limited to one
        // every 200 ms.
        long startTime1 = System.currentTimeMillis();

        // 起始时间，累加暂停的时长，用于计算实际传输耗时
        long activeStartTime = System.currentTimeMillis();


        // Time from earlier sessions; each chunk stores this plus the active time of this session.
        long timeTransfer = mFileInfo.getTimeTransfer();

        while ((readSize = ins.read(bytes)) != -1) {

            // Taken before locking, so time spent waiting out a pause or for the lock is added to
            // activeStartTime. A 2 s pause moves it 2000 ms later and leaves speed unaffected.
            long waitStartTime = System.currentTimeMillis();

            synchronized (LOCK) {
                while (mIsPaused) {
                    try {
                        LOCK.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                activeStartTime += System.currentTimeMillis() - waitStartTime;

                mOutputStream.write(bytes, 0, readSize);
                writeSize += readSize;


                // 更新速度
                long itemTime1 = System.currentTimeMillis();
                mFileInfo.setProgression(writeSize);

                // Bytes per millisecond over active time, counting skipped bytes too: resuming at
                // 4096 and sending 4096 more in 50 ms gives 163.84.
                mFileInfo.setSpeed(writeSize / (float) (itemTime1 - activeStartTime));

                mFileInfo.setTimeTransfer(timeTransfer + (itemTime1 - activeStartTime));


                if (itemTime1 - startTime1 > 200) {
                    startTime1 = itemTime1;
                    Log.d(TAG, "parseBody: " + writeSize + "  " + mFileInfo.getName());
                    if (mOnSendListener != null) {
                        mOnSendListener.onProgress(writeSize, fileSize);
                    }
                }
            }

        }

        Log.i(TAG, "FileSender body write: " + TimeUtils.formatTime(System.currentTimeMillis() - startTime));
        Log.i(TAG, "FileSender body write: " + writeSize);

        // Flushing and then closing ends the stream, which is what stops the receiver's read loop,
        // since that loop reads until end of stream.
        mOutputStream.flush();
        mOutputStream.close();

        Log.i(TAG, "parseBody --- end");
        if (mOnSendListener != null) {
            mOnSendListener.onProgress(writeSize, fileSize);
            // Compares the total, including resumed bytes, to the confirmed size. A shorter file
            // triggers onFailure with a null throwable.
            if (writeSize == mFileInfo.getSize()) {
                mOnSendListener.onSuccess(mFileInfo);
            } else {
                mOnSendListener.onFailure(null, mFileInfo);
            }
        }

        mIsFinished = true;
    }

    public abstract InputStream getFileInputStream() throws FileNotFoundException, PackageManager.NameNotFoundException;

    @Override
    public void finish() {
        // Runs after any outcome. Streams that were never opened are still null, and the output
        // may already have been closed by parseBody().
        if (mOutputStream != null) {
            try {
                mOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mFileInputStream != null) {
            try {
                mFileInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        closeSocket();

        Log.i(TAG, "FileSender close socket");
    }

    /**
     * Takes effect after the next read, because the loop checks mIsPaused once per chunk, before
     * writing it.
     */
    public void pause() {
        synchronized (LOCK) {
            mIsPaused = true;
            LOCK.notifyAll();
        }
    }

    public void resume() {
        synchronized (LOCK) {
            mIsPaused = false;
            LOCK.notifyAll();
        }
    }


    public void stop() {
      mIsStop = true;
    }


    public boolean getIsResume() {
        return !mIsPaused;
    }

    /**
     * True until a body completes, including before run() starts.
     */
    public boolean isRunning() {
        return !mIsFinished;
    }

    /**
     * 文件发送的回调
     */
    public interface OnSendListener<T extends FileInfo> {
        void onStart();

        void onSuccess(T fileInfo);

        void onFailure(Throwable throwable, T fileInfo);

        void onProgress(long current, float total);

        void onGetFileInfo(T fileInfo);
    }

    public abstract void closeSocket();

    /**
     * After parseHeader() this returns the confirmed info, with progress, speed and time updated
     * for each chunk while sending.
     */
    public T getFileInfo() {
        return mFileInfo;
    }
}
