/*
 * Receives a finished NetCall, whose getRes holds the server reply.
 */
package com.obnoria.net.presenter;

public interface IDataCallBack {
    void handleData(NetCall call);
}
