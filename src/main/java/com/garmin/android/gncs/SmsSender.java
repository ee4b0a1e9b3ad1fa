/*
 * Offers send, taking a number, a message and two optional intent arguments, declared to return a
 * SendResult.
 */
package com.garmin.android.gncs;

import android.content.Context;

class SmsSender {
    public SmsSender(Context context) {
    }

    public SendResult send(String phoneNumber, String message, Object sentIntent, Object deliveryIntent) {
        return null;
    }
}
