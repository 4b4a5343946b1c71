/*
 * Per-file transfer events, each carrying the FileInfo it concerns.
 */
package com.valriro.sharefile.core;

import com.valriro.sharefile.core.entity.FileInfo;

public interface TransFileCallback<T extends FileInfo> {
    void onStart(T fileInfo);

    void onFailure(Throwable e, T fileInfo);

    void onSuccess(T fileInfo);

    void onProgress(T fileInfo);
}
