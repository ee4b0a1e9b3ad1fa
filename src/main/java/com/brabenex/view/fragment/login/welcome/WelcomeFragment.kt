/*
 * Shows the welcome screen and routes the user to login or sign-up. Button clicks go to
 * WelcomeViewModel, which posts a WelcomeNavigation event. This fragment observes that event and
 * turns it into a navController action.
 */
package com.brabenex.view.fragment.login.welcome

import android.os.Bundle
import androidx.lifecycle.Observer
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.base.extensions.setOnSingleClickListener
import com.brabenex.databinding.FragmentWelcomeBinding
import com.brabenex.view.fragment.login.welcome.model.WelcomeNavigation

class WelcomeFragment : BaseFragmentCompat<FragmentWelcomeBinding, WelcomeViewModel>() {
    override val viewModelClass = WelcomeViewModel::class

    override val layoutId = R.layout.fragment_welcome

    override fun init(savedInstanceState: Bundle?) {
        // The view model can post Login from its init before any click, so observing here also
        // catches that automatic redirect.
        viewModel.navigation.observe(this, Observer { event ->
            event?.consume { welcomeNavigation ->
                TwinLogger.d { "event: $welcomeNavigation" }
                // Only Login and SignUp are handled; any other WelcomeNavigation value is logged
                // and ignored.
                if (welcomeNavigation == WelcomeNavigation.Login) {
                    navController.navigate(
                        WelcomeFragmentDirections.actionWelcomeFragmentToLoginFragment()
                    )
                } else if (welcomeNavigation == WelcomeNavigation.SignUp) {
                    // Sign-up starts at email verification rather than a registration form.
                    navController.navigate(
                        WelcomeFragmentDirections.actionWelcomeFragmentToEmailVerificationFragment()
                    )
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvlogin.setOnSingleClickListener { viewModel.onLoginCLick() }
        binding.signup.setOnSingleClickListener { viewModel.onSignUpClick() }
        // Back closes the whole activity instead of popping the back stack.
        binding.ivBack.setOnClickListener { requireActivity().finish() }
    }
}
