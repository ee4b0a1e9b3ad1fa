/*
 * Sends an SMS reply after checking permission, number and text, and tells NotificationController
 * when the reply is finished.
 */
package com.garmin.android.gncs;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.garmin.health.ServiceContainer;

public class SmsReplyHelper {
    private static String TAG = "SMSNotificationManager";

    private SmsReplyHelper() {
    }

    public static boolean hasSmsPermission(Context context) {
        // 0 is PackageManager.PERMISSION_GRANTED; any other result counts as missing permission.
        return ActivityCompat.checkSelfPermission(context, "android.permission.SEND_SMS") == 0;
    }

    public static void sendReply(Context context, String phoneNumber, String message) {
        if (!hasSmsPermission(context)) {
            Log.d(TAG, "Sending SMS without permissions not possible.");
            ServiceContainer.resolve(NotificationController.class).onSmsReplyFinished(context);
        } else if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 3) {
            Log.d(TAG, "Invalid phone number");
        } else if (TextUtils.isEmpty(message)) {
            Log.d(TAG, "Invalid reply text message");
        } else {
            SendResult result = new SmsSender(context).send(phoneNumber, message, null, null);
            // Finishes only when the send is neither pending nor failed.
            if (!result.isPending() && !result.hasError()) {
                ServiceContainer.resolve(NotificationController.class).onSmsReplyFinished(context);
            }
        }
    }
}
