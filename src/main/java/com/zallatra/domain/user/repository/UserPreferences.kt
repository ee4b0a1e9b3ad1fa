/*
 * Contract for locally stored user data: the user record and state through suspend calls, plus
 * plain properties for the token, region, topic, suspension flag and last interaction time, and a
 * suspend clear().
 */
package com.zallatra.domain.user.repository

import com.zallatra.domain.initialization.models.UserState
import com.zallatra.domain.user.models.AppUser

interface UserPreferences {

    var regionFromIP: String

    suspend fun getUser(): AppUser?

    suspend fun upsert(user: AppUser)

    fun getUserClientId(): String?

    fun getIsUserSuspended(): Boolean

    fun setUserSuspendedStatus(isSuspended: Boolean)

    var userStatusTopic: String?

    suspend fun getUserState(): UserState?

    suspend fun setUserState(state: UserState)

    var userProfileRegion: String?

    suspend fun clear()

    var lastInteractionTime: Long?

    var accessToken: String?

    var isMetabolicSliderShown: Boolean
}
