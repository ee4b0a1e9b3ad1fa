/*
 * Holds one sensor reading with its id, timestamp, count and type, plus either float values or a
 * SensorDetails object, depending on the constructor used.
 */
package com.garmin.health;

public class SensorSample {
    private Long id;
    private Long timestamp;
    private Long count;
    private Short type;
    private float [] values;
    private SensorDetails details;

    /**
     * Leaves details null; the primitive timestamp is boxed, so getTimestamp never returns null.
     */
    public SensorSample(Long id, long timestamp, Long count, Short type, float [] values) {
        this.id = id;
        this.timestamp = timestamp;
        this.count = count;
        this.type = type;
        this.values = values;
    }

    /**
     * Leaves values null, so callers must check which of the two fields was set.
     */
    public SensorSample(Long id, long timestamp, Long count, Short type, SensorDetails details) {
        this.id = id;
        this.timestamp = timestamp;
        this.count = count;
        this.type = type;
        this.details = details;
    }

    public Long getId() {
        return id;
    }

    public Long getCount() {
        return count;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Short getType() {
        return type;
    }

    public float [] getValues() {
        return values;
    }

    public SensorDetails getDetails() {
        return details;
    }
}
