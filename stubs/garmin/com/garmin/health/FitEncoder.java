/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): encodes a log's entries as FIT messages. The stand-in keeps the entries it is given, in order.
 */
package com.garmin.health;

import java.util.ArrayList;
import java.util.List;

class FitEncoder {
    final List<Object> entries = new ArrayList<>();

    void write(Object entry) { entries.add(entry); }

    void encode(Object entry) { write(entry); }
}
