/*
 * Stand-in for the QN scale SDK (com.yolanda.health.qnblesdk), which no registry serves: the result codes.
 */
package com.yolanda.health.qnblesdk.constant;

public enum CheckStatus {
    OK(0), ERROR_BLE_CONNECT_OVERTIME(1008);

    private final int code;

    CheckStatus(int code) { this.code = code; }

    public int getCode() { return code; }
}
