/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the
 * notification service that a device subscribes to (GncsBroadcastReceiver resolves it from the
 * ServiceContainer). No watch link exists here, so nothing registers one.
 */
package com.garmin.health;

import android.content.Context;
import com.garmin.android.gncs.AncsMessageSender;

public interface StringCodec {
    void handleControlPointMessage(Context context, byte[] message, long unitId);

    void subscribe(Context context, long unitId, boolean phoneNumberUtilEnabled, String phoneNumber, AncsMessageSender sender);

    void unsubscribe(Context context, long unitId);
}
