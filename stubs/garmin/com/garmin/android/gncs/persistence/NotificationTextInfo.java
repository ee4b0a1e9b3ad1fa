/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the lines of text of a notification and when they came.
 */
package com.garmin.android.gncs.persistence;

import java.util.ArrayList;
import java.util.List;

public class NotificationTextInfo {
    public long timestamp;
    private final List<String> lines = new ArrayList<>();

    public List<String> getLines() { return lines; }

    public long getTimestamp() { return timestamp; }
}
