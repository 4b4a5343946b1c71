package com.valriro.sharefile.core;

/**
 * The four steps of one transfer, which run() of each sender and receiver takes in this order.
 */
public interface Transferable {
    void init() throws Exception;

    void parseHeader() throws Exception;

    void parseBody() throws Exception;

    void finish() throws Exception;
}
