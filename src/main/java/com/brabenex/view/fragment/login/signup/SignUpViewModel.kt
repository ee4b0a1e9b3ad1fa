/*
 * Drives the sign-up screen: it holds the form fields and their error flags as LiveData, checks
 * password rules as the user types, and on submit runs the sign-up use case, whose outcome goes to
 * SignUpOutcomeCollector. After sign-up, onConfigSuccess stores the app configs and applies them,
 * then onRegisterSuccess either raises a biometric login request or fetches the user state and
 * picks a navigation target. For the biometric path, enableBioAuthentication supplies a Cipher and
 * onAuthEnableSuccess encrypts the stored access token with it. The agreements flag,
 * onboardEnabled, useBioAuth and appConfigs are shared state that the later steps read, so they
 * must be set before navigation is decided.
 */
package com.brabenex.view.fragment.login.signup

import androidx.lifecycle.MutableLiveData

import com.smartlook.sdk.smartlook.Smartlook
import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.app.GetRegionFromIp
import com.zallatra.domain.app.UpdateDeviceInfo
import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.crypto.EncryptData
import com.zallatra.domain.crypto.GetEncryptionCipher
import com.zallatra.domain.crypto.repository.CryptoPreferences
import com.zallatra.domain.initialization.models.UserState
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.settings.EmailCustomerSupport
import com.zallatra.domain.settings.GoToMedicalConsent
import com.zallatra.domain.settings.GoToPrivacyConsents
import com.zallatra.domain.settings.GoToPrivacyPolicy
import com.zallatra.domain.settings.GoToTermsOfUse
import com.zallatra.domain.settings.GoToTwinServicePolicy
import com.zallatra.domain.settings.TeleHealthConsent
import com.zallatra.domain.settings.repository.SupportPreferences
import com.zallatra.domain.user.GetUserState
import com.zallatra.domain.user.SignUpUser
import com.zallatra.domain.user.ValidatePassword
import com.zallatra.domain.user.ValidatePasswordStrength
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.TwinApplication
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.network.response.ConfigResponse
import com.brabenex.util.DateUtils
import com.brabenex.view.fragment.login.signup.model.SignUpNavigation

import javax.crypto.Cipher
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect

