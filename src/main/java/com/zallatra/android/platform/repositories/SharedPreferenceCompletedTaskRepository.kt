/*
 * Stores a CompletedTaskDates value as one JSON string in the completed_task_info preferences file
 * and reads it back. Both suspend methods switch to the facade's io context first, so the Gson
 * conversion and the preference access run there. A missing or empty entry reads back as a default
 * CompletedTaskDates.
 */
package com.zallatra.android.platform.repositories

import android.content.Context
import com.google.gson.Gson
import com.zallatra.android.platform.internal.string
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.tasks.model.CompletedTaskDates
import com.zallatra.domain.tasks.repository.CompletedTasksPreference
import com.zallatra.logging.TwinLogger
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SharedPreferenceCompletedTaskRepository @Inject constructor(
    context: Context,
    private val coroutineContextFacade: CoroutinesContextFacade,
) : SharePreferencesRepository(context, PREFS_NAME),
    CompletedTasksPreference {

    /**
     * Holds the serialized JSON. It is null or empty until the first update has been saved.
     */
    private var dates by sharedPreferences.string(COMPLETED_TASK_DATES)

    private val gson = Gson()

    override suspend fun updateCompletedTaskDates(completedTaskDates: CompletedTaskDates) {
        withContext(coroutineContextFacade.io) {
            TwinLogger.i { "Updated completed tasks date" }
            // Each call overwrites the whole stored string, so only the latest dates are kept.
            dates = gson.toJson(completedTaskDates, CompletedTaskDates::class.java)
        }
    }

    override suspend fun getCompletedTaskDates(): CompletedTaskDates {
        return withContext(coroutineContextFacade.io) {
            TwinLogger.i { "Returns completed tasks date" }
            if (dates.isNullOrEmpty()) {
                CompletedTaskDates()
            } else {
                // A non-empty string is assumed to be JSON written by updateCompletedTaskDates.
                gson.fromJson(dates, CompletedTaskDates::class.java)
            }
        }
    }

    companion object {
        private const val PREFS_NAME = "completed_task_info"
        private const val COMPLETED_TASK_DATES = "completed_task_dates"
    }
}
