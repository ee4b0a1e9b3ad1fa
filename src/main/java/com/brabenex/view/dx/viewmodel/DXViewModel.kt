/*
 * Backs a web screen. init stores the open type and builds a page URL from the remote config's
 * base URL plus a path for that type, formatted with the user's client id, then publishes it
 * through url. Web callbacks arrive in logout, onPaymentSuccess and onStorePaymentSuccess. After a
 * payment, it refreshes client info, reloads account details, saves an updated created-account
 * user and emits a navigation event to onboarding.
 */
package com.brabenex.view.dx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.user.GetClientInfo
import com.zallatra.domain.user.GetUserState
import com.zallatra.domain.user.LogoutUser
import com.zallatra.domain.user.UpdateExistingUser
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.zallatra.rest.android.model.ApiConfiguration
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.network.repos.AccountManagementRepo
import com.brabenex.view.dx.helpers.DXNavigation
import com.brabenex.view.dx.models.DXOpenType
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DXViewModel @Inject constructor(
    val userPreferences: UserPreferences,
    val getUserState: GetUserState,
    val logoutUser: LogoutUser,
    val configuration: ApiConfiguration,
    val getClientInfo: GetClientInfo,
    val userRepo: AccountManagementRepo,
    val updateExistingUser: UpdateExistingUser,
    val appConfigs: GetAppConfigs,
    val metrics: Metrics
    ) : BaseViewModelCompat() {


    /**
     * Set only by init, so calling navigateToHome before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var openType: DXOpenType
    val url = MutableLiveData<String>()
    val navigation = MutableLiveData<Event<DXNavigation>>()


    fun init(openType: DXOpenType) {
        this.openType = openType
        navigateToHome()

    }

    fun navigateToHome() {

        // The client id is read before the coroutine starts and is put into the format placeholder
        // of the chosen path.
        val userId = userPreferences.getUserClientId()

        launch {
            // Only the first config emission is used, and a non-success outcome leaves url
            // unchanged.
            val configs = appConfigs().first()
            if (configs is Outcome.Success) {
                when (openType) {
                    DXOpenType.TWIN_STORE -> {
                        url.value = configs.value.dxUrl + configuration.dxTwinStoreUrl.format(userId)
                    }
                    DXOpenType.NEW_USER -> {
                        url.value = configs.value.dxUrl + configuration.dxRegistrationUrl.format(userId)
                    }
                }
            }
        }
    }

    fun logout() {
        launch {
            logoutUser(true)
        }
    }

    fun onPaymentSuccess() {
        launch {
            // An empty collect runs the flow to completion, so client info is fetched before the
            // account info is read.
            getClientInfo(Unit)
                .collect()
            // Every success emitted by this flow repeats the user update and emits navigation
            // again.
            userRepo.getUserInfo().collect { res ->
                if (res is Outcome.Success) {
                    val userInfo = res.value
                    userPreferences.setUserSuspendedStatus(userInfo.suspended)
                    // The !! operators throw if the id, login or stored access token is null,
                    // while a missing first name becomes an empty string.
                    val updatedUser = AppUser.AccountCreated(
                        id = userInfo.id!!.toLong(),
                        email = userInfo.login!!,
                        accessToken = userPreferences.accessToken!!,
                        firstName = userInfo.firstName ?: ""
                    )

                    updateExistingUser(updatedUser)
                    // The stored user state is written back with its current value only when one
                    // exists.
                    userPreferences.getUserState()?.let {
                        userPreferences.setUserState(it)
                    }
                    navigation.value = DXNavigation.GoToOnboarding.toEvent()
                }
            }
        }

    }

    fun onStorePaymentSuccess() {
        // Only records an analytics event, with no properties; no user refresh or navigation
        // follows.
        metrics.trackEvent(MixPanelEventTypes.ON_STORE_PAYMENT_SUCCESS, emptyMap())
    }
}