class SignUpViewModel @Inject constructor(
    private val signUpUser: SignUpUser,
    internal val getUserState: GetUserState,
    internal val updateDeviceInfo: UpdateDeviceInfo,
    private val getEncryptionCipher: GetEncryptionCipher,
    private val encryptData: EncryptData,
    internal val userPreferences: UserPreferences,
    private val cryptoPreferences: CryptoPreferences,
    internal val getAppConfigs: GetAppConfigs,
    private val getRegionFromIp: GetRegionFromIp,
    private val goToPrivacyPolicy: GoToPrivacyPolicy,
    private val goToTermsOfUse: GoToTermsOfUse,
    private val contactSupport: EmailCustomerSupport,
    private val validatePassword: ValidatePassword,
    private val teleHealthConsent: TeleHealthConsent,
    private val privacyConsents: GoToPrivacyConsents,
    private val twinServicePolicy: GoToTwinServicePolicy,
    private val medicalConsent: GoToMedicalConsent,
    private val metrics: Metrics,
    private val validatePasswordStrength: ValidatePasswordStrength,
    private val supportPreferences: SupportPreferences
) : BaseViewModelCompat() {

    /**
     * Flipped by acceptAgreement and read in onSignUpClick; while false, sign-up is refused with
     * agreementsError set.
     */
    private var agreementsChecked: Boolean = false
    /**
     * Stays null until onConfigSuccess runs; while null, updateNavigation treats mobile security
     * as disabled.
     */
    private var appConfigs: AppConfigs? = null

    /**
     * Set from the configs in onConfigSuccess; it decides whether a PendingActive user goes to the
     * pending screen or the dashboard.
     */
    var onboardEnabled: Boolean = false
    /**
     * When true, onRegisterSuccess stops at the biometric request instead of navigating, and
     * updateNavigation offers advanced security.
     */
    var useBioAuth: Boolean = false

    /**
     * Each target is wrapped in an Event, so an observer handles it once.
     */
    val navigation = MutableLiveData<Event<SignUpNavigation>>()

    val email = MutableLiveData<String>()
    val securityCode = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    /**
     * Private and written only by checkConfirmPassword; it is read for the match checks and the
     * sign-up request.
     */
    private val confirmPassword = MutableLiveData<String>()

    /**
     * Starts false, is raised by onRegisterSuccess when useBioAuth is set, and is reset by
     * onAuthEnableSuccess.
     */
    val bioLoginRequest = MutableLiveData(false)
    /**
     * Null means no error; the submit and password-check methods clear it.
     */
    val signUpError = MutableLiveData<Outcome.Error>()
    val emailError = MutableLiveData<Boolean>()
    val securityCodeError = MutableLiveData<Boolean>()
    val passwordError = MutableLiveData<Boolean>()
    val confirmPasswordError = MutableLiveData<Boolean>()
    val agreementsError = MutableLiveData<Boolean>()
    val passwordsMatch = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Has no value until the coroutine in init gets its first result.
     */
    var region: MutableLiveData<String> = MutableLiveData()
    val includesCapitalLetter = MutableLiveData<Boolean>()
    val includesSpecialChar = MutableLiveData<Boolean>()
    val includesMumericChar = MutableLiveData<Boolean>()
    val isLengthGood = MutableLiveData<Boolean>()
    /**
     * False while the password is empty, so the strength marks stay hidden.
     */
    val canShowMarks = MutableLiveData<Boolean>()
    val userName = MutableLiveData<String>()

    init {
        // Resolve the user's region, falling back to US when the lookup fails
        launch {
            try {
                getRegionFromIp().collect {
                    // Any outcome other than Success also sets "US", and each emission overwrites
                    // the last one.
                    region.value = if (it is Outcome.Success) it.value else "US"
                }
            } catch (e: Exception) {
                TwinLogger.e(e) { "Failed to get region from ip cloudflare, setting defaults to US" }
                region.value = "US"
            }
        }
    }

    /**
     * Every error flag is reset before the request, so errors from an earlier try never stay on
     * screen next to a new result.
     */
    fun onSignUpClick() {
        TwinLogger.d { "onSignUpClick()" }
        metrics.trackEvent(MixPanelEventTypes.SIGNUP_CONTINUE_CLICKED, mapOf("dateShown" to DateUtils.getCurrentDate()))
        isLoading.value = true
        emailError.value = false
        securityCodeError.value = false
        passwordError.value = false
        confirmPasswordError.value = false
        signUpError.value = null
        agreementsError.value = false
        launch {
            // The agreements check runs inside the coroutine after the flags are reset, so the
            // loading state is cleared here on this path.
            if (!agreementsChecked) {
                isLoading.value = false
                agreementsError.value = true
                return@launch
            }
            // Fields the user never filled are passed as null; the emitted outcomes go to
            // SignUpOutcomeCollector, which calls back into this view model.
            signUpUser(
                SignUpUser.SignUpData(
                    email.value,
                    password.value,
                    confirmPassword.value,
                    securityCode.value
                )
            ).collect(SignUpOutcomeCollector(this@SignUpViewModel))
        }
    }


    /**
     * Sends the sign-up success event and the sign-up complete event, each tagged with the current
     * date.
     */
    internal fun triggerEvents() {
        metrics.trackEvent(MixPanelEventTypes.SIGNUP_SUCCESS, mapOf("dateShown" to DateUtils.getCurrentDate()))
        metrics.trackApptentiveEvent(
            ApptentiveEventTypes.SIGNUP_COMPLETE,
            mapOf("dateShown" to DateUtils.getCurrentDate())
        )
    }

    fun backClickTracking() {
        metrics.trackEvent(MixPanelEventTypes.CLICKED_BACK_PASSWORD, mapOf("dateShown" to DateUtils.getCurrentDate()))
        TwinLogger.d { "backClickTracking()" }
    }

    /**
     * Opens customer support with a fixed subject line for sign-up help.
     */
    fun onContactSupportClicked() {
        TwinLogger.d { "contactSupportClicked()" }
        metrics.trackEvent(MixPanelEventTypes.CONTACT_SUPPORT_CLICKED, null)
        launch {
            contactSupport("Need assistance on sign-up")
        }
    }

    /**
     * canShowMarks is set at once, while the four rule flags are updated later from the coroutine;
     * an empty password is still evaluated.
     */
    fun checkPassWordStrength(password: String) {
        canShowMarks.value = password.isNotEmpty()
        launch {
            validatePasswordStrength(password).let {
                includesCapitalLetter.value = it.includesCapitalLetter
                includesSpecialChar.value = it.includesSpecialChar
                includesMumericChar.value = it.includesNumber
                isLengthGood.value = it.isGoodLength
            }
        }
    }

    /**
     * Stores the password and validates it while blocking, so passwordError is already updated
     * when this returns.
     */
    fun checkPassword(password: String) {
        signUpError.value = null
        this.password.value = password
        runBlocking {
            // An outcome that is neither Success nor Error counts as valid.
            passwordError.value = when (validatePassword(password)) {
                is Outcome.Success -> false
                is Outcome.Error -> true
                else -> false
            }

            // The match is updated only after a confirmation has been typed; for example, with
            // confirmation "abc1" and password "abc1" it becomes true, and with no confirmation
            // yet it is left unchanged.
            if (!confirmPassword.value.isNullOrEmpty()) {
                passwordsMatch.value = password.isNotEmpty() && confirmPassword.value == password
            }
        }
    }

    /**
     * The match is checked against the current password first; with an empty confirmation and no
     * password entered yet, "" against null gives false.
     */
    fun checkConfirmPassword(password: String) {
        signUpError.value = null
        confirmPassword.value = password
        passwordsMatch.value = confirmPassword.value == this.password.value
        runBlocking {
            // The confirmation is checked with the same rules as the password, separately from the
            // match check.
            confirmPasswordError.value = when (validatePassword(password)) {
                is Outcome.Success -> false
                is Outcome.Error -> true
                else -> false
            }
        }
    }

    /**
     * This is a toggle, not a setter, so it must be called once for each checkbox change; two
     * calls bring it back to false.
     */
    fun acceptAgreement() {
        agreementsChecked = !agreementsChecked
    }


    /**
     * This and the link handlers below each start their navigation use case in a coroutine and
     * return at once.
     */
    fun onPolicyLinkClicked() {
        launch {
            goToPrivacyPolicy()
        }
    }

    fun onTermsLinkClicked() {
        launch {
            goToTermsOfUse()
        }
    }

    fun onPrivacyLinkClicked() {
        launch {
            privacyConsents()
        }
    }

    fun onTeleLinkClicked() {
        launch {
            teleHealthConsent()
        }
    }

    fun onTwinServicePolicyClicked() {
        launch {
            twinServicePolicy()
        }
    }

    fun onMedicalConsentClicked() {
        launch {
            medicalConsent()
        }
    }

    /**
     * appConfigs and onboardEnabled are set before onRegisterSuccess is called, because
     * updateNavigation reads both.
     */
    internal suspend fun onConfigSuccess(config: AppConfigs) {
        TwinLogger.i { "updated app configs are ${config}" }
        this@SignUpViewModel.appConfigs = config

        onboardEnabled = (config?.onBoardEnabled) ?: false
        // The user config is written only when TwinApplication.prefs is not null.
        TwinApplication.prefs?.setUserConfig(ConfigResponse(
            config.region, config.isSmartlookEnabled, config.isTwilioEnabled,
            config.isMobileSecurityEnabled, config.securityIdleTimout, config.isPerfLoggingEnabled
        ))
        // Session recording starts only when the configs enable it.
        if (config.isSmartlookEnabled) {
            Smartlook.startRecording()
        }
        // The performance logging setting is stored whether it is true or false.
        supportPreferences.setPerfLogEnabled(config.isPerfLoggingEnabled)
        onRegisterSuccess()
    }

    internal suspend fun onRegisterSuccess() {
        setUpQnScale()
        // Loading is cleared before the branch, so both the biometric path and the navigation path
        // hide the spinner.
        isLoading.value = false

        // With a biometric login request pending, this returns before the user state is fetched;
        // the enrolment goes on from onAuthEnableSuccess.
        if (useBioAuth) {
            bioLoginRequest.value = useBioAuth
            return
        }

        val userState = getUserState()
        TwinLogger.d { "onRegisterSuccess(): User state: $userState " }

        updateNavigation(userState)
    }

    /**
     * A null cipher only clears the biometric request, and nothing is encrypted.
     */
    fun onAuthEnableSuccess(cipher: Cipher?) {
        bioLoginRequest.value = false
        cipher?.let {
            launch {
                val user = userPreferences.getUser()
                // Only users with an account have an access token to protect, and any other user
                // state ends here with a warning.
                if (user !is AppUser.LoggedIn && user !is AppUser.AccountCreated) {
                    TwinLogger.w { "Unexpected error, for wrong users, without account, cannot fingerprint" }
                    return@launch
                }
                // The else branch only makes the when complete; the check above means it is not
                // reached.
                val token = when (user) {
                    is AppUser.LoggedIn -> user.accessToken
                    is AppUser.AccountCreated -> user.accessToken
                    else -> ""
                }
                // The access token is encrypted with the cipher from enableBioAuthentication, and
                // the outcome goes to AuthEnableSuccessCollector.
                encryptData(EncryptData.Data(token, it)).collect(AuthEnableSuccessCollector(this@SignUpViewModel))
            }
        }
    }

    /**
     * This is a cold flow, so cipher creation runs again for each collector; each Success sends
     * one Cipher, while an Error is only logged, so the collector gets no value.
     */
    fun enableBioAuthentication(key: String): Flow<Cipher> = channelFlow {
        TwinLogger.d { "enableBioAuthentication()" }
        getEncryptionCipher(key).collect { outcome ->
            when (outcome) {
                is Outcome.Success -> {
                    TwinLogger.d("Auth Cipher generated")
                    trySend(outcome.value)
                }
                is Outcome.Error -> {
                    TwinLogger.e("Failed to generate auth cipher because of ${outcome.message}")
                }
            }
        }
    }

    internal fun updateNavigation(userState: UserState) {
        // The flag is read before it may be cleared below, so a null here still means first time
        // for this navigation.
        val isFirstTime = cryptoPreferences.firstTimeFlag
        // The first-time flag is cleared for every state except Inactive and Anonymous.
        if (userState !is UserState.Inactive && userState !is UserState.Anonymous)
            cryptoPreferences.firstTimeFlag = false

        var nav: SignUpNavigation
        // Order matters: a suspended user goes to the suspended screen even when in the
        // Registration or Prospect state.
        when {
            userState.isSuspended -> {
                TwinLogger.v { "Redirecting user to app suspended screen" }
                nav = SignUpNavigation.GoToSuspended(userState)
            }
            userState is UserState.Registration -> {
                TwinLogger.v { "Redirecting user to web connect screen" }
                nav = SignUpNavigation.GoToDxWeb(userState)
            }
            userState is UserState.Prospect -> {
                TwinLogger.v { "Redirecting user to registration web" }
                nav = SignUpNavigation.GoToDxWeb(userState)
            }
            userState is UserState.PendingActive -> {
                if (onboardEnabled) {
                    TwinLogger.v { "Redirecting user to pending active " }
                    nav = SignUpNavigation.GoToPendingActive(userState)
                } else {
                    TwinLogger.v { "Redirecting user to daily journal" }
                    // Example: with useBioAuth false and isFirstTime null, showAdvanceSecurity is
                    // true, and the dashboard shows it only if appConfigs is loaded with mobile
                    // security enabled.
                    val showAdvanceSecurity = useBioAuth || isFirstTime == null
                    nav =
                        SignUpNavigation.GoToDashBoard(
                            userState,
                            showAdvanceSecurity && appConfigs?.isMobileSecurityEnabled == true
                        )
                }
            }
            else -> {
                TwinLogger.v { "Redirecting user to daily journal" }
                val showAdvanceSecurity = useBioAuth || isFirstTime == null
                nav = SignUpNavigation.GoToDashBoard(
                    userState, showAdvanceSecurity && appConfigs?.isMobileSecurityEnabled == true
                )
            }
        }
        // Each call publishes exactly one navigation event.
        navigation.value = nav.toEvent()
    }
}
