/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): finds a caller's name among the phone's contacts; the stand-in holds no contacts and gives the number.
 */
package com.garmin.android.gncs;

import android.content.Context;

public class ContactLookup {
    public String getDisplayName(Context context, String number) { return number; }
}
