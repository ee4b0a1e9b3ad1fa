package com.garmin.health;

/**
 * ResultListener4
 * <p>
 * Callback listener for SaveOffsetsMessage message.
 * </p>
 *
 */

public interface ResultListener4 {
    /**
     * Called with the result of a SaveOffsetsMessage.
     */
    public void onResult(SaveOffsetsMessage onResult);
}
