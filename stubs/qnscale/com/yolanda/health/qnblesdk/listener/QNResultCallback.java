/*
 * Stand-in for the QN scale SDK (com.yolanda.health.qnblesdk), which no registry serves: the result of an SDK call.
 */
package com.yolanda.health.qnblesdk.listener;

public interface QNResultCallback {
    void onResult(int code, String msg);
}
