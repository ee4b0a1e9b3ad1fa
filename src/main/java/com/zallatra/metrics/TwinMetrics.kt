/*
 * Sends analytics to Mixpanel and Apptentive behind the Metrics interface, as one shared
 * singleton. identifyUser stores the user's property map as commonProperties. Later trackEvent and
 * trackApptentiveEvent calls merge that map into every event. Events sent before identifyUser
 * carry only their own properties.
 */
package com.zallatra.metrics

import android.content.Context
import com.apptentive.android.sdk.Apptentive
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.zallatra.domain.metrics.MetricEventTypes
import com.zallatra.domain.metrics.Metrics
import com.zallatra.logging.TwinLogger
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TwinMetrics @Inject constructor(
        private val mixpanel: MixpanelAPI,
        private val context: Context
) : Metrics {

    /**
     * Replaced as a whole by each identifyUser call, and empty until the first one.
     */
    private var commonProperties: Map<String, Any?> = emptyMap()

    override fun identifyUser(
            maskedUserId: String,
            propertiesMap: Map<String, Any?>
    ) {
        commonProperties = propertiesMap

        val people: JSONObject = JSONObject()
        if (propertiesMap.isNotEmpty()) {
            for ((k, v) in propertiesMap) {
                // org.json's put removes the key when the value is null instead of storing a null.
                people.put(k, v)
            }
        }

        // set masked userID separately
        people.put("clientID", maskedUserId)

        // clientID is put after the map, so it overrides any clientID key the map held. People
        // properties are set only when Mixpanel returns a people object.
        mixpanel.identify(maskedUserId)
        mixpanel.people?.set(people)
    }

    override fun trackEvent(event: MetricEventTypes, propertiesMap: Map<String, Any?>?) {
        val props: JSONObject = JSONObject()

        // Common properties go in first, so per-event values win on a shared key. For example,
        // common {plan: A} plus event {plan: B} sends plan B.
        for ((k, v) in commonProperties) {
            props.put(k, v)
        }

        propertiesMap?.apply {
            for ((k, v) in this) {
                props.put(k, v)
            }
        }

        TwinLogger.i { "Event tracked: ${event.eventString}" }
        mixpanel.track(event.eventString, props)
    }

    override fun trackEventTime(eventType: MetricEventTypes) {
        // Mixpanel starts a timer under this event string and reports the elapsed time when an
        // event with the same string is next tracked.
        mixpanel.timeEvent(eventType.eventString)
    }

    override fun release() {
        // Sends any events Mixpanel still has queued.
        mixpanel.flush()
    }

    override fun trackApptentiveCustomDataEvent(event: MetricEventTypes, value: Any) {
        // Only Boolean, String and Number values reach Apptentive; values of any other type are
        // dropped without an error.
        when (value) {
            is Boolean -> Apptentive.addCustomPersonData(event.eventString, value)
            is String -> Apptentive.addCustomPersonData(event.eventString, value)
            is Number -> Apptentive.addCustomPersonData(event.eventString, value)
        }
    }

    override fun trackApptentiveEvent(event: MetricEventTypes, propertiesMap: Map<String, Any>?) {
        val targetParams : MutableMap<String, Any?> = mutableMapOf()
        // Event properties are copied first and common properties after, the reverse of
        // trackEvent. Here a common value wins on a shared key.
        if (propertiesMap?.isNotEmpty() == true) {
            // add params into targetParams map
            propertiesMap.forEach { (key, value) ->
                targetParams[key] = value
            }
        }
        // now add the common properties into same map
        commonProperties.forEach { (key, value) ->
            targetParams[key] = value
        }
        Apptentive.engage(context, event.eventString, targetParams)
    }

}
