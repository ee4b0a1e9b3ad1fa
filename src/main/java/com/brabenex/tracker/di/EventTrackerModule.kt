/*
 * Supplies EventTracker to the Dagger graph, building a new one around the injected Metrics for
 * each request.
 */
package com.brabenex.tracker.di

import com.zallatra.domain.metrics.Metrics
import com.brabenex.tracker.EventTracker
import dagger.Module
import dagger.Provides

@Module
class EventTrackerModule {

    @Provides
    fun getEventTracker(
        metrics: Metrics
    ): EventTracker {
        return EventTracker(metrics)
    }
}
