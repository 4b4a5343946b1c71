/*
 * Describes one shared file for both sending and receiving. It holds paths and URIs for each side,
 * a size, a name split into base name and extension, thumbnail paths, a transfer status code,
 * progress, timing and speed. It is serialized to JSON by ListFileInfoSender and parsed back by
 * ListFileInfoReceiver, so its fields make up the record sent for each file. Text fields start
 * empty instead of null. fullName, name and extra are kept in step only through the constructor
 * and setFullName.
 */
package com.valriro.sharefile.core.entity;

import com.valriro.sharefile.core.utils.FileUtils;

import java.io.Serializable;

public class FileInfo implements Serializable {
    private String tokenFile = "";
    private String filePathSend = "";
    private String filePathReceive = "";
    private String fileUriSend = "";
    private String fileUriReceive = "";
    /**
     * Stored as a float, so the exact values stop above 16,777,216. For example, a long of
     * 16,777,217 passed to the constructor is stored as 16,777,216.
     */
    private float size;
    private String fullName = "";      //name + extra
    private String name = "";          //filename
    /**
     * The default extension is "apk" until a full name is given.
     */
    private String extra = "apk";      //type file
    /**
     * Codes for isStatusTransfer, ranging from 0 to 5. A new object starts at WAITING_TO_SEND.
     */
    public static final int WAITING_TO_SEND = 0;
    public static final int IS_SUCCESS = 1;
    public static final int IS_PENDING = 2;
    public static final int IS_CANCEL = 3;
    public static final int IS_FAILED = 4;
    public static final int IS_SENDING = 5;

    private long progression;
    private String thumbPathSend = "";
    private String thumbPathReceive = "";

    private int isStatusTransfer = WAITING_TO_SEND;
    private String packageName = "";

    private long timeTransfer = 0;
    private float speed = 0f;


    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public String getFilePathSend() {
        return filePathSend;
    }

    public void setFilePathSend(String filePathSend) {
        this.filePathSend = filePathSend;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        // Changing the extension alone leaves fullName and name unchanged.
        this.extra = extra;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getProgression() {
        return progression;
    }

    public void setProgression(long progression) {
        this.progression = progression;
    }

    /**
     * The no-argument constructor leaves every default in place, for example when the object is
     * built from JSON.
     */
    public FileInfo() {

    }

    /**
     * name and extra are worked out from fullName by FileUtils. The long size is widened to float.
     */
    public FileInfo(String fullName, long size) {
        this.fullName = fullName;
        this.size = size;
        name = FileUtils.getFileName(fullName);
        extra = FileUtils.getFileExtra(fullName);
    }

    public String getTokenFile() {
        return tokenFile;
    }

    public void setTokenFile(String tokenFile) {
        this.tokenFile = tokenFile;
    }

    public String getFilePathReceive() {
        return filePathReceive;
    }

    public void setFilePathReceive(String filePathReceive) {
        this.filePathReceive = filePathReceive;
    }

    public String getFileUriSend() {
        return fileUriSend;
    }

    public void setFileUriSend(String fileUriSend) {
        this.fileUriSend = fileUriSend;
    }

    public String getFileUriReceive() {
        return fileUriReceive;
    }

    public void setFileUriReceive(String fileUriReceive) {
        this.fileUriReceive = fileUriReceive;
    }

    public String getThumbPathSend() {
        return thumbPathSend;
    }

    public void setThumbPathSend(String thumbPathSend) {
        this.thumbPathSend = thumbPathSend;
    }

    public String getThumbPathReceive() {
        return thumbPathReceive;
    }

    public void setThumbPathReceive(String thumbPathReceive) {
        this.thumbPathReceive = thumbPathReceive;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        // This setter also recomputes name and extra, unlike setName and setExtra.
        this.fullName = fullName;
        name = FileUtils.getFileName(fullName);
        extra = FileUtils.getFileExtra(fullName);
    }

    public int getIsStatusTransfer() {
        return isStatusTransfer;
    }

    public void setIsStatusTransfer(int isStatusTransfer) {
        this.isStatusTransfer = isStatusTransfer;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public long getTimeTransfer() {
        return timeTransfer;
    }

    public void setTimeTransfer(long timeTransfer) {
        this.timeTransfer = timeTransfer;
    }

    /**
     * The output leaves out status, package name, time, speed and the tokenless fields added after
     * thumbnails.
     */
    @Override
    public String toString() {
        return "FileInfo{" +
                "token='" + tokenFile + '\'' +
                ", filePathSend='" + filePathSend + '\'' +
                ", filePathReceive='" + filePathReceive + '\'' +
                ", fileUriSend='" + fileUriSend + '\'' +
                ", fileUriReceive='" + fileUriReceive + '\'' +
                ", size=" + size +
                ", fullName='" + fullName + '\'' +
                ", name='" + name + '\'' +
                ", extra='" + extra + '\'' +
                ", progression=" + progression +
                ", thumbPathSend='" + thumbPathSend + '\'' +
                ", thumbPathReceive='" + thumbPathReceive + '\'' +
                '}';
    }
}
