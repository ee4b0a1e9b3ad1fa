/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the base of the log collectors, which create a
 * log's entries, encode them, and hand the collected records to a result. Its callers name each hook
 * in two ways; the first name hands on to the second, and the hooks do nothing here.
 */
package com.garmin.health;

import com.garmin.health.customlog.LoggingResult;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

abstract class LogCollector<R, E> {
    protected final LogType.Category category;
    protected final LogListener listener;
    private final List<R> records = new ArrayList<>();

    protected LogCollector(LogType.Category category, LogListener listener) {
        this.category = category;
        this.listener = listener;
    }

    protected E createEntry() { return createItem(); }

    protected E createItem() { return null; }

    protected void encodeEntry(FitEncoder encoder, E entry) { writeItem(encoder, entry); }

    protected void writeItem(FitEncoder encoder, E item) {}

    public void fillResult(LoggingResult result) { populateResult(result); }

    public void populateResult(LoggingResult result) {}

    public void setTimestamp(long timestamp) { onTimestamp(timestamp); }

    public void onTimestamp(long timestamp) {}

    public void setTimeZone(TimeZone timeZone) { onTimeZoneChanged(timeZone); }

    public void onTimeZoneChanged(TimeZone timeZone) {}

    protected List<R> getRecords() { return records; }

    protected List<R> getItems() { return getRecords(); }
}
