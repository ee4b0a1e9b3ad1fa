package com.brabenex.util

import io.reactivex.Scheduler

/**
 * The two Rx schedulers the app works with: one for background work, one for the UI thread.
 */
class SchedulerProvider(val backgroundScheduler: Scheduler, val foregroundScheduler: Scheduler)
