/*
 * Groups one received batch: its file list, session token and index. These are the same three
 * values that ListFileInfoReceiver passes to onSuccess.
 */
package com.valriro.sharefile.core.entity;

import java.util.ArrayList;
import java.util.List;

public class SessionInfo<T extends FileInfo> {
    private ArrayList<T> listFile = new ArrayList<>();
    private String tokenSession;
    private int index = 0;

    /**
     * The input list is copied. The setter below keeps the list it is given.
     */
    public SessionInfo(List<T> listFile, String tokenSession, int index) {
        this.listFile.addAll(listFile);
        this.tokenSession = tokenSession;
        this.index = index;
    }

    /**
     * Returns the internal list, so callers can change it in place.
     */
    public ArrayList<T> getListFile() {
        return listFile;
    }

    public void setListFile(ArrayList<T> listFile) {
        this.listFile = listFile;
    }

    public String getTokenSession() {
        return tokenSession;
    }

    public void setTokenSession(String tokenSession) {
        this.tokenSession = tokenSession;
    }

    public int getIndex() {
        return index;
    }
}
