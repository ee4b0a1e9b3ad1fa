/*
 * Implements the user repository contract by forwarding account calls to remote REST clients and
 * recording some results locally. One-shot calls switch to the IO context from contextFacade and
 * return the client's Outcome unchanged, while stream-style calls build a cold channelFlow whose
 * body runs on that context through flowOn. getClientData turns the server's client status into a
 * UserState saved in UserPreferences and an AppUser emitted to collectors, using the access token
 * already stored in preferences. getAppConfigs emits any cached configs before the server's, and
 * writes the server's configs back to AppConfigPreferenceRepository.
 */
package com.zallatra.remote.repositories

import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.app.repository.AppConfigPreferenceRepository
import com.zallatra.domain.app.repository.SessionConfigRepository
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.dx.models.prospect.Prospect
import com.zallatra.domain.initialization.models.UserState
import com.zallatra.domain.user.CheckSecurityCode
import com.zallatra.domain.user.LoginUser
import com.zallatra.domain.user.SignUpUser
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.models.ClientStatus
import com.zallatra.domain.user.models.ProfileDetails
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.domain.user.repository.UserRepositoryCompat
import com.zallatra.logging.TwinLogger
import com.zallatra.rest.android.api.DXRestClient
import com.zallatra.rest.android.api.TwinRestClient
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/**
 * All collaborators arrive through constructor injection; dxRestClient serves only the pincode
 * lookup, and everything else goes through restClient.
 */
