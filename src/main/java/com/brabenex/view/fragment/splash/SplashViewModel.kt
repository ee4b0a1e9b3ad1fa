/*
 * Decides where the splash screen leads by refreshing the stored user's account status and the
 * remote app settings, then publishing an initial app state. On creation it checks for an idle
 * timeout and loads the gateway platform URL. start() fetches user info when an access token is
 * stored, saves the matching user and state, and then loads configs; with no token it loads
 * configs directly. A config success, a config error and a user-info error all end in
 * finishSplash, which posts the result of GetInitialAppState to appState; region and
 * onboardingFlag are set only when configs load.
 */
package com.brabenex.view.fragment.splash

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.smartlook.sdk.smartlook.Smartlook
import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.app.GetGatewayPlatformURL
import com.zallatra.domain.app.GetLastInteractionTime
import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.initialization.GetInitialAppState
import com.zallatra.domain.initialization.models.InitialAppState
import com.zallatra.domain.initialization.models.UserState
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.settings.EmailCustomerSupport
import com.zallatra.domain.settings.repository.SupportPreferences
import com.zallatra.domain.user.LogoutUser
import com.zallatra.domain.user.UpdateExistingUser
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.models.ClientStatus
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.SessionStorage
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.network.repos.AccountManagementRepo
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

