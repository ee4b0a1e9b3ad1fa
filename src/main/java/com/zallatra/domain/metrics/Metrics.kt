package com.zallatra.domain.metrics

/**
 * This is common interface used to abstract different metrics capturing classes
 */

interface Metrics {
    fun trackEvent(event: MetricEventTypes, propertiesMap: Map<String, Any?>?)
    /**
     * Property values may be null here, unlike the maps passed to the track methods.
     */
    fun identifyUser(maskedUserId: String, propertiesMap: Map<String, Any?>  )
    fun trackEventTime(eventType: MetricEventTypes)
    fun trackApptentiveEvent(event: MetricEventTypes, propertiesMap: Map<String, Any>?)
    fun trackApptentiveCustomDataEvent( event: MetricEventTypes, value: Any)
    fun release()
}
