// Stand-in for NIM AbortableFuture: a pending request that reports to its callback.
package com.netease.nimlib.sdk;

/**
 * Lacks abort(), which the NIM SDK's AbortableFuture declares.
 */
public interface AbortableFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
