/*
 * Contract for user account calls that types sign-up and login results as AppUser.LoggedIn, where
 * UserRepository yields plain AppUser. Some calls return a Flow of Outcome, others a single
 * Outcome after suspending.
 */
package com.zallatra.domain.user.repository

import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.dx.models.prospect.Prospect
import com.zallatra.domain.user.CheckSecurityCode
import com.zallatra.domain.user.LoginUser
import com.zallatra.domain.user.SignUpUser
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.models.ProfileDetails
import kotlinx.coroutines.flow.Flow

interface UserRepositoryCompat {
    /**
     * Takes the same input type as UserRepository.registerUserCall, but the result is typed as a
     * logged-in user.
     */
    suspend fun registerUserCall(signupData: SignUpUser.SignUpData): Flow<Outcome<AppUser.LoggedIn>>
    suspend fun createProspect(prospect: Prospect): Outcome<Unit>

    suspend fun login(loginData: LoginUser.LoginData): Flow<Outcome<AppUser.LoggedIn>>
    suspend fun getCityByPincode(pincode: String): Outcome<String>
    suspend fun getProfileDetails(): Outcome<ProfileDetails>
    /**
     * Yields AppUser, not LoggedIn, so the value is not narrowed to a logged-in user.
     */
    suspend fun getClientData(): Flow<Outcome<AppUser>>
    suspend fun requestSecurityCode(email: String): Outcome<Boolean>
    suspend fun checkSecurityCode(securityCode: CheckSecurityCode.SecurityCodeData): Flow<Outcome<Boolean>>
    suspend fun updateDeviceInfo(timezone: String): Outcome<Boolean>
    suspend fun updateUserPushToken(token: String)
    suspend fun getAppConfigs(): Flow<Outcome<AppConfigs>>
    suspend fun forgotPassword(email: String): Outcome<Boolean>
}
