package com.zallatra.domain.metrics

/**
 * This is common interface used to represent different event types sent to metrics
 */

interface MetricEventTypes {
    /**
     * Supplies the event name string used when the event is sent to metrics.
     */
    val eventString: String
}
