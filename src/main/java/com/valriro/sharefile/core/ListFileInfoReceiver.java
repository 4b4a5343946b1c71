/*
 * Reads one batch of file descriptions from a stream that a subclass supplies, sent by a peer
 * running ListFileInfoSender. run drives the stages in order: init fetches the streams, and
 * parseHeader reads the session token, a record count and an index. parseBody then reads that many
 * records, each a UTF-8 JSON object parsed into T followed by thumbnail bytes that are saved to a
 * local file. The list, token and index go to the listener in one onSuccess call, and finish
 * closes the input stream and the socket. Header values and the list are instance fields, which is
 * how they pass from one stage to the next.
 */
package com.valriro.sharefile.core;

import android.content.Context;
import android.util.Log;

import com.valriro.sharefile.core.entity.FileInfo;
import com.valriro.sharefile.core.utils.FileUtils;
import com.valriro.sharefile.core.utils.IOUtils;
import com.valriro.sharefile.core.utils.JsonUtils;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Desc:       nhận thông tin file
 */
public abstract class ListFileInfoReceiver<T extends FileInfo> extends BaseTransfer<T> implements Runnable {
    /**
     * onStart fires before init. onFailure fires from each stage that throws, so one run can
     * report more than one failure. onSuccess comes only from the end of parseBody.
     */
    public interface OnReceiveListener<T extends FileInfo> {
        void onStart();

        void onSuccess(List<T> listFileInfo, String token, int index);

        void onFailure(Throwable error);
    }

    private static final String TAG = "ListFileInfoReceiver";

    public static final HashMap<String, Long> save = new HashMap<>();

    protected Context mContext;
    /**
     * Records are only appended here, so a second run on the same object adds after the first
     * run's records. onSuccess is handed this same list object, not a copy.
     */
    protected ArrayList<T> listFileInfo = new ArrayList<>();
    protected InputStream   mInputStream;
    protected OutputStream  mOutputStream;
    public OnReceiveListener<T> mOnReceiveListener;

    /**
     * pause and resume change mIsPaused only while holding this lock, then wake any thread waiting
     * on it.
     */
    private final Object LOCK = new Object();
    boolean mIsPaused = false;

    /**
     * These fields keep their defaults (0, empty, 0) until parseHeader overwrites them. size
     * bounds the loop in parseBody.
     */
    private int   size = 0;
    private String mToken = "";
    private int mIndex = 0;

    /**
     * Generic types are erased at runtime, so the concrete class is kept here for the JSON parser
     * to build the right subtype.
     */
    private final Class<T> typeParameterClass;

    public ListFileInfoReceiver(Class<T> c, Context context) {
        this.typeParameterClass = c;
        mContext = context;
    }

    public void setOnReceiveListener(OnReceiveListener<T> onReceiveListener) {
        mOnReceiveListener = onReceiveListener;
    }

    /**
     * Each stage has its own try block; parseBody runs only when parseHeader succeeds. finish()
     * always runs and closes the stream and the socket.
     */
    @Override
    public void run() {
        try {
            if(mOnReceiveListener != null)
                mOnReceiveListener.onStart();

            init();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "FileReceiver init() --- expection");
            if(mOnReceiveListener != null)
                mOnReceiveListener.onFailure(e);
        }

