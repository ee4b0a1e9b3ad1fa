/*
 * Contract for user network calls; sign-up, login and sensor changes return Flows of Outcome, and
 * cuisines a Flow of a nullable list.
 */
package com.zallatra.domain.user.repository

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.user.LoginUser
import com.zallatra.domain.user.SignUpUser
import com.zallatra.domain.user.models.AppUser
import kotlinx.coroutines.flow.Flow

interface UserRepository {

    suspend fun getCuisines(): Flow<List<String?>?>
    suspend fun registerUserCall(signupData: SignUpUser.SignUpData): Flow<Outcome<AppUser>>

    suspend fun login(loginData: LoginUser.LoginData): Flow<Outcome<AppUser>>
    suspend fun updateUserPushToken(token: String)
    /**
     * Both sensor ids are nullable, so a call may name only one side of the switch.
     */
    suspend fun switchSensors(enableSensor: String?, disableSensor: String?):  Flow<Outcome<Boolean>>
    suspend fun deleteSensor(disableSensor: String): Flow<Outcome<Boolean>>


}
