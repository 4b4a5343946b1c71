/*
 * Reports the result of a list transfer: the list on success, or no detail on failure.
 */
package com.valriro.sharefile.core;

import com.valriro.sharefile.core.entity.FileInfo;

import java.util.List;

public interface TransListFileInfoCallback<T extends FileInfo> {
    void onSuccess(List<T> listFileInfo);
    void onFail();
}
