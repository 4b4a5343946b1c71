/*
 * Finds, names and opens the storage used when sending and receiving shared files: thumbnails live
 * under the app's files directory, and received files go to a ShareFile folder inside the public
 * Downloads directory. On Android Q and later, received files are located, created and opened
 * through MediaStore rows matched by relative path and display name. Before Q, plain java.io.File
 * objects are used under that same folder. getFileNonDuplicate can first rename a FileInfo so that
 * name plus "." plus extra is unused; getFileOutputStream then opens that name, appends when the
 * FileInfo already has progression, and writes the receive URI or path back onto the FileInfo.
 * Every lookup is built from getName() + "." + getExtra(), so both must be set before these calls.
 */
package com.valriro.sharefile.core.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.valriro.sharefile.core.entity.FileInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class FileUtils {
    private static final String TAG = FileUtils.class.getSimpleName();
    public static final String DEFAULT_FOLDER = "ShareFile";
    /**
     * Absolute path of the public Downloads directory, read once when the class loads;
     * getRootDirPath adds DEFAULT_FOLDER beneath it.
     */
    public static final String DEFAULT_ROOT_PATH = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .getPath();

    /**
     * Both thumbnail subpaths are appended directly to a directory path, which is why each starts
     * with a slash.
     */
    public static final String THUMB_SEND = "/thumb/send";
    public static final String THUMB_RECEIVE = "/thumb/receive";
    /**
     * Prints up to two decimals and drops trailing zeros, so 1.5 prints as "1.5" and 2.0 as "2".
     */
    public static final DecimalFormat FORMAT = new DecimalFormat("####.##");
    public static final DecimalFormat FORMAT_ONE = new DecimalFormat("####.#");

    /**
     * A missing thumbnail gives an empty stream instead of an exception, so the caller always has
     * something to read; IOUtils.write would send that as a zero-length frame.
     */
    public static InputStream getInputStreamThumbSend(FileInfo fileInfo) throws FileNotFoundException {
        File file = new File(fileInfo.getThumbPathSend());
        if (file.exists()) {
            return new FileInputStream(file);
        }
        return new ByteArrayInputStream(new byte[0]);
    }

    public static OutputStream getThumbOutputStreamReceive(Context context, FileInfo fileInfo) throws FileNotFoundException {
        return new FileOutputStream(getThumbReceive(context, fileInfo));
    }

    /**
     * Creates the receive thumbnail directory if needed and names the file from the current time
     * in milliseconds, so each call gives a new path unless two calls land in the same
     * millisecond.
     */
    public static File getThumbReceive(Context context, FileInfo fileInfo) throws FileNotFoundException {
        File dir = new File(context.getFilesDir() + THUMB_RECEIVE);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return new File(dir, "thumb_" + System.currentTimeMillis() + (".jpg"));
    }

    /**
     * Keeps the last path segment, drops the text from the last dot onward, then cuts at the first
     * "(". For example, "/a/photo(2).jpg" gives "photo", which strips the "(n)" suffix that the
     * duplicate check adds; for ".bashrc" the dot is at index 0, so the name is kept whole.
     */
    public static String getFileName(String path) {
        if (path != null && !path.equals("")) {
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            int dot = fileName.lastIndexOf(".");
            return (dot > 0 ? fileName.substring(0, dot) : fileName).split("\\(")[0];
        } else {
            return "";
        }
    }

    /**
     * Returns the text after the last dot of the last segment; a name with no dot is treated as an
     * "apk". For example, "x.tar.gz" gives "gz" and "readme" gives "apk". Null or empty input
     * gives "".
     */
    public static String getFileExtra(String path) {
        if (path != null && !path.equals("")) {
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            String[] patterns = fileName.split("\\.");

            return (patterns.length > 1) ? patterns[patterns.length - 1] : "apk";
        } else {
            return "";
        }
    }

    /**
     * Creates the folder on first use, so callers can write into the returned path directly.
     */
    public static String getRootDirPath()
    {
        File file = new File(DEFAULT_ROOT_PATH, DEFAULT_FOLDER);
        if (!file.exists()) {
            file.mkdirs();
        }

        return file.getPath();
    }

    /**
     * Uses integer division to pick the unit, then formats a float quotient. For example, 1536
     * gives 1536/1024 = 1, which is not < 1, and 1536/1048576 = 0, so the result is "1.5KB".
     * 5242880 gives "5MB". Negative lengths give "0B".
     */
    public static String getFileSize(long length)
    {
        if (length < 0) return "0B";

        if (length / 1024 < 1) return (length + "B");

        if (length / (1024*1024) < 1) return (FORMAT.format((float) length / (float) 1024) + "KB");

        if (length / (1024*1024*1024) < 1) return (FORMAT.format((length * 100.0f) / (float) (1024*1024) / 100) + "MB");

        return (FORMAT.format((length * 100.0f) / (float) (1024*1024*1024) / 100) + "GB");
    }

    /**
     * Changes file0's name in place and returns the same object; the extension is never touched.
     */
    public static <T extends FileInfo> T getFileNonDuplicate(Context context, T file0)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return getFileNonDuplicateQ(context, file0);
        } else {
            return getFileNonDuplicateLessQ(context, file0);
        }
    }

    /**
     * Checks the disk directly. If "a.txt" exists it tries "a(0).txt", "a(1).txt" and so on, so
     * suffixes here start at 0.
     */
    private static <T extends FileInfo> T getFileNonDuplicateLessQ(Context context, T file0)
    {
        String fileName = file0.getName();
        int i = 0;

        File file = new File(getRootDirPath(), fileName + "." + file0.getExtra());
        while (file.exists()) {
            fileName = file0.getName() + "(" + i + ")";

            file = new File(getRootDirPath(), fileName + "." + file0.getExtra());

            i++;
        }

        file0.setName(fileName);

        return file0;
    }

    /**
     * Gathers the display names of every MediaStore file whose relative path contains
     * Download/ShareFile and compares them exactly with the candidate names. For example, with
     * "a.txt" and "a(1).txt" taken, the name becomes "a(2)". Suffixes here start at 1, and nothing
     * changes when the plain name is free.
     */
    private static <T extends FileInfo> T getFileNonDuplicateQ(Context context, T file0)
    {
        int i = 0;
        ArrayList<String> arrFiles = new ArrayList<>();

        String[] projection = new String[] {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.RELATIVE_PATH,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
        };

        // Only files stored under Download/ShareFile.
        String strPath = Environment.DIRECTORY_DOWNLOADS + File.separator + DEFAULT_FOLDER;
        // LIKE with % on both sides also matches subfolders and any path that merely contains this
        // text.
        String selection = MediaStore.Files.FileColumns.RELATIVE_PATH + " like ? ";

        String[] selectionArgs = new String[]{"%"+strPath+"%"};
        String sortOrder = null;

        Cursor cursor = context.getContentResolver().query(
                MediaStore.Files.getContentUri("external"),
                projection,
                selection,
                selectionArgs,
                sortOrder
        );

        if (cursor != null) {
            while (cursor.moveToNext()) {
                Long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME));
                String location = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH));
                Long lModify = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED));

                arrFiles.add(displayName);
            }
            cursor.close();
        }

        // The loop ends because arrFiles has a fixed size, so some suffix must eventually be
        // missing from it.
        if (checkFileDuplicate(arrFiles, file0.getName() + "." + file0.getExtra())) {
            i = 1;
            while (checkFileDuplicate(arrFiles, file0.getName() + "(" + i + ")." + file0.getExtra())) {
                i++;
            }

            file0.setName(file0.getName() + "(" + i + ")");
        }

        return file0;
    }

    /**
     * A case-sensitive, exact string match over the whole list.
     */
    private static boolean checkFileDuplicate(ArrayList<String> arrFileName, String file0)
    {
        for (String fileName: arrFileName) {
            if (fileName.equals(file0)) return true;
        }

        return false;
    }

    /**
     * The bytes of the file to send: an installed app's APK, else the content URI, else the path.
     */
    public static InputStream getFileInputStream(Context context, FileInfo fileInfo)
            throws FileNotFoundException, PackageManager.NameNotFoundException
    {
        // Installed apps are sent from their APK in the package manager's source dir.
        if (fileInfo.getExtra().toLowerCase().equals("apk") && !fileInfo.getPackageName().isEmpty()) {
            // The extension check ignores case; with an empty package name an "apk" entry falls
            // through to the URI or path below. A package that isn't installed raises
            // NameNotFoundException to the caller.
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(fileInfo.getPackageName(), 0);
            File file = new File(appInfo.publicSourceDir);
            return new FileInputStream(file);
        }
        // A content URI takes precedence over the file path; the path is used only when no URI is
        // set.
        if (fileInfo.getFileUriSend() != null) {
            // The resolver throws FileNotFoundException if the URI cannot be opened.
            return context.getContentResolver().openInputStream(Uri.parse(fileInfo.getFileUriSend()));
        }
        return new FileInputStream(new File(fileInfo.getFilePathSend()));
    }

    /**
     * Dispatches to MediaStore on Q and later, otherwise to a file in the root directory.
     */
    public static OutputStream getFileOutputStream(Context context, FileInfo fileInfo)
            throws FileNotFoundException
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return getFileOutputStreamQ(context, fileInfo);
        } else {
            return getFileOutputStreamLessQ(context, fileInfo);
        }
    }

    /**
     * Uses the same name.extra lookup as getFileOutputStream, so a true result means opening would
     * reuse that file instead of creating a new one.
     */
    public static boolean checkFileExists(Context context, FileInfo fileInfo)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = CheckIfUriExistOnPublicDirectory(context, fileInfo.getName() + "." + fileInfo.getExtra());
            return uri != null;
        } else {
            File file = new File(getRootDirPath(), fileInfo.getName() + "." + fileInfo.getExtra());
            return file.exists();
        }
    }

    /**
     * Returns a content URI built from the _ID of the first row whose relative path equals
     * Download/ShareFile/ exactly, or null if there is none.
     */
    public static Uri CheckIfUriExistOnPublicDirectory(Context context, String fileName) {
        Log.d(TAG, "CheckIfUriExistOnPublicDirectory: " + fileName);
        Uri result = null;

        String[] projection = new String[] {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.RELATIVE_PATH,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
        };
        String selection = MediaStore.Files.FileColumns.RELATIVE_PATH + "=?" + " AND " + MediaStore.Files.FileColumns.DISPLAY_NAME + "=?";
        // The relative path needs the trailing separator to match by equality, unlike the LIKE
        // query above.
        String[] selectionArgs = new String[] {
                Environment.DIRECTORY_DOWNLOADS + File.separator + DEFAULT_FOLDER + File.separator,
                fileName
        };
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Files.getContentUri("external"),
                projection,
                selection,
                selectionArgs,
                null
        );

        if (cursor != null) {
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                String strPath = cursor.getString(0);
                Long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME));
                String location = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH));
                Long lModify = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED));
                Log.d(TAG, "CheckIfUriExistOnPublicDirectory2: " + id);
                result = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id);
            }
            cursor.close();
        }

        return result;
    }

    private static OutputStream getFileOutputStreamQ(Context context, FileInfo fileInfo)
            throws FileNotFoundException
    {
        Uri uri = CheckIfUriExistOnPublicDirectory(context, fileInfo.getName() + "." + fileInfo.getExtra());
        ContentResolver contentResolver = context.getContentResolver();
        // An existing entry with the same display name is reused, which lets a partial download be
        // resumed into the same item.
        if (uri == null) {

            ContentValues cv = new ContentValues();
            cv.put(MediaStore.Files.FileColumns.DISPLAY_NAME, fileInfo.getName() + "." + fileInfo.getExtra());
            cv.put(MediaStore.Files.FileColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + FileUtils.DEFAULT_FOLDER);

            // Insert a new file into the MediaStore, and get the corresponding URI
            uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), cv);
        }

        fileInfo.setFileUriReceive(uri.toString());

        // Mode "wa" appends after the bytes already received, while "wt" truncates so a fresh
        // transfer does not leave old tail bytes.
        if (fileInfo.getProgression() != 0) {// receive broken file
            return contentResolver.openOutputStream(uri, "wa");
        } else {// receive new file
            return contentResolver.openOutputStream(uri, "wt");
        }
    }

    /**
     * Resolves canonical paths so a name such as "../x.txt" cannot escape the root and raises
     * FileNotFoundException instead. The separator added to rootPath stops a sibling folder such
     * as "ShareFile2" from passing the prefix test.
     */
    private static File getFileInRootDir(String fileName) throws FileNotFoundException
    {
        File root = new File(getRootDirPath());
        File file = new File(root, fileName);
        String rootPath;
        String filePath;
        try {
            rootPath = root.getCanonicalPath() + File.separator;
            filePath = file.getCanonicalPath();
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        if (!filePath.startsWith(rootPath)) {
            throw new FileNotFoundException(fileName);
        }
        return file;
    }

    private static OutputStream getFileOutputStreamLessQ(Context context, FileInfo fileInfo) throws FileNotFoundException
    {
        File file = getFileInRootDir(fileInfo.getName() + "." + fileInfo.getExtra());
        fileInfo.setFilePathReceive(file.getPath());

        // With progression set, the stream opens in append mode to continue an interrupted file;
        // otherwise it overwrites from the start.
        if (fileInfo.getProgression() != 0) {// receive broken file
            return new FileOutputStream(file, true);
        } else {// receive new file
            return new FileOutputStream(file);
        }
    }
}
