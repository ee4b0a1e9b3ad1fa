/*
 * Implements the user repository against a REST API, with login and user-info requests run as
 * blocking Retrofit calls inside channel flows on the IO context. A successful response is copied
 * into several preference stores, SessionStorage and the session config repository before an
 * Outcome is emitted. Login builds a Basic auth key from email and password, clears earlier
 * preferences first, and maps the client status onto both a stored UserState and the AppUser it
 * emits. Coach and coordinator details are written only when the first app-config value is a
 * success. Sensor switching, sensor deletion and registration are handed to block objects that get
 * this repository and the flow's producer scope.
 */
package com.brabenex.network.repos

import android.os.Build
import android.util.Base64
import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.app.repository.SessionConfigRepository
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.coach.models.CoachDetails
import com.zallatra.domain.coach.repository.CoachPreferences
import com.zallatra.domain.coordinator.models.PersonalCoordinatorDetails
import com.zallatra.domain.coordinator.repository.CoordinatorPreferences
import com.zallatra.domain.exception.Failure
import com.zallatra.domain.initialization.models.AppInformation
import com.zallatra.domain.initialization.models.Environment
import com.zallatra.domain.initialization.models.UserState
import com.zallatra.domain.user.LoginUser
import com.zallatra.domain.user.SignUpUser
import com.zallatra.domain.user.exception.LoginFailure
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.models.ClientStatus
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.domain.user.repository.UserRepository
import com.zallatra.logging.TwinLogger
import com.zallatra.rest.android.api.TwinRestClient
import com.brabenex.SessionStorage
import com.brabenex.network.ITwinApiService
import com.brabenex.network.response.ClientDataInfoResponse
import com.brabenex.preference.TwinPreference
import io.reactivex.Observable
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

/**
 * Keeps no mutable state of its own; everything it persists goes into the injected preference
 * objects, SessionStorage and the session config repository.
 */
