/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the
 * notification service that a device subscribes to (GncsBroadcastReceiver resolves it from the
 * ServiceContainer). No watch link exists here, so nothing registers one. The ANCS messages encode
 * their strings with it: UTF-8, ended by a zero byte.
 */
package com.garmin.health;

import android.content.Context;
import com.garmin.android.gncs.AncsMessageSender;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public interface StringCodec {
    void handleControlPointMessage(Context context, byte[] message, long unitId);

    void subscribe(Context context, long unitId, boolean phoneNumberUtilEnabled, String phoneNumber, AncsMessageSender sender);

    void unsubscribe(Context context, long unitId);

    static byte[] encode(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return Arrays.copyOf(bytes, bytes.length + 1);
    }
}
