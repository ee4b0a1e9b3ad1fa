/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): reads the
 * phone's own number from the TelephonyManager (null without the permission or a SIM).
 */
package com.garmin.health;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneNumberReader {
    private final Context context;

    public PhoneNumberReader(Context context) {
        this.context = context;
    }

    @SuppressWarnings("MissingPermission")
    public String getPhoneNumber() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return telephony == null ? null : telephony.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }
}