        boolean headerRead = false;
        try {
            parseHeader();
            headerRead = true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "FileReceiver parseHeader() --- expection");
            if(mOnReceiveListener != null)
                mOnReceiveListener.onFailure(e);
        }


        try {
            if (headerRead)
                parseBody();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "FileReceiver parseBody() --- expection");
            if(mOnReceiveListener != null)
                mOnReceiveListener.onFailure(e);
        }

        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "FileReceiver finish() --- expection");
            if(mOnReceiveListener != null)
                mOnReceiveListener.onFailure(e);
        }

    }

    /**
     * khởi tạo kết nối
     */
    @Override
    public void init() {
        // The streams are stored once here and read by every later stage, and finish closes the
        // input stream.
        mInputStream = getInputStream();
        mOutputStream = getOutputStream();
    }

    /**
     * đọc giải mã header
     */
    @Override
    public void parseHeader() throws IOException {
        byte[] tokenB = IOUtils.readByte(mInputStream);
        // The token bytes are decoded with the platform default charset, while the sender encodes
        // them as UTF-8.
        mToken = new String(tokenB, 0, tokenB.length);
        // readInt returns a four-byte int, or -1 at end of stream, which fails the header.
        size = IOUtils.readInt(mInputStream);
        mIndex = IOUtils.readInt(mInputStream);
        if (mIndex == -1) throw new EOFException();
    }

    /**
     * nhận thông tin và thumbnail của từng file
     */
    @Override
    public void parseBody() throws Exception {
        //nhận từng file
        for (int i = 0; i < size; i++) {

            //đọc header -> gồm các in fomation của file
            byte[] header = IOUtils.readByte(mInputStream);

            // The decode uses UTF-8 to match the sender's JsonUtils.toJson(...).getBytes(UTF_8).
            String headerReadable = new String(header, StandardCharsets.UTF_8);
            Log.i("zzzz", "FileReceiver receive header size: " + header.length);
            Log.d(TAG, "parseBody: " + headerReadable);
            Log.d(TAG, "parseBody: type :"+typeParameterClass.getName());
            // The object is requested as typeParameterClass, which is what makes the later cast to
            // T line up.
            FileInfo fileInfo = JsonUtils.toObject(typeParameterClass, headerReadable);
            Log.d(TAG, "parseBody object: " + fileInfo.toString());

            //đọc byte thumbnail và lưu vào file để hiển thị
            File fileThumb = FileUtils.getThumbReceive(mContext, fileInfo);
            // Opening the stream creates or empties the thumbnail file even when no thumbnail
            // bytes follow.
            FileOutputStream outThumb = new FileOutputStream(fileThumb);
            boolean isReceiveFileThumb;
            try {
                // The thumbnail bytes must be read before the next record, because records sit
                // back to back on one stream. The finally block releases the file handle even if
                // the read throws.
                isReceiveFileThumb = IOUtils.read(mInputStream, outThumb);
            } finally {
                outThumb.close();
            }
            // When the read reports false, thumbPathReceive keeps its earlier value, which is
            // empty by default.
            if (isReceiveFileThumb) {
                // đường dẫn tới file thumbnail ở bên máy được receive
                fileInfo.setThumbPathReceive(fileThumb.getPath());
            }
            Log.d(TAG, "parseBody: "+fileInfo.getThumbPathReceive());
            // For a count of 3, the loop reads three JSON and thumbnail pairs in the order the
            // sender wrote them.
            listFileInfo.add((T) fileInfo);
        }

        // This is reached only after every record is read. With a count of 0, the list is empty.
        if(mOnReceiveListener != null)
            mOnReceiveListener.onSuccess(listFileInfo,mToken, mIndex);
    }

    @Override
    public void finish() {

        // Only the input stream is closed here. Close errors are ignored so that closeSocket still
        // runs.
        if (mInputStream != null)
            try {
                mInputStream.close();
            } catch (IOException ignored) {
            }

        closeSocket();
        Log.i(TAG, "FileReceiver close socket");
    }

    /**
     * The subclass supplies the transport. init calls these getters once per run.
     */
    public abstract InputStream getInputStream();

    public abstract OutputStream getOutputStream();

    public abstract void closeSocket();

    /**
     * tạm dừng việc nhận
     */
    public void pause() {
        // Sets the flag and wakes any thread waiting on LOCK.
        synchronized (LOCK) {
            mIsPaused = true;
            LOCK.notifyAll();
        }
    }

    /**
     * Returns the inverse of mIsPaused, so it is true until pause is called.
     */
    public boolean getIsResume() {
        return !mIsPaused;
    }

    /**
     * tiếp tục việc nhận
     */
    public void resume() {
        // Clears the flag under the same lock that pause uses.
        synchronized (LOCK) {
            mIsPaused = false;
            LOCK.notifyAll();
        }
    }
}
