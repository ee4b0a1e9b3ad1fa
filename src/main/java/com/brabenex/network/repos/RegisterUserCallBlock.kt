/*
 * Runs a sign-up request inside a channel producer and reports the result as Outcome values on
 * that producer. It clears stored preferences, then posts the password bytes together with the
 * code and email. When the reply has a body, it stores the password and the derived auth key,
 * marks the user logged in, and hands user-info loading to RegisterUserCallCollector. Any failure
 * is sent as an Outcome.Error carrying a LoginFailure.
 */
package com.brabenex.network.repos

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.user.SignUpUser
import com.zallatra.domain.user.exception.LoginFailure
import com.zallatra.domain.user.models.AppUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class RegisterUserCallBlock(
    private val signupData: SignUpUser.SignUpData,
    private val repo: AccountManagementRepo,
    private val producer: ProducerScope<Outcome<AppUser>>
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // The password is sent as the raw request body, from offset 0 over its full byte length. A
        // null password throws here, before the try block, so it is not turned into an
        // Outcome.Error.
        val body = signupData.password!!.toByteArray().toRequestBody(
                "application/octet-stream".toMediaTypeOrNull(),
                0,
                signupData.password!!.toByteArray().size
        )
        try {
            repo.twinPreference.clear()
            val userDetailsResponse = repo.apiService.registerUser(signupData.code!!, signupData.email!!, body).execute()
            // Retrofit leaves body null for non-2xx replies, so this branch means the sign-up
            // succeeded.
            if (userDetailsResponse.body() != null) {

                val authKey = repo.getBase64AuthKey(signupData.email!!, signupData.password!!)

                repo.twinPreference.userPassword = signupData.password
                repo.twinPreference.authKey = authKey
                repo.twinPreference.isLoggedin = true
                repo.userPreferences.accessToken = authKey

                repo.getUserInfo().collect(RegisterUserCallCollector(repo, authKey, producer))
            } else {
                userDetailsResponse.errorBody()?.let {
                    // If the error JSON is malformed or has no errorMsg field, this line throws,
                    // and the catch below reports the failure instead.
                    val errorMsg = Gson().fromJson(it.string(), JsonObject::class.java).get("errorMsg").asString
                    producer.send(
                            Outcome.Error(errorMsg, LoginFailure.GeneralLoginFailure(errorMsg))
                    )
                } ?: run {
                    producer.send(
                            Outcome.Error("Error signing up", LoginFailure.GeneralLoginFailure("Error signing up"))
                    )
                }
            }
        } catch (e: Exception) {
            val twinMessage = repo.getExceptionMessage(e)
            val errorMessage = "Failed to login: " + e.message
            producer.send(
                    Outcome.Error(twinMessage, LoginFailure.GeneralLoginFailure(errorMessage))
            )
        }
    }
}
