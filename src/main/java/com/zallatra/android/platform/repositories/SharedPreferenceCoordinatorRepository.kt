/*
 * Stores personal coordinator details as four separate entries in the coordinator_info preferences
 * file and rebuilds them on read. The stored id decides whether details exist: without it the
 * getter returns null, whatever the other keys hold. setCoordinatorDetails writes the fields one
 * by one, and clearKey wipes the whole file.
 */
package com.zallatra.android.platform.repositories

import android.content.Context
import com.zallatra.android.platform.internal.long_
import com.zallatra.android.platform.internal.string
import com.zallatra.domain.coordinator.models.PersonalCoordinatorDetails
import com.zallatra.domain.coordinator.repository.CoordinatorPreferences
import javax.inject.Inject

class SharedPreferenceCoordinatorRepository @Inject constructor(
    context: Context,
) : SharePreferencesRepository(context, PREFS_NAME),
    CoordinatorPreferences {

    private var coordinatorId by sharedPreferences.long_(COORDINATOR_ID)
    private var coordinatorName by sharedPreferences.string(COORDINATOR_NAME)
    private var coordinatorPhoneNumber by sharedPreferences.string(COORDINATOR_PHONE_NUMBER)
    private var coordinatorChatName by sharedPreferences.string(COORDINATOR_CHAT_NAME)

    override fun getCoordinatorDetails(): PersonalCoordinatorDetails? {
        // With no saved id there is no coordinator, so the other keys are not read.
        val id = coordinatorId ?: return null
        return PersonalCoordinatorDetails(
            coordinatorId = id,
            coordinatorName = coordinatorName,
            coordinatorChatName = coordinatorChatName.orEmpty(),
            coordinatorMobileNumber = coordinatorPhoneNumber
        )
    }

    override suspend fun setCoordinatorDetails(coordinatorDetails: PersonalCoordinatorDetails) {
        coordinatorId = coordinatorDetails.coordinatorId
        coordinatorName = coordinatorDetails.coordinatorName
        coordinatorChatName = coordinatorDetails.coordinatorChatName
        coordinatorPhoneNumber = coordinatorDetails.coordinatorMobileNumber
    }

    override fun clearKey() {
        // Removes every key in this file, including the id, so getCoordinatorDetails returns null
        // afterwards. apply writes to disk asynchronously.
        sharedPreferences.edit().clear().apply()
    }

    companion object {
        private const val PREFS_NAME = "coordinator_info"
        private const val COORDINATOR_ID = "coordinator_id"
        private const val COORDINATOR_NAME = "coordinator_name"
        private const val COORDINATOR_PHONE_NUMBER = "coordinator_phone_number"
        private const val COORDINATOR_CHAT_NAME = "coordinator_chat_name"
    }
}
