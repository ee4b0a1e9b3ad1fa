package com.garmin.health;

/**
 * Implemented by callers that want each emitted heart rate event message.
 */
public interface ResultListener {
    /**
     * Called with an emitted result
     */
    void onResult(HrmEventMessage event);
}
