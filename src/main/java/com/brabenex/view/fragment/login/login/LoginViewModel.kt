/*
 * Drives a login screen: it checks email input, logs a user in by password or by a biometric
 * cipher, and turns the result into navigation events exposed through LiveData. A password login
 * runs checkLockout, then loginUser, then getConfigs, and both config outcomes end in
 * onLoginSuccess. That method either asks the view for biometric setup or reads the user state and
 * calls updateNavigation. A biometric login decrypts the stored cipher text into an authorization
 * token and rejoins the getConfigs path, while enabling biometrics encrypts the current token and
 * stores it. These paths share state through appConfigs, cipherText, useBioAuth and the first-time
 * flag in cryptoPreferences.
 */
package com.brabenex.view.fragment.login.login

import androidx.lifecycle.MutableLiveData
import com.smartlook.sdk.smartlook.Smartlook
import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.app.GetLockoutTime
import com.zallatra.domain.app.SetLockoutTime
import com.zallatra.domain.app.UpdateDeviceInfo
import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.app.persistence.InteractionEventPersistence
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.crypto.DecryptData
import com.zallatra.domain.crypto.EncryptData
import com.zallatra.domain.crypto.GetDecryptionCipher
import com.zallatra.domain.crypto.GetEncryptionCipher
import com.zallatra.domain.crypto.repository.CryptoPreferences
import com.zallatra.domain.initialization.models.UserState
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.settings.EmailCustomerSupport
import com.zallatra.domain.settings.repository.SupportPreferences
import com.zallatra.domain.user.ForgotPassword
import com.zallatra.domain.user.GetAuthorizationToken
import com.zallatra.domain.user.GetClientInfo
import com.zallatra.domain.user.GetUserState
import com.zallatra.domain.user.LoginUser
import com.zallatra.domain.user.LogoutUser
import com.zallatra.domain.user.UpdateAuthorizationToken
import com.zallatra.domain.user.ValidateEmail
import com.zallatra.domain.user.exception.LoginFailure
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.network.response.ConfigResponse
import com.brabenex.view.fragment.login.login.model.LoginNavigation
import io.reactivex.disposables.CompositeDisposable
import javax.crypto.Cipher
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

