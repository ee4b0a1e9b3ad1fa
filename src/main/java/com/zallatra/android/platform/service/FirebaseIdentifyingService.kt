/*
 * Reads and deletes the Firebase instance ID on the IO context from CoroutinesContextFacade, so
 * these blocking Firebase calls stay off the caller's dispatcher.
 */
package com.zallatra.android.platform.service

import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.identification.services.AppIdentifyingService
import javax.inject.Inject
import kotlinx.coroutines.withContext

class FirebaseIdentifyingService @Inject constructor(
    private val contextFacade: CoroutinesContextFacade
) : AppIdentifyingService {
    override suspend fun clearIdentifier() {
        withContext(contextFacade.io) {
            // Blocking call, hence run on the IO context
            FirebaseInstanceId.getInstance().deleteInstanceId()
        }
    }

    override suspend fun getIdentifier(): String {
        return withContext(contextFacade.io) {
            // Tasks.await blocks until the instance-ID task completes and throws if the task
            // failed, so a failed lookup surfaces as an exception from getIdentifier.
            Tasks.await(FirebaseInstanceId.getInstance().instanceId)
                .apply {
                    // Logs only that a token arrived, not the token itself.
                    Log.d("FirebaseID service", "firebase token received")
                }
                .token
        }
    }
}
