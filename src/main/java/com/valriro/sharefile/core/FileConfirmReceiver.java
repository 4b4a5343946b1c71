/*
 * Receives one file through a confirm handshake. A JSON header is read and turned into a T, the
 * listener may swap in an edited copy, and that copy is written back to the sender as its
 * confirmation. Raw body bytes are then streamed into a file. Subclasses supply the socket
 * streams, the file destination and how the socket is closed. run() works on the calling thread,
 * and pause() and resume() may be called from another thread; they share mIsPaused under LOCK, and
 * the body loop blocks there between chunks.
 */
package com.valriro.sharefile.core;

import android.content.Context;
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
 * 接受数据的协议
 * <p>
 * 1. 包含 header ， body
 * 2. header 为 json 格式 ： 用文件传输确认
 * 3. 负责接收数据， 其中文件存储路径由子类决定
 */
public abstract class FileConfirmReceiver<T extends FileInfo>
        extends BaseTransfer<T> {

    private static final String TAG = "FileConfirmReceiver";
    /**
     * Guards mIsPaused and each chunk write, and is the monitor the body loop waits on while
     * paused.
     */
    private final Object LOCK = new Object();

    protected Context mContext;
    protected InputStream mInputStream;
    public OnReceiveListener<T> mOnReceiveListener;
    boolean mIsPaused = false;
    /**
     * Null until parseHeader(). After that it is the confirmed info, updated with progress, speed
     * and time as bytes arrive.
     */
    protected T mFileInfo;


    /**
     * Needed because T is erased at runtime, and the JSON parser needs a concrete class to build
     * the header object.
     */
    private final Class<T> typeParameterClass;

    public FileConfirmReceiver(Class<T> clazz, Context context) {
        this.mContext = context;
        this.typeParameterClass = clazz;
    }

    public void setOnReceiveListener(OnReceiveListener<T> listener) {
        this.mOnReceiveListener = listener;
    }

    /**
     * Runs init, header, body and finish in that order. Each step has its own catch; a step runs
     * only when the ones before it succeeded, and finish() always closes the socket.
     */
    public void run() {

        boolean ok = true;
        try {
            if (mOnReceiveListener != null) {
                mOnReceiveListener.onStart();
            }
            init();
        } catch (Exception e) {
            ok = false;
            e.printStackTrace();
            Log.i(TAG, "FileReceiver init() ---  expection");
            if (mOnReceiveListener != null) {
                mOnReceiveListener.onFailure(e, mFileInfo);
            }
        }

        try {
            if (ok)
                parseHeader();
        } catch (Exception e) {
            ok = false;
            e.printStackTrace();
            Log.i(TAG, "FileReceiver parseHeader() ---  expection");
            if (mOnReceiveListener != null) {
                mOnReceiveListener.onFailure(e, mFileInfo);
            }
        }

        try {
            if (ok)
                parseBody();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "FileReceiver parseBody() ---  expection");
            if (mOnReceiveListener != null) {
                mOnReceiveListener.onFailure(e, mFileInfo);
            }
        }


        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "FileReceiver finish() --->>>  expection");
            if (mOnReceiveListener != null) {
                mOnReceiveListener.onFailure(e, mFileInfo);
            }
        }

    }


    /**
     * 读取文件的基本信息
     *
     * @throws IOException
     */
    @Override
    public void parseHeader() throws IOException {
        Log.i(TAG, "parseHeader --- start");

        byte[] headerBytes = IOUtils.readByte(getInputStream());
        String header = new String(headerBytes, StandardCharsets.UTF_8);

        mFileInfo = JsonUtils.toObject(typeParameterClass, header);

        Log.i(TAG, "FileReceiver receive header size: " + headerBytes.length);
        Log.i(TAG, "FileReceiver receive header: " + header);

        onReadFileInfo(mFileInfo);


        // The echoed JSON is the possibly edited info, which the sender adopts as its own. Fields
        // changed here, such as progression, therefore decide where the sender starts reading its
        // file.
        String value = JsonUtils.toJson(mFileInfo);

        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        IOUtils.writeByte(getOutputStream(), bytes);

        if (mOnReceiveListener != null) {
            mOnReceiveListener.onGetFileInfo(mFileInfo);
        }

        Log.i(TAG, "parseHeader --- end");
    }

    public abstract OutputStream getOutputStream() throws IOException;

    public abstract InputStream getInputStream() throws IOException;


    /**
     * A null edit keeps the parsed info; any other returned object replaces mFileInfo outright.
     */
    private void onReadFileInfo(T fileInfo) {
        if (mOnReceiveListener != null) {
            T edit = mOnReceiveListener.getFileInfoEdit(fileInfo);
            if (edit != null) {
                mFileInfo = edit;
            }
        }
    }


    @Override
    public void parseBody() throws Exception {
        Log.i(TAG, "parseBody --- start");

        mInputStream = getInputStream();
        float fileSize = mFileInfo.getSize();

        OutputStream os = getFileOutputStream();
        try {

        long startTime = System.currentTimeMillis();
        byte[] bytes = new byte[BYTE_SIZE_DATA];
        int readSize = 0;

        // Counting starts from the confirmed progression, so on a resumed transfer the total
        // includes bytes stored earlier. For example, progression 4096 plus one 4096-byte chunk
        // gives a writeSize of 8192.
        long writeSize = mFileInfo.getProgression();

        Log.d(TAG, "parseBody:111 " + writeSize);

        long startTime1 = System.currentTimeMillis();

        // 起始时间，累加暂停的时长，用于计算实际传输耗时
        long activeStartTime = System.currentTimeMillis();



        long timeTransfer = mFileInfo.getTimeTransfer();

        // Reads until end of stream, which comes when the sender closes its output after the last
        // chunk. The body length is not taken from the header.
        while ((readSize = mInputStream.read(bytes)) != -1) {


            // Taken after the read, so time spent waiting on LOCK, including any pause, is added
            // to activeStartTime and left out of speed and elapsed time. A 500 ms pause pushes
            // activeStartTime 500 ms later.
            long waitStartTime = System.currentTimeMillis();
            synchronized (LOCK) {
                while (mIsPaused) {
                    try {
                        // wait() releases LOCK so that pause() and resume() can enter. The chunk
                        // already read is held and written once the transfer resumes.
                        LOCK.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                long pausedTime = System.currentTimeMillis() - waitStartTime;
                activeStartTime += pausedTime;

                os.write(bytes, 0, readSize);
                writeSize += readSize;

                long itemTime = System.currentTimeMillis();
                mFileInfo.setProgression(writeSize);
                // Speed is bytes per millisecond over active time and counts resumed bytes too:
                // 8192 bytes after 100 active ms gives 81.92.
                mFileInfo.setSpeed(writeSize / (float) (itemTime - activeStartTime));

                long elapsedTime = itemTime - activeStartTime;

                mFileInfo.setTimeTransfer(timeTransfer + elapsedTime);

                // Limits progress callbacks to at most one every 200 ms. A final onProgress after
                // the loop reports the end value.
                if (itemTime - startTime1 > 200) {
                    startTime1 = itemTime;
                    Log.d(TAG, "parseBody: " + writeSize);
                    if (mOnReceiveListener != null) {
                        mOnReceiveListener.onProgress(writeSize, fileSize);
                    }
                }
            }
        }

        Log.d(TAG, "onReadFileInfo3: " + writeSize);

        Log.i(TAG, "FileReceiver body receive: "
                + TimeUtils.formatTime(System.currentTimeMillis() - startTime));

        Log.i(TAG, "FileReceiver body receive: " + writeSize);

        Log.i(TAG, "parseBody######>>>" + "end");

        if (mOnReceiveListener != null) {
            mOnReceiveListener.onProgress(writeSize, fileSize);
            // Success only when the stored count matches the header size exactly. Otherwise
            // onFailure gets a null throwable.
            if (writeSize == mFileInfo.getSize()) {
                mOnReceiveListener.onSuccess(mFileInfo);
            } else {
                mOnReceiveListener.onFailure(null, mFileInfo);
            }
        }

        } finally {
            // The file stream is closed whether or not the body finishes without an exception.
            os.close();
        }
    }

    public abstract OutputStream getFileOutputStream() throws FileNotFoundException;

    @Override
    public void finish() {
        if (mInputStream != null) {
            try {
                mInputStream.close();
            } catch (IOException e) {
            }
        }
        closeSocket();
        Log.i(TAG, "FileReceiver close socket");
    }

    /**
     * Takes effect at the next chunk boundary, because the loop checks mIsPaused only after a read
     * returns.
     */
    public void pause() {
        synchronized (LOCK) {
            mIsPaused = true;
            LOCK.notifyAll();
        }

    }

    public boolean getIsResume() {
        return !mIsPaused;
    }

    public void resume() {
        synchronized (LOCK) {
            mIsPaused = false;
            LOCK.notifyAll();
        }
    }

    public abstract void closeSocket();

    @Override
    public void init() throws IOException {
    }

    /**
     * Callbacks run on the thread executing run(). getFileInfoEdit is consulted once per header,
     * before the confirmation is written.
     */
    public interface OnReceiveListener<T extends FileInfo> {

        void onStart();

        void onSuccess(T fileInfo);

        void onFailure(Throwable throwable, T fileInfo);

        void onProgress(long current, float total);

        void onGetFileInfo(T fileInfo);

        T getFileInfoEdit(T fileInfo);
    }


}
