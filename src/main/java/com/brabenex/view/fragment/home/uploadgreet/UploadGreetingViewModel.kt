/*
 * Loads the user's profile details and turns a file upload request into a one-shot navigation
 * event for the fragment. init starts a coroutine that collects the GetProfileDetails stream,
 * storing each successful value in profile and logging errors. openFileUpload wraps the navigation
 * target in an Event, which the observer consumes once.
 */
package com.brabenex.view.fragment.home.uploadgreet

import androidx.lifecycle.MutableLiveData

import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.user.GetProfileDetails
import com.zallatra.domain.user.models.ProfileDetails
import com.zallatra.logging.TwinLogger
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.view.fragment.home.uploadgreet.model.UploadGreetingNavigation

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UploadGreetingViewModel @Inject constructor(
    private val getProfileDetails: GetProfileDetails,
) : BaseViewModelCompat() {
    val profile: MutableLiveData<ProfileDetails> = MutableLiveData()

    var userWelcomeText: MutableLiveData<String> = MutableLiveData()
    var navigation = MutableLiveData<Event<UploadGreetingNavigation>>()

    fun init() {
        launch {
            TwinLogger.e { "We are making a client info call here " }
            // Each emitted outcome is handled in turn; outcomes that are neither Success nor Error
            // are ignored, and profile keeps its last value.
            getProfileDetails().collect { outcome ->
                if (outcome is Outcome.Success) {
                    profile.value = outcome.value
                } else if (outcome is Outcome.Error) {
                    TwinLogger.e { "Error in login calls ${outcome.message}" }
                }
            }
        }
    }

    fun openFileUpload() {
        navigation.value = UploadGreetingNavigation.OpenFileUpload.toEvent()
    }

}
