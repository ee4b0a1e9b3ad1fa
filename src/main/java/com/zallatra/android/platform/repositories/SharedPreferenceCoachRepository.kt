/*
 * Caches one coach's details as five separate entries in the "coach_info" preferences file and
 * rebuilds a CoachDetails from them on read. The stored id acts as the presence marker for the
 * whole record, and clearKey empties the file so the next read yields null.
 */
package com.zallatra.android.platform.repositories

import android.content.Context
import com.zallatra.android.platform.internal.long_
import com.zallatra.android.platform.internal.string
import com.zallatra.domain.coach.models.CoachDetails
import com.zallatra.domain.coach.repository.CoachPreferences
import javax.inject.Inject

class SharedPreferenceCoachRepository @Inject constructor(context: Context):
    SharePreferencesRepository(context, PREFS_NAME), CoachPreferences {

    private var coachId: Long? by sharedPreferences.long_(COACH_ID)
    private var coachLogin: String? by sharedPreferences.string(COACH_LOGIN)
    private var coachName: String? by sharedPreferences.string(COACH_NAME)
    private var coachPhoneNumber: String? by sharedPreferences.string(COACH_PHONE_NUMBER)
    private var coachChatName: String? by sharedPreferences.string(COACH_CHAT_NAME)

    /**
     * Returns null whenever no id is stored, even if other fields remain. Arguments are
     * positional, with chat name before phone number, and a missing chat name becomes "", e.g. id
     * 7 with no chat name gives CoachDetails(7, login, name, "", phone).
     */
    override fun getCoachDetails(): CoachDetails? {
        return coachId?.let {
            CoachDetails(it, coachLogin, coachName, coachChatName.orEmpty(), coachPhoneNumber)
        }
    }

    override suspend fun setCoachDetails(coachDetails: CoachDetails) {
        coachId = coachDetails.coachId
        coachLogin = coachDetails.coachLogin
        coachName = coachDetails.coachName
        coachChatName = coachDetails.coachChatName
        coachPhoneNumber = coachDetails.coachPhoneNumber
    }

    override fun clearKey() {
        // Removes every key in "coach_info", including the id, so getCoachDetails returns null
        // afterwards; apply writes asynchronously.
        sharedPreferences.edit().clear().apply()
    }

    companion object {
        private const val PREFS_NAME = "coach_info"
        private const val COACH_ID = "coach_id"
        private const val COACH_LOGIN = "coach_login"
        private const val COACH_NAME = "coach_name"
        private const val COACH_PHONE_NUMBER = "coach_phone_number"
        private const val COACH_CHAT_NAME = "coach_chat_name"

    }
}
