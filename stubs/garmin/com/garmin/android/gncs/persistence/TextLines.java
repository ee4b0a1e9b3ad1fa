/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the lines of text of a notification.
 */
package com.garmin.android.gncs.persistence;

import java.util.ArrayList;

public class TextLines extends ArrayList<String> {
}
