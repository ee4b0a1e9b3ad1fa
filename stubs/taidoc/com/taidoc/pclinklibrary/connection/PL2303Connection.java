/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: the USB serial (PL2303) link; the app sets it up but its
 * transfer type is never chosen, so it stays unconnected.
 */
package com.taidoc.pclinklibrary.connection;

import android.content.Context;
import android.os.Handler;

public class PL2303Connection {
    private int state;
    private String baudRate;

    public PL2303Connection(Context context, Handler handler) {}

    public void connect() { state = 1; }
    public int getState() { return state; }
    public void setBaudRate(String baudRate) { this.baudRate = baudRate; }
}
