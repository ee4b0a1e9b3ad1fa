/*
 * Collects heart-rate-variability log items for the LOGGING_HEART_RATE_VARIABILITY category.
 * LogCollector gets each record from createItem tagged with the key, writeItem hands each one to
 * the FitEncoder, and populateResult copies the collected items into the result's HRV list.
 */
package com.garmin.health;

import com.garmin.health.customlog.LoggingResult;
import com.garmin.health.database.dtos.HeartRateVariabilityLog;

import java.util.TimeZone;

class HeartRateVariabilityLogTask extends LogCollector<HeartRateVariabilityLog, HeartRateVariabilityRecord> {
    private final String key;

    HeartRateVariabilityLogTask(String key, LogListener listener) {
        super(LogType.Category.LOGGING_HEART_RATE_VARIABILITY, listener);
        this.key = key;
    }

    @Override
    protected HeartRateVariabilityRecord createItem() {
        return new HeartRateVariabilityRecord(key);
    }

    @Override
    protected void writeItem(FitEncoder encoder, HeartRateVariabilityRecord item) {
        encoder.encode(item);
    }

    @Override
    public void populateResult(LoggingResult result) {
        result.setHrvList(getItems());
    }

    /**
     * Timestamp and time-zone notifications are accepted and ignored here.
     */
    @Override
    public void onTimestamp(long timestamp) {

    }

    @Override
    public void onTimeZoneChanged(TimeZone timeZone) {

    }
}
