/*
 * Stores progress scores as JSON strings in their own shared preferences file, one entry per score
 * type key. Saving serializes with Gson and reading deserializes into the same class, both on the
 * IO dispatcher, while clear drops every score type at once.
 */
package com.zallatra.android.platform.repositories

import android.content.Context
import com.google.gson.Gson
import com.zallatra.domain.app.repository.ProgressScoreRepository
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.scores.model.ProgressScores
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SharedPrefsProgressScoresRepo @Inject constructor(
        context: Context,
        private val contextFacade: CoroutinesContextFacade
) : SharePreferencesRepository(context, PREFS_NAME), ProgressScoreRepository {

    private val gson = Gson()

    override suspend fun saveProgressData(
            scoreType: String,
            progressDisplayData: ProgressScores
    ) = withContext(contextFacade.io) {
        val progressScoreDataInJSON =
                gson.toJson(progressDisplayData, ProgressScores::class.java)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following read in this process sees the new value.
        sharedPreferences.edit().putString(scoreType, progressScoreDataInJSON).apply()
    }

    override suspend fun getProgressData(
            scoreType: String
    ) = withContext(contextFacade.io) {
        val progressString = sharedPreferences.getString(scoreType, null)
        // For a score type never saved the string is null, and Gson returns null for null input,
        // so the result is null rather than an exception.
        gson.fromJson<ProgressScores>(progressString, ProgressScores::class.java)
    }

    override suspend fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    companion object {
        private const val PREFS_NAME = "progress_score_prefs"
    }
}
