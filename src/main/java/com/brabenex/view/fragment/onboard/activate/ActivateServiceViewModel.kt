package com.brabenex.view.fragment.onboard.activate

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.initialization.models.OnboardingStep
import com.zallatra.domain.initialization.models.UserDataStep
import com.zallatra.domain.initialization.models.UserState
import com.zallatra.domain.user.GetProfileDetails
import com.zallatra.domain.user.models.ProfileDetails
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.logging.TwinLogger
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.view.fragment.onboard.activate.model.ActivateServiceNavigation
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ActivateServiceViewModel @Inject constructor(
    private val getProfileDetails: GetProfileDetails,
    private val userPreferences: UserPreferences
) : BaseViewModelCompat(){
    val navigation = MutableLiveData<Event<ActivateServiceNavigation>>()
    val profile = MutableLiveData<ProfileDetails>()

    // Loads the profile details asynchronously when the view model is created.
    init {

        // Creation does not wait for the profile flow. collect runs on the main dispatcher, so
        // profile.value is set there when the result arrives.
        launch{
            TwinLogger.e{
                "We are making a client info call here "

            }
            getProfileDetails().collect {
                // On error, profile is left without a value and only a log entry records the
                // failure.
                when (it) {
                    is Outcome.Success -> {
                        profile.value = it.value
                    }
                    is Outcome.Error -> {
                        TwinLogger.e {
                            "Error in login calls ${it.message}"
                        }
                    }
                }
            }
        }
    }

    fun onNextButtonClicked() {
        // The state write runs in the background. Navigation below is set without waiting, so
        // completion may be handled before the new state is stored.
        launch {
            userPreferences.setUserState(
                state = UserState.PendingActive(
                    suspended = userPreferences.getIsUserSuspended(),
                    step = OnboardingStep.UserData(UserDataStep.FINISHED)
                )
            )
        }
        navigation.value = ActivateServiceNavigation.CompleteOnboard.toEvent()
    }
}
