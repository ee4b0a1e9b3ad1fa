/*
 * Uploads one log file to the server through the REST client, tagged with the user's client id and
 * profile region, on the IO context.
 */
package com.zallatra.filelogger.internal

import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.rest.android.api.TwinRestClient
import dagger.Reusable
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withContext

@Reusable
class SumoUploader @Inject constructor(
    private val restClient: TwinRestClient,
    private val userPreferences: UserPreferences,
    private val contextFacade: CoroutinesContextFacade,
) {
    suspend fun flushLogsToServer(file: File): Outcome<Boolean> {
        return withContext(contextFacade.io) {
            // The !! throws if no client id is stored. A missing region is sent as an empty
            // string.
            restClient.uploadLogsBlob(userPreferences.getUserClientId()!!, file, userPreferences.userProfileRegion ?: "")
        }
    }
}