class RemoteUserRepositoryCompat @Inject constructor(
    private val restClient: TwinRestClient,
    private val dxRestClient: DXRestClient,
    private val userPreferences: UserPreferences,
    private val sessionConfigRepository: SessionConfigRepository,
    private val appConfigRepository: AppConfigPreferenceRepository,
    private val contextFacade: CoroutinesContextFacade
) : UserRepositoryCompat {

    override suspend fun login(loginData: LoginUser.LoginData): Flow<Outcome<AppUser.LoggedIn>> {
        TODO("Not yet implemented")
    }

    override suspend fun registerUserCall(signupData: SignUpUser.SignUpData): Flow<Outcome<AppUser.LoggedIn>> {
        TODO("Not yet implemented")
    }

    /**
     * The call runs inside withContext on the IO context, and the Outcome from restClient comes
     * back as is, with no mapping or local storage.
     */
    override suspend fun forgotPassword(email: String): Outcome<Boolean> = coroutineScope {
        withContext(contextFacade.io) {
            restClient.forgotPassword(email)
        }
    }

    override suspend fun requestSecurityCode(email: String): Outcome<Boolean> = coroutineScope {
        withContext(contextFacade.io) {
            restClient.getRegistrationCode(email)
        }
    }

    /**
     * The value returned by updatePushToken is not used, so callers get no result for this call.
     */
    override suspend fun updateUserPushToken(token: String) {
        coroutineScope {
            withContext(contextFacade.io) { restClient.updatePushToken(token) }
        }
    }

    /**
     * Because channelFlow is cold, each collection makes a fresh client-data request. Every branch
     * below sends exactly one value, so each collection yields a single emission.
     */
    override suspend fun getClientData(): Flow<Outcome<AppUser>> {
        return channelFlow {
            TwinLogger.e { "We are making a client info call here " }
            when (val result = restClient.getClientData()) {
                is Outcome.Success -> {
                    val clientData = result.value
                    // The suspended flag is stored before the status check, so it is saved for
                    // every status, including unrecognised ones. It is not saved when the request
                    // fails.
                    userPreferences.setUserSuspendedStatus(clientData.suspended)
                    TwinLogger.e { "Client info - status: ${clientData.status}" }
                    // Several statuses share a result. PENDING_ACTIVE and ON_HOLD both store
                    // PendingActive, and only ACTIVE produces LoggedIn. For example, status
                    // REGISTRATION with suspended true stores Registration(true) and emits
                    // AccountCreated.
                    when (clientData.status) {
                        ClientStatus.PENDING_ACTIVE,
                        ClientStatus.ON_HOLD -> {
                            userPreferences.setUserState(UserState.PendingActive(clientData.suspended))
                            // The id is converted to Long, and a missing first name becomes an
                            // empty string. The token comes from preferences rather than from the
                            // response.
                            send(
                                Outcome.Success(
                                    AppUser.AccountCreated(
                                        clientData.id!!.toLong(),
                                        clientData.login!!,
                                        userPreferences.accessToken!!,
                                        clientData.firstName ?: ""
                                    )
                                )
                            )
                        }

                        ClientStatus.ACTIVE -> {
                            userPreferences.setUserState(UserState.LoggedIn(clientData.suspended))
                            send(
                                Outcome.Success(
                                    AppUser.LoggedIn(
                                        clientData.id!!.toLong(),
                                        clientData.login!!,
                                        userPreferences.accessToken!!,
                                        clientData.firstName ?: ""
                                    )
                                )
                            )
                        }

                        ClientStatus.REGISTRATION -> {
                            userPreferences.setUserState(UserState.Registration(clientData.suspended))
                            send(
                                Outcome.Success(
                                    AppUser.AccountCreated(
                                        clientData.id!!.toLong(),
                                        clientData.login!!,
                                        userPreferences.accessToken!!,
                                        clientData.firstName ?: ""
                                    )
                                )
                            )
                        }

                        ClientStatus.PROSPECT -> {
                            userPreferences.setUserState(UserState.Prospect(clientData.suspended))
                            send(
                                Outcome.Success(
                                    AppUser.AccountCreated(
                                        clientData.id!!.toLong(),
                                        clientData.login!!,
                                        userPreferences.accessToken!!,
                                        clientData.firstName ?: ""
                                    )
                                )
                            )
                        }

                        // A discharged client is emitted as the AccountDischarged object, which
                        // carries no id, login or token.
                        ClientStatus.DISCHARGED -> {
                            userPreferences.setUserState(UserState.Discharged(clientData.suspended))
                            send(
                                Outcome.Success(AppUser.AccountDischarged)
                            )
                        }

                        else -> {
                            // Any status not matched above is treated as anonymous, still keeping
                            // the server's suspended flag in the stored state.
                            userPreferences.setUserState(UserState.Anonymous(clientData.suspended))
                            send(Outcome.Success(AppUser.Anonymous))
                        }
                    }
                }

                is Outcome.Error -> {
                    // The error Outcome is forwarded unchanged, and neither user state nor
                    // suspended flag is written.
                    send(result)
                }
            }
        }.flowOn(contextFacade.io)
    }

    /**
     * A collector receives up to two values. With a cache it gets the cached configs and then the
     * server result; without a cache it gets only the server result. If the request fails after a
     * cached emission, the collector sees Success followed by the failure, and the cache stays as
     * it was.
     */
    override suspend fun getAppConfigs(): Flow<Outcome<AppConfigs>> {
        return channelFlow {
            // Emit the cached configs first, then refresh them from the server
            appConfigRepository.getAppConfigs()?.let {
                send(Outcome.Success(it))
            }
            when (
                val result =
                    restClient.getAppConfigs(sessionConfigRepository.getSessionUrl())
            ) {
                is Outcome.Success -> {
                    // Saving comes before the send, so the cache already holds the new configs
                    // when collectors receive them.
                    appConfigRepository.saveAppConfigs(result.value)
                    send(result)
                }

                else -> {
                    send(result)
                }
            }
        }.flowOn(contextFacade.io)
    }

    /**
     * The timezone string is passed to the client unchanged on the IO context, and its Outcome is
     * returned directly.
     */
    override suspend fun updateDeviceInfo(timezone: String): Outcome<Boolean> = coroutineScope {
        withContext(contextFacade.io) {
            restClient.updateDeviceInfo(timezone)
        }
    }

    /**
     * This uses the same client-data request as getClientData but returns the result directly,
     * without updating user state or the suspended flag.
     */
    override suspend fun getProfileDetails(): Outcome<ProfileDetails> = coroutineScope {
        withContext(contextFacade.io) { restClient.getClientData() }
    }

    /**
     * The flow emits a single value. On success the payload is replaced with true, and an error
     * passes through unchanged.
     */
    override suspend fun checkSecurityCode(securityCode: CheckSecurityCode.SecurityCodeData): Flow<Outcome<Boolean>> {
        return channelFlow {
            val response =
                restClient.checkSecurityCode(securityCode.email, securityCode.code)
            when (response) {
                is Outcome.Success -> send(Outcome.Success(true))
                is Outcome.Error -> send(response)
            }
        }.flowOn(contextFacade.io)
    }

    /**
     * Unlike the calls above, this call and getCityByPincode run in the caller's coroutine
     * context, with no switch to contextFacade.io.
     */
    override suspend fun createProspect(prospect: Prospect): Outcome<Unit> {
        return restClient.createProspect(prospect)
    }

    override suspend fun getCityByPincode(pincode: String): Outcome<String> {
        return dxRestClient.getCityByPincode(pincode)
    }
}