class AccountManagementRepo @Inject constructor(
    internal val apiService: ITwinApiService,
    private val appInformation: AppInformation,
    private val sessionConfigRepository: SessionConfigRepository,
    internal val twinPreference: TwinPreference,
    internal val userPreferences: UserPreferences,
    private val appConfigs: GetAppConfigs,
    private val coachPreferences: CoachPreferences,
    private val coordinatorPreferences: CoordinatorPreferences,
    private val contextFacade: CoroutinesContextFacade,
    internal val twinRestClient: TwinRestClient
) : UserRepository {

    /**
     * Every path through the body ends in a single send, so a collector normally sees one Outcome
     * per collection.
     */
    override suspend fun login(loginData: LoginUser.LoginData): Flow<Outcome<AppUser>> =
        channelFlow<Outcome<AppUser>> {
            try {
                // Clearing happens before the request, so a failed login or a null body leaves the
                // earlier user's preferences already wiped.
                twinPreference.clear()
                // A null email or password makes `!!` throw a NullPointerException, which the
                // catch below turns into an error whose message is "Server is not responding",
                // since it is neither an HttpException nor an IOException.
                val authKey: String =
                    getBase64AuthKey(loginData.email!!, loginData.password!!)
                val headers = mutableMapOf("Authorization" to "Basic $authKey")

                // The ML staging environment uses its own login endpoint
                val call =
                    if (appInformation.environment == Environment.ML_STAGING) apiService.loginMlStaging(
                        headers
                    ).execute()
                    else apiService.login(headers).execute()

                // With Retrofit, execute() returns a Response whose body is null for non-2xx codes
                // instead of throwing, so a rejected login lands here as "Network not available"
                // rather than in the catch.
                when (val response = call.body()) {
                    null -> {
                        send(
                            Outcome.Error(
                                "Network not available",
                                LoginFailure.GeneralLoginFailure("Failed to login")
                            )
                        )
                    }
                    else -> {
                        // The same key ends up both as twinPreference.authKey, which
                        // updateUserPushToken later puts in its header, and as
                        // userPreferences.accessToken.
                        twinPreference.userPassword =
                            String(loginData.password!!.toByteArray(Charsets.UTF_8), Charsets.UTF_8)
                        twinPreference.isLoggedin = true
                        twinPreference.authKey = authKey
                        twinPreference.setUser(response)
                        // The region falls back to "US" when the server sends none.
                        userPreferences.userProfileRegion = response.region ?: "US"
                        SessionStorage.setPlatformUrl(response.platformUrl.toString())
                        sessionConfigRepository.setSessionUrl(response.platformUrl.toString())
                        userPreferences.accessToken = authKey
                        TwinLogger.d { "Login response received for user ${response.id}" }

                        // Only the first emission is taken, and its value is used purely as a
                        // gate; nothing from the config itself is read.
                        val result = appConfigs().first()
                        when (result) {
                            is Outcome.Success -> {
                                val coachDetails =
                                    CoachDetails(
                                        coachId = response.coachUserId ?: -1L,
                                        coachName = response.coachLogin,
                                        coachChatName = response.coachChatUserName.orEmpty(),
                                        coachLogin = "${response.coachChatUserName}@${getChatUrl()}",
                                        coachPhoneNumber = response.coachPhonenumber
                                    )
                                coachPreferences.setCoachDetails(coachDetails)
                                // The coordinator id is always -1 here, and the chat name falls
                                // back to "Personal Coordinator" when no coordinator name is sent.
                                val coordinatorDetails = PersonalCoordinatorDetails(
                                    coordinatorId = -1L,
                                    coordinatorName = response.coordinatorName,
                                    coordinatorChatName = response.coordinatorName
                                        ?: "Personal Coordinator",
                                    coordinatorMobileNumber = response.coordinatorMobileNumber
                                )
                                coordinatorPreferences
                                    .setCoordinatorDetails(coordinatorDetails)
                            }
                            is Outcome.Error -> TwinLogger.w { "Failed to get app configs" }
                        }

                        // The suspended flag is saved on its own and also carried inside whichever
                        // UserState is stored below.
                        val isUserSuspended = response.suspended
                        userPreferences.setUserSuspendedStatus(isUserSuspended)
                        TwinLogger.e { "Client status: ${response.status}, suspended: ${response.suspended}" }

                        // The emitted AppUser alone does not tell PENDING_ACTIVE/ON_HOLD apart
                        // from REGISTRATION, because both emit AccountCreated; the stored
                        // UserState is what separates them.
                        when (response.status) {
                            ClientStatus.PENDING_ACTIVE, ClientStatus.ON_HOLD -> {
                                userPreferences.setUserState(UserState.PendingActive(isUserSuspended))
                                // A null id or login throws from `!!` after the state has already
                                // been saved, so the catch emits an error while the preferences
                                // still show the new state.
                                send(
                                    Outcome.Success(
                                        AppUser.AccountCreated(
                                            response.id!!.toLong(),
                                            response.login!!,
                                            authKey,
                                            response.firstName.orEmpty()
                                        )
                                    )
                                )
                            }
                            // Only ACTIVE yields AppUser.LoggedIn together with a LoggedIn state.
                            ClientStatus.ACTIVE -> {
                                userPreferences.setUserState(UserState.LoggedIn(isUserSuspended))
                                send(
                                    Outcome.Success(
                                        AppUser.LoggedIn(
                                            response.id!!.toLong(),
                                            response.login!!,
                                            authKey,
                                            response.firstName.orEmpty()
                                        )
                                    )
                                )
                            }
                            ClientStatus.REGISTRATION -> {
                                userPreferences.setUserState(UserState.Registration(isUserSuspended))
                                send(
                                    Outcome.Success(
                                        AppUser.AccountCreated(
                                            response.id!!.toLong(),
                                            response.login!!,
                                            authKey,
                                            response.firstName.orEmpty()
                                        )
                                    )
                                )
                            }
                            // A discharged account is emitted without id, login or key.
                            ClientStatus.DISCHARGED -> {
                                userPreferences.setUserState(UserState.Discharged(isUserSuspended))
                                send(Outcome.Success(AppUser.AccountDischarged))
                            }
                            else -> {
                                userPreferences.setUserState(UserState.Anonymous(isUserSuspended))
                                send(Outcome.Success(AppUser.Anonymous))
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                // The message comes from getExceptionMessage, while the failure keeps the raw
                // exception message for logging or display.
                send(
                    Outcome.Error(
                        getExceptionMessage(exception),
                        LoginFailure.GeneralLoginFailure("Failed to login: ${exception.message}")
                    )
                )
            }
        }.flowOn(contextFacade.io)

    // Falls back to the default chat domain when the user has none
    private fun getChatUrl(): String {
        // Reads the user details stored locally; no request is made.
        val chatDomain = twinPreference.userDetails?.chatServerDomain
        return if (chatDomain.isNullOrEmpty()) "chat.example" else chatDomain
    }

    /**
     * Emits one value taken from stored user details, which is null when there are no details or
     * no cuisines.
     */
    override suspend fun getCuisines(): Flow<List<String?>?> = channelFlow {
        TwinLogger.d { "Getting cuisines from user details" }
        send(twinPreference.userDetails?.cuisines)
    }.flowOn(contextFacade.io)

    /**
     * The channelFlow lambda sends nothing itself, so any Outcome a collector sees has to be sent
     * by the block through the producer scope it is given.
     */
    override suspend fun switchSensors(
        enableSensor: String?,
        disableSensor: String?
    ): Flow<Outcome<Boolean>> =
        channelFlow<Outcome<Boolean>> {
            withContext(contextFacade.io) {
                // The block gets the repository, both sensor names (either may be null) and the
                // producer scope, and is invoked with the scope of withContext.
                SwitchSensorsBlock(this@AccountManagementRepo, enableSensor, disableSensor, this@channelFlow).invoke(this)
            }
        }.flowOn(contextFacade.io)

    override suspend fun deleteSensor(disableSensor: String): Flow<Outcome<Boolean>> =
        channelFlow<Outcome<Boolean>> {
            withContext(contextFacade.io) {
                // Unlike the other two blocks, this one is invoked without a scope argument.
                DeleteSensorBlock(this@AccountManagementRepo, disableSensor, this@channelFlow).invoke()
            }
        }.flowOn(contextFacade.io)

    override suspend fun registerUserCall(signupData: SignUpUser.SignUpData): Flow<Outcome<AppUser>> =
        channelFlow<Outcome<AppUser>> {
            withContext(contextFacade.io) {
                // Registration results are sent by the block, which holds the signup data and the
                // producer scope.
                RegisterUserCallBlock(signupData, this@AccountManagementRepo, this@channelFlow).invoke(this)
            }
        }.flowOn(contextFacade.io)

    /**
     * Returns the Rx stream from the API unchanged; no scheduler is set and no preferences are
     * touched here.
     */
    fun resetPasswordCall(email: String): Observable<Response<Void>> {
        return apiService.resetPassword(email)
    }

    /**
     * Also a plain pass-through; unlike getUserInfo, the response is not stored.
     */
    fun clientInfo(): Observable<ClientDataInfoResponse> {
        return apiService.clientInfo()
    }

    /**
     * Refreshes the stored user from the server without credentials or clearing. It updates login
     * flag, user, region, platform URL and coach/coordinator details, but not the auth key, access
     * token or UserState, and emits the raw response.
     */
    fun getUserInfo() =
        channelFlow<Outcome<ClientDataInfoResponse>> {
            try {
                val call = if (appInformation.environment == Environment.ML_STAGING)
                    apiService.getUserInfoMlStating().execute() else apiService.getUserInfo().execute()
                // A null body here is reported as Failure.NetworkConnection, whereas exceptions
                // below are reported as LoginFailure.
                when (val loginData = call.body()) {
                    null -> {
                        send(
                            Outcome.Error(
                                "Network not available",
                                Failure.NetworkConnection()
                            )
                        )
                    }
                    else -> {
                        twinPreference.isLoggedin = true
                        twinPreference.setUser(loginData)
                        userPreferences.userProfileRegion = loginData.region ?: "US"
                        SessionStorage.setPlatformUrl(loginData.platformUrl.toString())
                        sessionConfigRepository.setSessionUrl(loginData.platformUrl.toString())
                        // As in login, the config result only decides whether coach and
                        // coordinator details are rewritten.
                        val result = appConfigs().first()
                        when (result) {
                            is Outcome.Success -> {
                                val coachDetails =
                                    CoachDetails(
                                        coachId = loginData.coachUserId ?: -1L,
                                        coachName = loginData.coachLogin,
                                        coachChatName = loginData.coachChatUserName.orEmpty(),
                                        coachLogin = "${loginData.coachChatUserName}@${getChatUrl()}",
                                        coachPhoneNumber = loginData.coachPhonenumber
                                    )
                                coachPreferences.setCoachDetails(coachDetails)
                                val coordinatorDetails = PersonalCoordinatorDetails(
                                    coordinatorId = -1L,
                                    coordinatorName = loginData.coordinatorName,
                                    coordinatorChatName = loginData.coordinatorName
                                        ?: "Personal Coordinator",
                                    coordinatorMobileNumber = loginData.coordinatorMobileNumber
                                )
                                coordinatorPreferences
                                    .setCoordinatorDetails(coordinatorDetails)
                            }
                            is Outcome.Error -> {
                                TwinLogger.w { "Failed to get app configs" }
                            }
                        }
                        // The response is emitted whether or not the config lookup succeeded.
                        send(Outcome.Success(loginData))
                    }
                }
            } catch (exception: Exception) {
                send(
                    Outcome.Error(
                        getExceptionMessage(exception),
                        LoginFailure.GeneralLoginFailure("Failed to login: ${exception.message}")
                    )
                )
            }
        }.flowOn(contextFacade.io)

    /**
     * Thin wrapper that returns the API's stream for resetting a demo user's data by email.
     */
    fun resetUserData(email: String): Observable<String> {
        return apiService.resetDemoUserData(email)
    }

    /**
     * Sends model, OS level and the given zone id. On a device running API level 34, osVersion
     * becomes "android: 34".
     */
    fun updateDeviceInfo(timeZone: String): Observable<ResponseBody>? {
        val m = mapOf(
            "deviceModel" to Build.MODEL,
            "osVersion" to "android: ${Build.VERSION.SDK_INT}",
            "currentZoneId" to timeZone
        )
        TwinLogger.e { "Updating device info: $m" }
        return apiService.updateDeviceInfo(m)
    }

    /**
     * Fire-and-forget update. The response code is logged whatever it is, and any exception is
     * only logged, so callers never learn of a failure.
     */
    override suspend fun updateUserPushToken(token: String) {
        TwinLogger.d { "Updating push token" }
        // Uses the auth key saved by login, so this call depends on login having stored it
        // earlier.
        val headers = mutableMapOf(
            "Content-Type" to "text/plain",
            "Authorization" to "Basic ${twinPreference.authKey}"
        )
        try {
            val response = apiService.updateFcmToken(headers, token).execute()
            TwinLogger.d { "Push token update response: ${response.code()}" }
        } catch (e: Exception) {
            TwinLogger.e(e) { "Failed to update push token: ${e.message}" }
        }
    }

    // Basic auth credentials: base64 of "user:password" without line breaks
    internal fun getBase64AuthKey(userName: String, passWord: String): String =
        Base64.encodeToString("$userName:$passWord".toByteArray(), Base64.NO_WRAP)

    /**
     * Maps an exception to a user-facing message: "Network not available" for IOException, "Server
     * is not responding" for anything else. For an HttpException it reads the error body once as a
     * JSON object and returns its "message" field; JSONObject and getString throw JSONException
     * when the body is not such an object or lacks that key.
     */
    internal fun getExceptionMessage(exception: Exception) = when (exception) {
        is HttpException -> {
            val errorBody = exception.response()?.errorBody()
            if (errorBody != null) {
                val jObjError = JSONObject(errorBody.string())
                jObjError.getString("message")
            } else "Failed to get client info"
        }
        is IOException -> "Network not available"
        else -> "Server is not responding"
    }

}
