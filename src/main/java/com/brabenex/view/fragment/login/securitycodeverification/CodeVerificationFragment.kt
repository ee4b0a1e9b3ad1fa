/*
 * Takes the security code for the e-mail passed in and keeps the view model's code and Continue
 * state current on each keystroke. On GoToSignUp it passes the e-mail and code to sign-up. Code
 * errors show on the input. Each resend result shows as a toast.
 */
package com.brabenex.view.fragment.login.securitycodeverification

import android.os.Bundle
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.databinding.FragmentCodeVerificationBinding
import com.brabenex.view.fragment.login.securitycodeverification.model.CodeVerificationNavigation

/**
 * The member enters the security code sent to the e-mail; a correct code leads to sign-up.
 */
class CodeVerificationFragment :
    BaseFragmentCompat<FragmentCodeVerificationBinding, CodeVerificationViewModel>() {

    override val viewModelClass = CodeVerificationViewModel::class

    override val layoutId = R.layout.fragment_code_verification

    private val args: CodeVerificationFragmentArgs by navArgs()

    override fun init(savedInstanceState: Bundle?) {
        // Set before observing, so both values are known when sign-up is reached.
        viewModel.email.value = args.email
        viewModel.navigationCodeVerification.observe(this, Observer { event ->
            event?.consume { navigation ->
                TwinLogger.d { "event: $navigation" }
                if (navigation == CodeVerificationNavigation.GoToSignUp) {
                    // Unset values are passed on as empty strings.
                    navController.navigate(
                        CodeVerificationFragmentDirections.actionCodeVerificationFragmentToSignUpFragment(
                            viewModel.email.value.orEmpty(),
                            viewModel.securityCode.value.orEmpty()
                        )
                    )
                }
            }
        })
        viewModel.securityCodeError.observe(this, Observer { error ->
            binding.textInputSecurityCode.error = if (error) getString(R.string.invalid_security_code) else null
        })
        // Every resend result shows a toast, whether it succeeded or failed.
        viewModel.resendingCodeStatus.observe(this, Observer { sent ->
            Toast.makeText(
                requireContext(),
                if (sent) R.string.security_code_sent else R.string.security_code_not_sent,
                Toast.LENGTH_SHORT
            ).show()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener {
            viewModel.backClickTracking()
            navController.navigateUp()
        }
        // Tapping the e-mail returns to the e-mail screen to change it, the same as back but
        // tracked separately.
        binding.tvEmail.setOnClickListener {
            viewModel.editEmailClickTracking()
            navController.navigateUp()
        }
        binding.securityCode.doAfterTextChanged {
            viewModel.securityCode.value = it.toString()
            // Typing clears an earlier invalid-code error at once.
            binding.textInputSecurityCode.error = null
            // Continue stays off until a code is typed.
            viewModel.enableContinue.value = !it.isNullOrBlank()
        }
    }
}
