/*
 * Frames byte blocks on a stream as a 4-byte big-endian length (ByteBuffer's default order)
 * followed by that many bytes. Any writer here pairs with any reader, since writeByte,
 * writeByteNew and write all produce the same frame. A clean end of stream at a frame boundary
 * reads as length -1; the bulk readers then return an empty array or false, while readByteNew
 * throws EOFException.
 */
package com.valriro.sharefile.core.utils;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class IOUtils {

    /**
     * Writes the payload in chunks of up to 1024 bytes after the length; an empty array sends only
     * the 4-byte length.
     */
    public static void writeByte(OutputStream out, byte[] bytes) throws IOException {
        writeInt(out, bytes.length);
        if (bytes.length > 0) {
            ByteArrayInputStream inB = new ByteArrayInputStream(bytes);
            Log.d("IOUtils", "writeByte: 1 " + bytes.length);
            int len;
            byte[] buf = new byte[1024];
            while ((len = inB.read(buf)) != -1) {
                Log.d("IOUtils", "writeByte: 2 " + len);
                out.write(buf, 0, len);
                Log.d("IOUtils", "writeByte: 3 " + len);
            }

            inB.close();
        }
    }

    /**
     * Caps each read at the bytes still owed, so it never consumes the next frame. For example,
     * len 2500 reads 1024, 1024 and then 452. A stream that ends early throws EOFException, and a
     * length of 0 or -1 returns an empty array.
     */
    public static byte[] readByte(InputStream in) throws IOException {
        int len = readInt(in);

        if (len > 0) {
            byte[] buf = new byte[1024];
            ByteArrayOutputStream outB = new ByteArrayOutputStream();

            int read_length = (len < 1024) ? len : 1024;
            int total_len = 0;

            int len2;
            while ((len2 = in.read(buf, 0, read_length)) != -1) {
                outB.write(buf, 0, len2);
                total_len += len2;
                read_length = len - total_len;
                if (read_length <= 0) break;
                if (read_length < 1024) read_length = read_length;
                else read_length = 1024;
            }
            if (total_len < len) throw new EOFException();

            byte[] bytes = outB.toByteArray();
            outB.close();
            return bytes;
        }

        return new byte[0];
    }

    public static void writeByteNew(OutputStream out, byte[] bytes) throws IOException {
        writeInt(out, bytes.length);
        out.write(bytes);
    }

    /**
     * Allocates the whole payload up front and loops because read may return fewer bytes than
     * asked for.
     */
    public static byte[] readByteNew(InputStream in) throws IOException {
        int len = readInt(in);
        if (len < 0) throw new EOFException();
        byte[] buf = new byte[len];
        int total = 0;
        while (total < len) {
            int n = in.read(buf, total, len - total);
            if (n == -1) throw new EOFException();
            total += n;
        }

        return buf;
    }

    public static void writeInt(OutputStream out, int value) throws IOException {
        out.write(intToBytes(value));
    }

    /**
     * A clean end before any byte returns -1, while a stream that stops after 1 to 3 bytes throws
     * EOFException.
     */
    public static int readInt(InputStream in) throws IOException {
        byte[] buf = new byte[Integer.BYTES];
        int len = 0;
        while (len < buf.length) {
            int n = in.read(buf, len, buf.length - len);
            if (n == -1) break;
            len += n;
        }
        if (len == buf.length) {
            return byteToIn(buf);
        } else if (len == 0) return -1;
        else throw new EOFException();
    }

    private static byte[] intToBytes(int a) {
        ByteBuffer buffer = ByteBuffer.allocate(Integer.BYTES);
        buffer.putInt(a);
        return buffer.array();
    }

    private static int byteToIn(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        return buffer.getInt();
    }

    /**
     * Buffers the whole input in memory first, because the length prefix must be known before any
     * payload is written.
     */
    public static void write(OutputStream out, InputStream in) throws IOException {
        byte[] buf = new byte[1024];
        ByteArrayOutputStream outB = new ByteArrayOutputStream();
        int len;
        while ((len = in.read(buf, 0, buf.length)) != -1) {
            outB.write(buf, 0, len);
        }

        byte[] bytes = outB.toByteArray();
        Log.d("IOUtils", "write: " + bytes.length);

        writeByte(out, bytes);

        outB.close();
    }

    /**
     * Copies exactly one frame's payload into out. It returns true only when a frame had data, and
     * false for an empty frame or end of stream.
     */
    public static boolean read(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[1024];

        int len = readInt(in);
        int read_length = (len < 1024) ? len : 1024;
        int total_len = 0;
        boolean result = false;

        if (len > 0) {
            int len2;
            while ((len2 = in.read(buf, 0, read_length)) != -1) {
                out.write(buf, 0, len2);
                total_len += len2;

                read_length = len - total_len;
                if (read_length <= 0) break;
                if (read_length < 1024) read_length = read_length;
                else read_length = 1024;
            }
            if (total_len < len) throw new EOFException();
        }

        if (len > 0) result = true;

        return result;
    }
}
