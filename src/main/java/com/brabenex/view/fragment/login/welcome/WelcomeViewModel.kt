/*
 * Holds the welcome screen's navigation state and click handling. On creation it checks stored
 * encrypted data and, if a ciphertext exists, sends the user straight to login. Otherwise it waits
 * for clicks, which set the navigation LiveData to Login or SignUp wrapped in an Event. The
 * learn-more handler records a metric and then runs a use case.
 */
package com.brabenex.view.fragment.login.welcome

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.base.invoke
import com.zallatra.domain.crypto.repository.CryptoPreferences
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.settings.GoToLearnMore
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.util.DateUtils
import com.brabenex.view.fragment.login.welcome.model.WelcomeNavigation
import javax.inject.Inject
import kotlinx.coroutines.launch

class WelcomeViewModel @Inject constructor(
    private val goToLearnMore: GoToLearnMore,
    private val cryptoPreferences:CryptoPreferences,
    private val metrics: Metrics
) : BaseViewModelCompat() {
    /**
     * Events are wrapped so that the fragment's consume handles each one through a single path.
     */
    val navigation = MutableLiveData<Event<WelcomeNavigation>>()


    init {
       // Reading preferences suspends, so the check runs in a coroutine after construction.
       launch {
           val data = cryptoPreferences.getEncryptedData()
           // If the data is null, or has no ciphertext, nothing is posted and the welcome screen
           // stays.
           if(data?.ciphertext!=null){
               navigation.value = WelcomeNavigation.Login.toEvent()
           }
       }
    }

    fun onLoginCLick() {
        TwinLogger.d { "on login click" }
        navigation.value =  WelcomeNavigation.Login.toEvent()
    }

    fun onSignUpClick() {
        TwinLogger.d { "on signup click" }
        navigation.value = WelcomeNavigation.SignUp.toEvent()
    }

    fun onLearnMoreClicked() {
        TwinLogger.d { "on learn more click" }
        // The current date is sent with the event under the key dateShown.
        metrics.trackEvent(
            MixPanelEventTypes.CLICKED_LEARN_MORE,
            mapOf("dateShown" to DateUtils.getCurrentDate())
        )
        launch {
            goToLearnMore.invoke()
        }
    }
}
