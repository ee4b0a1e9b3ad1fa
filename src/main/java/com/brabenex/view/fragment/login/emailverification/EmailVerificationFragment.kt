/*
 * Validates the e-mail as it is typed and shows the view model's error states. It navigates once
 * the view model decides the next step. Known e-mails go to code verification and others to
 * creating a prospect. The e-mail is passed on in both cases.
 */
package com.brabenex.view.fragment.login.emailverification

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.databinding.FragmentEmailVerificationBinding
import com.brabenex.view.fragment.login.emailverification.model.EmailVerificationNavigation

/**
 * First sign-up step: the member enters an e-mail and asks for a security code.
 */
class EmailVerificationFragment :
    BaseFragmentCompat<FragmentEmailVerificationBinding, EmailVerificationViewModel>() {

    override val viewModelClass = EmailVerificationViewModel::class

    override val layoutId = R.layout.fragment_email_verification

    override fun init(savedInstanceState: Bundle?) {
        viewModel.navigationEmailVerification.observe(this, Observer { event ->
            event?.consume { navigation ->
                TwinLogger.d { "event: $navigation" }
                // Read when the event arrives; an unset e-mail is passed on as an empty string.
                val email = viewModel.email.value.orEmpty()
                // Both branches pass the same e-mail; only the destination differs.
                when (navigation) {
                    EmailVerificationNavigation.GoToEmailVerification -> navController.navigate(
                        EmailVerificationFragmentDirections
                            .actionEmailverificationFragmentToCodeVerificationFragment(email)
                    )
                    EmailVerificationNavigation.GoToCreateProspect -> navController.navigate(
                        EmailVerificationFragmentDirections
                            .actionEmailVerificationFragmentToCreateProspectFragment(email)
                    )
                }
            }
        })
        viewModel.emailError.observe(this, Observer { error ->
            binding.signinErrorMessage.visibility = if (error) View.VISIBLE else View.INVISIBLE
        })
        viewModel.isEmailValid.observe(this, Observer { valid ->
            binding.textInputEmail.error =
                if (valid || binding.email.text.isNullOrEmpty()) null else getString(R.string.email_must_be)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener {
            viewModel.backClickTracking()
            navController.navigateUp()
        }
        binding.email.doAfterTextChanged {
            // Any edit hides the earlier sign-in error before the new text is checked.
            binding.signinErrorMessage.visibility = View.INVISIBLE
            viewModel.checkEmail(it.toString())
        }
    }
}
