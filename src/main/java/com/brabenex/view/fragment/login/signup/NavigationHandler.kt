/*
 * Turns each sign-up navigation event into a hand-off to the fragment's callback, passing the user
 * state and an onboarding flag. When a dashboard event asks for biometrics and the fragment's
 * requirements are met, a dialog the user cannot dismiss asks first: OK starts enabling biometric
 * login, and Cancel reports the login. The registration, suspended and web cases pass false for
 * onboarding. The dashboard and pending-active cases pass the view model's onboardEnabled value.
 */
package com.brabenex.view.fragment.login.signup

import androidx.appcompat.app.AlertDialog
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.util.Utils
import com.brabenex.view.fragment.login.signup.model.SignUpNavigation

internal class NavigationHandler(
    private val fragment: SignUpFragment
) : (SignUpNavigation) -> Unit {

    override fun invoke(navigation: SignUpNavigation) {

        TwinLogger.d { "nav event: $navigation" }

        // This runs before the when, so chat values are set whatever the destination.
        Utils.setChatUtilsValues(fragment.requireContext())

        when (navigation) {
            is SignUpNavigation.GoToDashBoard -> {
                // Offer biometric login before continuing to the dashboard
                if (navigation.showBioAuth && fragment.requirementsToAuth()) {
                    val builder =
                        AlertDialog.Builder(fragment.requireActivity())
                    builder
                        .setMessage(fragment.getString(R.string.use_biometric_auth_info))
                        .setCancelable(false)
                        .setPositiveButton(
                            fragment.getString(R.string.ok)
                        ) { di, _ ->
                            fragment.enableBioAuth()
                            // The OK path does not call onLoggedIn here, so reporting the login is
                            // left to enableBioAuth's flow.
                            di.dismiss()
                        }
                        .setNegativeButton(
                            fragment.getString(R.string.cancel)
                        ) { di, _ ->
                            fragment.callback?.onLoggedIn(
                                (navigation).userState,
                                fragment.viewModel.onboardEnabled
                            )
                            di.dismiss()
                        }
                    val alertDialog = builder.create()
                    alertDialog.setTitle(fragment.getString(R.string.do_you_want_to_allow_bio_auth))
                    alertDialog.show()
                } else {
                    // This is the same hand-off as the dialog's Cancel button, used when
                    // biometrics were not requested or requirementsToAuth returned false.
                    fragment.callback?.onLoggedIn(
                        navigation.userState,
                        fragment.viewModel.onboardEnabled
                    )
                }
            }
            is SignUpNavigation.GoToRegistration -> {
                // A null callback makes this hand-off, like every other one in this handler, do
                // nothing.
                fragment.callback?.onLoggedIn(navigation.userState, false)
            }
            is SignUpNavigation.GoToSuspended -> {
                fragment.callback?.onLoggedIn(navigation.userState, false)
            }
            is SignUpNavigation.GoToPendingActive -> {
                fragment.callback?.onLoggedIn(
                    navigation.userState,
                    fragment.viewModel.onboardEnabled
                )
            }
            is SignUpNavigation.GoToDxWeb -> {
                fragment.callback?.onLoggedIn(navigation.userState, false)
            }
        }
    }
}
