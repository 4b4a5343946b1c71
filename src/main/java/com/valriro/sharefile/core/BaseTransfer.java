/*
 * Holds constants shared by the sender and the receiver. The JSON header is encoded as UTF-8, and
 * file bodies move through a buffer of BYTE_SIZE_DATA (4096 bytes) on each read and write.
 */
package com.valriro.sharefile.core;

import com.valriro.sharefile.core.entity.FileInfo;

/**
 * 基础传输类，主要定义常用的常量
 */

public abstract class BaseTransfer<T extends FileInfo> implements Transferable {

    public static final String UTF_8 = "UTF-8";
    public static final String SPERATOR = "::";

    public static final int TYPE_FILE = 1;      // 文件类型消息
    public static final int TYPE_MSG = 2;       // 一般性的消息

    public static final int BYTE_SIZE_HEADER = 1024 * 10;   // 头大小
    public static final int BYTE_SIZE_DATA = 1024 * 4;     // 默认每次发送接收大小
    public static final int BYTE_SIZE_SCREENSHOT = 1024 * 40;// 截屏大小
}