class LoginViewModel @Inject
constructor(private val validateEmail: ValidateEmail,
            private val loginUser: LoginUser,
            private val forgotPassword: ForgotPassword,
            internal val getDecryptionCipher: GetDecryptionCipher,
            private val getEncryptionCipher: GetEncryptionCipher,
            private val encryptData: EncryptData,
            private val decryptData: DecryptData,
            private val setLockoutTime: SetLockoutTime,
            private val getLockoutTime: GetLockoutTime,
            internal val metrics: Metrics,
            private val contactSupport: EmailCustomerSupport,
            internal val getClientInfo: GetClientInfo,
            private val logoutUser: LogoutUser,
            internal val getUserState: GetUserState,
            internal val updateDeviceInfo: UpdateDeviceInfo,
            private val getAuthorizationToken: GetAuthorizationToken,
            internal val updateAuthorizationToken: UpdateAuthorizationToken,
            internal val cryptoPreferences: CryptoPreferences,
            private val interactionEventPersistence: InteractionEventPersistence,
            private val getAppConfigs: GetAppConfigs,
            private val supportPreferences: SupportPreferences) : BaseViewModelCompat() {

    //Data for the view
    val navigation = MutableLiveData<Event<LoginNavigation>>()
    // Copied from the loaded configs in onConfigSuccess; when true, a PendingActive user is sent
    // to GoToPendingActive instead of the dashboard.
    var onboardEnabled: Boolean = false

    val email: MutableLiveData<String> = MutableLiveData()
    // email holds the text last passed to checkEmail, whereas userEmail is filled at start-up from
    // the email that cryptoPreferences saved after an earlier successful password login.
    val userEmail: MutableLiveData<String> = MutableLiveData()
    val password: MutableLiveData<String> = MutableLiveData()
    // Set true when a login starts and false on lockout, on a login error, or in onLoginSuccess.
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    //Error message display
    val loginError: MutableLiveData<Outcome.Error?> = MutableLiveData()
    val emailError: MutableLiveData<Boolean> = MutableLiveData()
    // Only ever reset to false in this class.
    val passwordError: MutableLiveData<Boolean> = MutableLiveData()

    // Set true by checkLockout when a biometric login is possible, or by onBioAuthClick; cleared
    // once any biometric result or lockout arrives.
    val bioAuthRequest: MutableLiveData<Boolean> = MutableLiveData()
    // Raised only by onLoginSuccess, when the user opted into biometrics and the configs enable
    // mobile security.
    val bioLoginRequest: MutableLiveData<Boolean> = MutableLiveData(false)
    val biometricCanAuth: MutableLiveData<Boolean> = MutableLiveData()
    val biometricCanUse: MutableLiveData<Boolean> = MutableLiveData()
    // True while cryptoPreferences.firstTimeFlag has never been set.
    val firstLogin: MutableLiveData<Boolean?> = MutableLiveData()

    // Lazy, so onCleared creates it if nothing touched it before; nothing in this class adds to
    // it.
    private val subscription: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /*view helpers */
    var useBioAuth = false

    // Null until configs load; every isMobileSecurityEnabled check here treats null as false, so
    // biometric features stay off until then.
    internal var appConfigs: AppConfigs? = null
    // Encrypted authorization token read from cryptoPreferences in init; null or empty means a
    // biometric login cannot decrypt a token.
    private var cipherText: ByteArray? = null

    init {
        launch {
            // The configs' lockout check reads the cipher text, so it is loaded first.
            cipherText = cryptoPreferences.getEncryptedData()?.ciphertext
            TwinLogger.d { "fetching app configs" }
            getAppConfigs().collect(AppConfigsCollector(this@LoginViewModel))
        }

        launch {
            cryptoPreferences.userEmail.let { if (!it.isNullOrEmpty()) userEmail.value = cryptoPreferences.userEmail }
        }

        // Each interaction event reruns checkLockout, so an expired lockout or a newly stored
        // token shows up in the error and biometric flags without another login attempt.
        launch {
            interactionEventPersistence.interactionEvent
                    .consumeEach {
                        checkLockout()
                    }
        }
    }

    // Returns true within 30 minutes of the stored lockout time; a missing time counts as 0, so it
    // never locks. Example: lockout set at T, at T+20 min the difference is 1,200,000 ≤ 1,800,000,
    // so locked; at T+31 min it is not. When not locked it refreshes the biometric LiveData
    // instead.
    internal suspend fun checkLockout(): Boolean {
        TwinLogger.d { "checking lockout" }
        val lockOutTime = getLockoutTime() ?: 0L
        TwinLogger.d { "lockout time: $lockOutTime" }
        // Locked out for 30 minutes after the lockout time was set
        if ((System.currentTimeMillis() - lockOutTime) <= 1800000L) {
            loginError.value =
                    Outcome.Error("Too many login attempts", LoginFailure.TooManyAttempts())
            TwinLogger.d { "user is locked out" }
            return true
        } else {
            TwinLogger.d { "user is not locked out" }
            val firstTime = cryptoPreferences.firstTimeFlag == null
            TwinLogger.d { "first time: $firstTime" }
            // Example: cipher text of zero bytes gives false even when a token is stored.
            val canAuth = (cipherText == null || cipherText?.isEmpty() ?: false).not() &&
                    getAuthorizationToken() != null
            TwinLogger.d { "biometric can auth: $canAuth" }
            // Biometrics count as usable only once the first-time flag exists and the configs
            // enable mobile security.
            biometricCanUse.value = firstTime.not() && appConfigs?.isMobileSecurityEnabled ?: false
            biometricCanAuth.value = canAuth
            bioAuthRequest.value = canAuth
            firstLogin.value = firstTime
        }
        return false
    }

    fun checkEmail(email: String) {
        loginError.value = null
        this.email.value = email
        // runBlocking waits for validateEmail, so emailError is set before checkEmail returns.
        runBlocking {
            emailError.value = when (validateEmail(email)) {
                is Outcome.Error -> true
                else -> false
            }
        }
    }

    fun onContactSupportClicked() {
        TwinLogger.d { "contact support clicked" }
        metrics.trackEvent(MixPanelEventTypes.CONTACT_SUPPORT_CLICKED, null)
        launch {
            contactSupport("Member is discharged")
        }
    }

    // Clears earlier errors and any pending biometric prompt before starting, and a lockout stops
    // the attempt before loginUser is called.
    fun onLoginClick(email: String, password: String) {
        loginError.value = null
        emailError.value = false
        passwordError.value = false
        isLoading.value = true
        bioLoginRequest.value = false
        launch {
            if (checkLockout()) {
                isLoading.value = false
                return@launch
            }
            // Each outcome is handled as it arrives; Success saves the email for later start-ups
            // and then runs getConfigs, which ends in onLoginSuccess.
            loginUser(LoginUser.LoginData(email, password))
                    .collect { outcome ->
                        when (outcome) {
                            is Outcome.Success -> {
                                cryptoPreferences.userEmail = email
                                getConfigs()
                            }
                            is Outcome.Error -> {
                                isLoading.value = false
                                loginError.value = outcome
                            }
                        }
                    }
        }
    }

    // The result of forgotPassword is not read, so nothing here reports success or failure to the
    // view.
    fun onForgotPasswordClick(email: String) {
        launch {
            forgotPassword(email)
        }
    }

    fun onBioAuthClick() {
        TwinLogger.d { "bio auth clicked" }
        bioAuthRequest.value = true
    }

    fun onUseTouchAuthClick() {
        useBioAuth = useBioAuth.not()
    }

    // channelFlow completes once the launched block returns, so the flow emits whatever
    // GetCipherBlock sends into the producer scope it is handed.
    fun getCipher(keyName: String): Flow<Cipher> = channelFlow {
        launch {
            GetCipherBlock(this@LoginViewModel, keyName, this@channelFlow).run()
        }
    }

    // The encryption cipher flow is collected by EnableBioAuthCollector, which is handed this
    // producer scope.
    fun enableBioAuthentication(key: String): Flow<Cipher> = channelFlow {
        TwinLogger.d { "enable bio authentication" }
        getEncryptionCipher(key).collect(EnableBioAuthCollector(this))
    }

    // Preferences are cleared and the platform URL emptied right away, before logoutUser runs in
    // its coroutine.
    fun logoutMember() {
        TwinLogger.i { "logout member" }
        TwinApplication.prefs?.clear()
        SessionStorage.platformUrl = ""
        launch {
            logoutUser(true)
        }
    }

    // The error shows immediately; the stored time makes checkLockout report a lockout for the
    // next 30 minutes.
    fun onAuthLockout() {
        loginError.value = Outcome.Error("Too many login attempts", LoginFailure.TooManyAttempts())
        launch {
            setLockoutTime(System.currentTimeMillis())
        }
        bioLoginRequest.value = false
        bioAuthRequest.value = false
    }

    // A null cipher only clears the request flags, and missing cipher text stops the coroutine.
    // Only a Success from decryption updates the token and loads configs; other outcomes leave the
    // screen as it is.
    fun onAuthSuccess(cipher: Cipher?) {
        bioLoginRequest.value = false
        bioAuthRequest.value = false
        cipher?.let { cipher ->
            launch {
                val ciphertext = cipherText ?: return@launch
                decryptData(DecryptData.Data(ciphertext, cipher)).collect { outcome ->
                    if (outcome is Outcome.Success) {
                        updateAuthorizationToken(outcome.value)
                        getConfigs()
                    }
                }
            }
        }
    }

    // The first-time flag is set false before encryption, so it is set even if no token exists,
    // and with no token no navigation follows. updateNavigation runs for every encryption outcome,
    // but only Success stores the encrypted data.
    fun onAuthEnableSuccess(cipher: Cipher?) {
        bioLoginRequest.value = false
        bioAuthRequest.value = false
        cryptoPreferences.firstTimeFlag = false
        cipher?.let { cipher ->
            launch {
                val authToken = getAuthorizationToken() ?: return@launch
                encryptData(EncryptData.Data(authToken, cipher)).collect { outcome ->
                    if (outcome is Outcome.Success) {
                        cryptoPreferences.setEncryptedData(outcome.value)
                    }
                    updateNavigation(getUserState())
                }
            }
        }
    }

    // With biometrics requested and enabled, this returns after raising bioLoginRequest and emits
    // no navigation; navigation then comes from onAuthEnableSuccess.
    internal fun onLoginSuccess() {
        setUpQnScale()
        TwinLogger.i { "login success: use bio auth $useBioAuth" }
        isLoading.value = false
        if (useBioAuth && appConfigs?.isMobileSecurityEnabled == true) {
            bioLoginRequest.value = useBioAuth
            return
        }
        launch {
            val userState = getUserState()
            TwinLogger.d { "user state: $userState" }
            updateNavigation(userState)
        }
    }

    // The suspended check comes first, so a suspended user goes to GoToSuspendedUser whatever
    // their state type.
    internal fun updateNavigation(userState: UserState) {
        // Read before the flag is overwritten below, so the biometric flags use the value from
        // before this login: with useBioAuth true, the flag never set and mobile security enabled,
        // the dashboard flag is true; on a later login the flag is false, so it is false.
        val firstTime = cryptoPreferences.firstTimeFlag
        if (userState is UserState.Inactive || userState is UserState.Anonymous) {
        } else {
            cryptoPreferences.firstTimeFlag = false
        }
        if (userState is UserState.Inactive || userState is UserState.Anonymous) {
        } else {
            cryptoPreferences.firstTimeFlag = false
        }
        when {
            userState.isSuspended -> navigation.value =
                    Event(
                            LoginNavigation.GoToSuspendedUser(
                                    userState
                            )
                    )
            userState is UserState.Inactive || userState is UserState.Anonymous -> {
                val biometricFlag = (useBioAuth || firstTime == null) && appConfigs?.isMobileSecurityEnabled ?: false
                navigation.value = Event(LoginNavigation.ShowStatusError(userState, biometricFlag))
            }
            userState is UserState.Prospect -> navigation.value = Event(LoginNavigation.GoToDXWeb(userState))
            userState is UserState.Registration -> {
                // Only the exact region "INDIA" goes to the DX web flow; any other region, or
                // configs not yet loaded, goes to registration.
                if(appConfigs?.region == "INDIA") {
                    navigation.value = Event(LoginNavigation.GoToDXWeb(userState))
                }else {
                    navigation.value =
                            Event(LoginNavigation.GoToRegistration(userState, false))
                }
            }
            userState is UserState.Discharged -> {
                navigation.value =
                        Event(LoginNavigation.GoToDischargedUser(userState))
            }
            userState is UserState.PendingActive -> {
                when {
                    onboardEnabled -> navigation.value =
                            Event(LoginNavigation.GoToPendingActive(userState))
                    else -> navigation.value = Event(
                            LoginNavigation.GoToDashBoard(
                                    userState,
                                    useBioAuth && firstTime == null &&
                                            appConfigs?.isMobileSecurityEnabled ?: false
                            )
                    )
                }
            }
            else -> {
                navigation.value =
                        Event(LoginNavigation.GoToDashBoard(userState, useBioAuth && firstTime == null && appConfigs?.isMobileSecurityEnabled
                                ?: false))
            }
        }
    }

    // first() takes only the first emission of the configs flow. On Error, appConfigs keeps its
    // earlier value and onLoginSuccess still runs.
    internal suspend fun getConfigs() {
        when (val configs = getAppConfigs().first()) {
            is Outcome.Success -> {
                onConfigSuccess(configs.value)
            }
            is Outcome.Error -> {
                onLoginSuccess()
            }
        }
    }

    // Every successful config fetched for a login ends in updateUserDetails and onLoginSuccess,
    // and so in a navigation event.
    private suspend fun onConfigSuccess(config: AppConfigs) {
        TwinLogger.i { "app configs loaded: $config" }
        appConfigs = config
        onboardEnabled = config.onBoardEnabled
        // prefs may be null, in which case this config is not persisted but the remaining steps
        // still run.
        TwinApplication.prefs?.setUserConfig(ConfigResponse(config.region, config.isSmartlookEnabled, config.isTwilioEnabled, config.isMobileSecurityEnabled, config.securityIdleTimout, config.isPerfLoggingEnabled))

        if (config.isSmartlookEnabled) {
            Smartlook.startRecording()
        }
        supportPreferences.setPerfLogEnabled(config.isPerfLoggingEnabled)
        setUpQnScale()
        updateUserDetails()
    }

    private suspend fun updateUserDetails() {
        // collect() with no action waits for the client info flow to complete before
        // onLoginSuccess runs.
        getClientInfo().collect()
        onLoginSuccess()

    }

    // The disposable container is cleared and then disposed, so nothing can be added to it after
    // the view model is cleared.
    override fun onCleared() {
        super.onCleared()
        subscription.clear()
        subscription.dispose()
    }

}
