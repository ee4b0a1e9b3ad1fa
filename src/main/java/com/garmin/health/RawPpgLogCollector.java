/*
 * Log collector for the PPG logging category. Each entry it creates carries the label given at
 * construction and is written to the FIT encoder as is. The collected records are handed to the
 * LoggingResult as its raw PPG list.
 */
package com.garmin.health;

import com.garmin.health.customlog.LoggingResult;
import com.garmin.health.database.dtos.RawPpgLog;

import java.util.TimeZone;

/**
 * {@link LogCollector} implementation for PPG logging sessions.
 */
class RawPpgLogCollector extends LogCollector<RawPpgLog, PpgLogEntry> {

    private final String label;

    RawPpgLogCollector(String label, LogListener listener) {
        super(LogType.Category.LOGGING_PPG, listener);
        this.label = label;
    }

    @Override
    protected PpgLogEntry createEntry() {
        return new PpgLogEntry(label);
    }

    @Override
    protected void encodeEntry(FitEncoder fitEncoder, PpgLogEntry entry) {
        fitEncoder.write(entry);
    }

    @Override
    public void fillResult(LoggingResult loggingResult) {
        loggingResult.setRawPpgList(getRecords());
    }

    /**
     * Both time setters do nothing, so any timestamp or time zone passed to this collector is
     * dropped.
     */
    @Override
    public void setTimestamp(long timestamp) {}

    @Override
    public void setTimeZone(TimeZone timeZone) {}
}
