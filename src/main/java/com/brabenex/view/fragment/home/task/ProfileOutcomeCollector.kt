/*
 * Applies each profile fetch result to the TaskViewModel's observable state. On success it stores
 * the details and first name and hides loading, and it may mark a doctor as assigned. It then
 * refreshes the greeting, dates and payment flags before logging. On error it logs, hides the
 * shimmer and publishes the message, so the shimmer goes away on both paths.
 */
package com.brabenex.view.fragment.home.task

import android.view.View
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.user.models.ProfileDetails
import com.zallatra.logging.TwinLogger
import com.brabenex.TwinApplication

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileOutcomeCollector(private val viewModel: TaskViewModel) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {

        // The cast checks only that the value is an Outcome; the ProfileDetails type argument is
        // erased and not checked.
        val outcome = value as Outcome<ProfileDetails>
        when (outcome) {
            is Outcome.Success -> {
                viewModel.showShimmer.value = false
                val profileDetails = outcome.value
                viewModel.profileDetails.value = profileDetails
                viewModel.firstName.value = profileDetails.firstName
                viewModel.isLoading.value = View.GONE
                val doctorName = profileDetails.doctorName
                if(!doctorName.isNullOrEmpty()) {
                    val doctorPhonenumber = profileDetails.doctorPhonenumber
                    if(!doctorPhonenumber.isNullOrEmpty()) {
                        // This is set only when the doctor's name and phone are both non-empty,
                        // and nothing here resets it to false.
                        viewModel.isDoctorAssigned = true
                        // The to-do cards may have been built before the profile came: build them again.
                        viewModel.taskList.value?.let { viewModel.taskList.value = it }
                    }
                }
                viewModel.setGreetingMessage()
                // Falls back to day index 0 when prefs is null.
                viewModel.setDates(TwinApplication.prefs?.currentDayIndex ?: 0)
                viewModel.showSuspensionBanner.value = viewModel.paymentPreferences.isPaymentDue
                viewModel.promptShown.value = viewModel.paymentPreferences.isPromptShown
                // Logged after firstName is set, so the message shows the new value.
                TwinLogger.i(ProfileFetchSuccessMessage(viewModel))
                viewModel.updateApptentiveUserdata(profileDetails)
            }
            is Outcome.Error -> {
                TwinLogger.e(ProfileFetchFailedMessage(outcome))
                viewModel.showShimmer.value = false
                viewModel.errorMessage.value = outcome.message
            }
        }
    }
}
