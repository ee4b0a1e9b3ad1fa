/*
 * Contract for a record store: counting, adding a range, adding single records and testing
 * membership.
 */
package com.garmin.health;

public interface DataChannel {

    int size();

    void addRange(long start, long end);

    void add(Record record);

    boolean contains(Record record);
}
