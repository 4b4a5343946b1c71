/*
 * Writes one batch of file descriptions to a stream a subclass supplies, in the layout that
 * ListFileInfoReceiver reads. run calls init, parseHeader, parseBody and finish in order. A
 * failure in an earlier stage skips the later sending stages, but finish still runs. The header
 * carries the token, the record count and the index. Each record is then written as UTF-8 JSON
 * followed by the file's thumbnail bytes.
 */
package com.valriro.sharefile.core;

import android.content.Context;
import android.util.Log;

import com.valriro.sharefile.core.entity.FileInfo;
import com.valriro.sharefile.core.utils.FileUtils;
import com.valriro.sharefile.core.utils.IOUtils;
import com.valriro.sharefile.core.utils.JsonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * @Desc:       chuyển 1 loạt thông tin file
 */
public abstract class ListFileInfoSender<T extends FileInfo> extends BaseTransfer<T> implements Runnable {
    /**
     * onFailure can fire once from a sending stage and again from finish. onSuccess fires only
     * after every record has been written.
     */
    public interface OnSendListener<T extends FileInfo> {
        void onStart();

        void onSuccess();

        void onFailure(Throwable error);
    }

    private final static String TAG = "ListFileInfoSender";

    private InputStream mInputStream;
    private OutputStream mOutputStream;
    protected Context mContext;

    private OnSendListener<T> mOnSendListener;

    /**
     * This is the sender's own list, filled in the constructor, so later changes to the caller's
     * list do not change what gets sent.
     */
    protected ArrayList<T> mListFileInfo = new ArrayList<>();

    private final Object LOCK = new Object();
    /**
     * mIsFinished is set in parseBody only after the last record is written.
     */
    boolean mIsPaused = false;// is the transport paused
    boolean mIsFinished = false;// has the whole transport finished?
    /**
     * When true, run returns before calling any listener method or opening the streams.
     */
    boolean mIsStop = false;

    private String  mToken = "";
    private int     mIndex = 0;

    private final Class<T> typeParameterClass;
    /**
     * The elements are copied into a new list, but they are the same FileInfo objects, so changes
     * to their fields still show.
     */
    public ListFileInfoSender(Class<T> c, Context context, List<T> listFileInfo, String token, int index) {
        this.typeParameterClass = c;
        mContext = context;

        this.mListFileInfo.addAll(listFileInfo);
        mToken = token;
        mIndex = index;
    }

    public void setOnSendListener(OnSendListener<T> onSendListener) {
        this.mOnSendListener = onSendListener;
        Log.d(TAG, "setOnSendListener: "+(this.mOnSendListener == null)+" "+(onSendListener==null));
    }

    @Override
    public void run() {
        if (mIsStop)
            return;

        // ok chains the stages: a failure in init skips the header, and a failure in the header
        // skips the body.
        boolean ok = true;
        try {

            if(mOnSendListener != null)
                mOnSendListener.onStart();

            init();
        } catch (Exception e) {
            ok = false;
            e.printStackTrace();
            Log.i(TAG, "FileSender init() --- expection");
            if(mOnSendListener != null)
                mOnSendListener.onFailure(e);
        }
        try {
            if (ok)
                parseHeader();
        } catch (Exception e) {
            ok = false;
            e.printStackTrace();
            Log.i(TAG, "FileSender init() --- expection");
            if(mOnSendListener != null)
                mOnSendListener.onFailure(e);
        }
        try {
            if (ok)
                parseBody();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "FileSender init() --- expection");
            if(mOnSendListener != null)
                mOnSendListener.onFailure(e);
        }
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "FileSender finish() --- expection");
            if(mOnSendListener != null)
                mOnSendListener.onFailure(e);
        }
    }

    /**
     * khởi tạo
     */
    @Override
    public void init() {
        this.mInputStream = getInputStream();
        this.mOutputStream = getOutputStream();
    }

    /**
     * Gửi header -> gồm token, số lượng file và index
     */
    @Override
    public void parseHeader() throws Exception {
        // A null token is sent as zero bytes rather than throwing.
        if(mToken == null)
            mToken = "";
        // The order of token, count and index must match the receiver's parseHeader, which reads
        // them in that order.
        IOUtils.writeByte(mOutputStream, mToken.getBytes(StandardCharsets.UTF_8));
        // The count and index go out as four-byte ints, so 300 files arrive as a count of 300.
        IOUtils.writeInt(mOutputStream, mListFileInfo.size());
        IOUtils.writeInt(mOutputStream, mIndex);
    }

    /**
     * Gửi thông tin file và byte thumbnail
     */
    @Override
    public void parseBody() throws Exception {
        //gửi từng file
        for (T fileInfo : mListFileInfo) {
            //gửi thông tin file
            byte[] headerSend = JsonUtils.toJson(fileInfo).getBytes(StandardCharsets.UTF_8);
            Log.d(TAG, "parseBody: "+headerSend.length);
            // This JSON is what the receiver parses into T, so both sides must use the same
            // FileInfo subtype.
            IOUtils.writeByte(mOutputStream, headerSend);

            //gửi byte thumbnail
            InputStream inThumbnail = FileUtils.getInputStreamThumbSend(fileInfo);
            try {
                // The thumbnail follows straight after its JSON, and the finally block closes it
                // even if the write fails.
                IOUtils.write(mOutputStream, inThumbnail);
            } finally {
                inThumbnail.close();
            }
        }

        // This is set before onSuccess, so the listener already sees the transfer marked finished.
        mIsFinished = true;

        if(mOnSendListener != null)
            mOnSendListener.onSuccess();
    }

    /**
     * ByteBuffer writes big-endian by default, so 300 becomes the bytes 0, 0, 1, 44.
     */
    private byte[] intToBytes(final int i) {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.putInt(i);
        return bb.array();
    }

    /**
     * đóng kết nối stream
     */
    @Override
    public void finish() {
        // The output stream is closed first, then the input stream. A failure on either close is
        // only printed, so closeSocket still runs.
        if (mOutputStream != null)
            try {
                mOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        if (mInputStream != null)
            try {
                mInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        closeSocket();
        Log.i(TAG, "FileSender close socket");
    }

    public abstract InputStream getInputStream();

    public abstract OutputStream getOutputStream();

    public abstract void closeSocket();

}
