/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: creates the meter links.
 */
package com.taidoc.pclinklibrary.connection.util;

import android.content.Context;
import android.os.Handler;
import com.taidoc.pclinklibrary.connection.AndroidBluetoothConnection;
import com.taidoc.pclinklibrary.connection.PL2303Connection;

public final class ConnectionManager {
    private ConnectionManager() {}

    public static AndroidBluetoothConnection createAndroidBluetoothConnection(Handler handler) {
        return new AndroidBluetoothConnection(handler);
    }

    public static PL2303Connection createPL2303Connection(Context context, Handler handler) {
        return new PL2303Connection(context, handler);
    }
}
