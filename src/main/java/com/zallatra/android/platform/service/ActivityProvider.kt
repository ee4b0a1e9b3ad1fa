/*
 * Tracks the front activity and a count of started activities through the application's lifecycle
 * callbacks, which are registered only once initialize() runs. The activity is held weakly, so
 * keeping it here does not stop it from being collected. The count becomes foreground events only
 * on its 0→1 and 1→0 changes, and each event is persisted on the global scope.
 */
package com.zallatra.android.platform.service

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zallatra.domain.app.persistence.ForegroundEventPersistence
import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.initialization.AppInitializer
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch

/**
 * Keeps the activity that is in front, for the services that start other apps from it, and
 * reports when the app comes to the foreground or leaves it.
 */
@Singleton
class ActivityProvider @Inject constructor(
    private val application: Application,
    private val coroutinesScopeFacade: CoroutineScopeFacade,
    private val foregroundEventPersistence: ForegroundEventPersistence
) : AppInitializer, Application.ActivityLifecycleCallbacks {

    private var current: WeakReference<Activity>? = null
    /**
     * Started minus stopped activities. During a screen switch the next activity starts before the
     * previous one stops, so the count goes 1→2→1 and no background event fires.
     */
    private var startedActivities = 0

    /** The activity in front, or null when none is. */
    fun get(): Activity? = current?.get()

    override suspend fun initialize() {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        current = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        current = WeakReference(activity)
        // Post-increment means only the start that sees 0 reports the foreground event.
        if (startedActivities++ == 0) updateForeground(true)
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) {
        // Pre-decrement means only the stop that brings the count to 0 reports the background
        // event.
        if (--startedActivities == 0) updateForeground(false)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the destroyed activity is still the current one, so destroying an
        // older screen leaves the newer reference in place.
        if (current?.get() === activity) current = null
    }

    private fun updateForeground(foreground: Boolean) {
        coroutinesScopeFacade.globalScope.launch { foregroundEventPersistence.update(foreground) }
    }
}