class SplashViewModel @Inject constructor(
    private val getInitialAppState: GetInitialAppState,
    private val userRepo: AccountManagementRepo,
    internal val updateExistingUser: UpdateExistingUser,
    internal val userPreferences: UserPreferences,
    private val getLastInteractionTime: GetLastInteractionTime,
    private val logoutUser: LogoutUser,
    private val contactSupport: EmailCustomerSupport,
    private val getAppConfigs: GetAppConfigs,
    internal val metrics: Metrics,
    private val supportPreferences: SupportPreferences,
    private val getGatewayPlatformURL: GetGatewayPlatformURL
) : BaseViewModelCompat() {

    /**
     * Written in two places: the idle-timeout branch in init posts an Anonymous state, and
     * finishSplash posts the state computed by GetInitialAppState; both wrap it with toEvent.
     */
    val appState = MutableLiveData<Event<InitialAppState>>()
    /**
     * True only when configs loaded and onBoardEnabled is true; a null config yields false rather
     * than null.
     */
    val onboardingFlag = MutableLiveData<Boolean>()
    /**
     * Holds null when configs loaded but the config object itself is null.
     */
    val region = MutableLiveData<String>()

    init {
        // Runs once per instance at construction, independently of start(), so its result can land
        // before or after the state posted by finishSplash.
        launch {
            try {
                val shouldLoggedOut = checkLastInteraction()

                if (shouldLoggedOut) {
                    val accessToken = userPreferences.accessToken

                    // The logout and Anonymous state happen only when the timeout has passed and
                    // no token is stored; with a token present this block does nothing.
                    if (accessToken.isNullOrEmpty()) {
                        logoutUser(false)
                        appState.value = UserState.Anonymous(false).toEvent()
                    }
                }
                val url = getGatewayPlatformURL()
                // An empty URL leaves any existing SessionStorage.platformUrl in place.
                if (url.isNotEmpty()) {
                    SessionStorage.platformUrl = url
                }
            } catch (e: Exception) {
                // Any exception from the timeout check, logout or URL fetch is logged and dropped,
                // so construction of the view model is not interrupted.
                TwinLogger.e(e) { "error: ${e.message}" }
            }
        }
    }

    fun onContactSupportClicked() {
        TwinLogger.d { "contact support" }
        metrics.trackEvent(MixPanelEventTypes.CONTACT_SUPPORT_CLICKED, null)
        launch {
            contactSupport("Member is discharged")
        }
    }

    /**
     * Returns true when at least 300000 ms have passed since the last interaction, for example
     * last 1,000,000 and now 1,300,000 gives exactly 300000 and so true.
     */
    private suspend fun checkLastInteraction(): Boolean {
        TwinLogger.d { "check last interaction" }
        // With no recorded interaction, the fallback to the current time makes the elapsed time
        // about zero, so the result is false.
        val lastTime = getLastInteractionTime() ?: System.currentTimeMillis()

        TwinLogger.d {
            "lock out time: $lastTime, now= ${System.currentTimeMillis()}"
        }

        // Five minutes without interaction means the user should be logged out
        return if (System.currentTimeMillis() - lastTime >= 300000L) {
            TwinLogger.d { "logout" }
            true
        } else {
            TwinLogger.d { "do no log out" }
            false
        }
    }

    fun start() {
        // A stored non-empty token means a prior login exists, so the server status is refreshed
        // before configs are loaded.
        if (userPreferences.accessToken.isNullOrEmpty().not()) {
            TwinLogger.d { "access token present" }
            launch {
                metrics.trackEventTime(MixPanelEventTypes.SPLASH_GATEWAY_API_DURATION)

                TwinLogger.i { "We are making a client info call here " }

                // Each emitted outcome is handled on its own; the duration event is recorded under
                // the same event type that trackEventTime started above.
                userRepo.getUserInfo().collect { outcome ->
                    metrics.trackEvent(MixPanelEventTypes.SPLASH_GATEWAY_API_DURATION, null)
                    when (outcome) {
                        is Outcome.Success -> {
                            val info = outcome.value
                            val status = info.status
                            /* Saving suspended Status returned in call in preference
                               for further use. */
                            userPreferences.setUserSuspendedStatus(info.suspended)
                            TwinLogger.d { "Client info - splash - status: $status" }
                            when (status) {
                                ClientStatus.PENDING_ACTIVE, ClientStatus.ON_HOLD -> {
                                    updateExistingUser(
                                        AppUser.AccountCreated(
                                            id = info.id!!.toLong(),
                                            email = info.login!!,
                                            accessToken = userPreferences.accessToken!!,
                                            firstName = info.firstName ?: ""
                                        )
                                    )
                                    // An existing PendingActive state is written back unchanged,
                                    // keeping its stored suspended flag; any other state is
                                    // replaced by PendingActive carrying the flag from this
                                    // response.
                                    when (
                                        val userState = userPreferences.getUserState()
                                    ) {
                                        is UserState.PendingActive -> {
                                            userPreferences.setUserState(userState)
                                        }

                                        else -> {
                                            userPreferences.setUserState(UserState.PendingActive(info.suspended))
                                        }
                                    }
                                }

                                ClientStatus.ACTIVE -> {
                                    updateExistingUser(
                                        AppUser.LoggedIn(
                                            id = info.id!!.toLong(),
                                            email = info.login!!,
                                            accessToken = userPreferences.accessToken!!,
                                            firstName = info.firstName ?: ""
                                        )
                                    )
                                    userPreferences.setUserState(UserState.LoggedIn(info.suspended))
                                }

                                ClientStatus.DISCHARGED -> {
                                    updateExistingUser(AppUser.AccountDischarged)
                                    userPreferences.setUserState(UserState.Discharged(info.suspended))
                                }

                                // PROSPECT and REGISTRATION store the same AccountCreated user as
                                // pending statuses but move the state to Registration.
                                ClientStatus.PROSPECT, ClientStatus.REGISTRATION -> {
                                    updateExistingUser(
                                        AppUser.AccountCreated(
                                            id = info.id!!.toLong(),
                                            email = info.login!!,
                                            accessToken = userPreferences.accessToken!!,
                                            firstName = info.firstName ?: ""
                                        )
                                    )
                                    userPreferences.setUserState(UserState.Registration(info.suspended))
                                }

                                else -> {
                                    // Every status not matched above, including null, clears to an
                                    // inactive user and an Anonymous state.
                                    updateExistingUser(AppUser.AccountInactive)
                                    userPreferences.setUserState(UserState.Anonymous(info.suspended))
                                }
                            }
                            // Configs load only after the user and state are stored, so
                            // finishSplash sees the refreshed state.
                            getConfigs()
                        }

                        is Outcome.Error -> {
                            TwinLogger.e { "Error in login calls ${outcome.message}" }
                            // Configs are skipped on this path, so region and onboardingFlag keep
                            // whatever values they had.
                            finishSplash()
                        }
                    }
                }
            }
        } else {
            // With no token there is nothing to refresh, so the flow goes straight to configs.
            getConfigs()
        }
    }

    @VisibleForTesting
    internal fun getConfigs() {
        TwinLogger.d { "Get config initiated" }
        launch {
            // Only the first emission is used; later values from the flow are ignored.
            val result = getAppConfigs().first()
            when (result) {
                is Outcome.Success -> {
                    onConfigSuccess(result.value)
                }

                is Outcome.Error -> finishSplash()
            }
        }
    }

    /**
     * Sets region and onboardingFlag before finishSplash so observers have them when the app state
     * arrives.
     */
    private fun onConfigSuccess(config: AppConfigs?) {
        TwinLogger.i { "config region: ${config?.region}" }
        region.value = config?.region
        onboardingFlag.value = config?.onBoardEnabled == true
        // Smartlook recording and the perf-log preference are applied only for a non-null config;
        // a null config leaves both untouched.
        config?.let {
            if (it.isSmartlookEnabled) Smartlook.startRecording()
            supportPreferences.setPerfLogEnabled(it.isPerfLoggingEnabled)
        }

        finishSplash()
    }

    @VisibleForTesting
    internal fun finishSplash() {
        setUpQnScale()
        // runBlocking lets this non-suspending method wait for the suspend call, so appState holds
        // the new state by the time finishSplash returns.
        runBlocking {
            appState.value = getInitialAppState().toEvent()
        }
    }
}
