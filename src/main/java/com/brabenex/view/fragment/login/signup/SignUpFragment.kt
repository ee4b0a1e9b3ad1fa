/*
 * Runs the sign-up screen: it reads the email and security code from navigation arguments and
 * feeds field input to SignUpViewModel. It turns the view model's LiveData into UI changes. The
 * password watchers send each edit to the view model, whose error LiveData then switch the
 * TextInputLayout error states on or off. The region value rebuilds the agreement text, and its
 * set of clickable spans depends on whether the region is "US". A true bioLoginRequest starts
 * biometric enrollment: ciphers from the view model open a BiometricPrompt, and the prompt's
 * result goes back to the view model.
 */
package com.brabenex.view.fragment.login.signup

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.zallatra.android.design.widget.tooltip.ToolTipView
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.base.extensions.setOnSingleClickListener
import com.brabenex.databinding.FragmentSignupBinding
import com.brabenex.view.fragment.login.LoginRegisterCallback
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SignUpFragment : BaseFragmentCompat<FragmentSignupBinding, SignUpViewModel>() {

    override val viewModelClass = SignUpViewModel::class
    override val layoutId: Int = R.layout.fragment_signup

    /**
     * Read only in initView, where the email and code seed the view model.
     */
    private val args: SignUpFragmentArgs by navArgs()

    /**
     * Receives the content that each navigation event hands out through consume.
     */
    private val navigateHandler = NavigationHandler(this)

    override fun init(savedInstanceState: Bundle?) {
        TwinLogger.d { "init" }
        with(viewModel) {
            // A null event is skipped by the safe call, so the handler runs only for events that
            // deliver content.
            navigation.observe(this@SignUpFragment, Observer { event ->
                event?.consume { navigateHandler(it) }
            })
            // When the field is empty, the message becomes empty_password. Otherwise the text set
            // by the password watcher (password_must_be) stays, and the boolean only shows or
            // hides it.
            passwordError.observe(this@SignUpFragment, Observer { error ->
                TwinLogger.d { "passwordError: $error" }
                if (binding.password.text.toString().isEmpty()) {
                    binding.textInputPassword.error = getString(R.string.empty_password)
                }
                binding.textInputPassword.isErrorEnabled = error
            })
            // A toast appears only when the message is neither null nor empty, so a null error or
            // a blank message shows nothing.
            signUpError.observe(this@SignUpFragment, Observer { error ->
                if (error?.message.isNullOrEmpty().not()) {
                    TwinLogger.e { "signUpError" }
                    Toast.makeText(
                        requireContext(),
                        error?.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
            // Error display is switched first. The message is picked only when error is true:
            // empty_confirm_password for an empty field, password_does_not_match otherwise. A
            // false value just hides whatever text was there.
            confirmPasswordError.observe(this@SignUpFragment, Observer { error ->
                TwinLogger.d { "confirmPasswordError: $error" }
                binding.textInputPasswordConfirm.isErrorEnabled = error
                val passwordConfirm = binding.passwordConfirm.text.toString()
                if (error) {
                    if (passwordConfirm.isEmpty()) {
                        binding.textInputPasswordConfirm.error =
                                getString(R.string.empty_confirm_password)
                    } else {
                        binding.textInputPasswordConfirm.error =
                                getString(R.string.password_does_not_match)
                    }

                }
            })
            // A false value is ignored. A true value still needs requirementsToAuth to pass inside
            // enableBioAuth.
            bioLoginRequest.observe(this@SignUpFragment, Observer{ signupComplete ->
                TwinLogger.i { "bioLoginRequest: $signupComplete" }
                if (signupComplete) {
                    enableBioAuth()
                }
            })
            // Rebuilds the whole agreement text on every region emission. "US" uses
            // i_agree_to_the_new with four arguments, and any other value uses i_agree_to_the with
            // a different four. The privacy_policy and terms_of_use links are set in both cases.
            region.observe(this@SignUpFragment, Observer {
                // Without this movement method, taps on the spans set below would not be delivered
                // to them.
                binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
                // The value here is the privacy_policy string, even though the variable name says
                // terms of use. Likewise, legalTerms below holds terms_of_use.
                val termsOfUseString = getString(R.string.privacy_policy)
                val legalTerms = getString(R.string.terms_of_use)
                val privacyPractices = getString(R.string.privacy_practices)
                val telehealthConstent = getString(R.string.telehealth_consent)
                val twinMedicalConsent = getString(R.string.medical_consent)
                val twinServicePolicy = getString(R.string.twin_service_policy)
                val agreement = when(it) {
                    "US" -> {
                        getString(
                            R.string.i_agree_to_the_new,
                            legalTerms,
                            termsOfUseString,
                            privacyPractices,
                            telehealthConstent
                        )
                    }
                    else -> {
                        getString(
                            R.string.i_agree_to_the,
                            twinMedicalConsent,
                            twinServicePolicy,
                            termsOfUseString,
                            legalTerms
                        )
                    }
                }
                val agreementSpannable = SpannableStringBuilder(agreement)
                // indexOf finds the first occurrence only. For example, if the linked text starts
                // at 30 and is 14 characters long, the span covers 30 to 44. Every linked string
                // must appear in the formatted agreement: if it does not, the start is -1 and
                // setSpan rejects the range.
                val index = agreement.indexOf(termsOfUseString)
                val indexEnd = index + termsOfUseString.length
                TwinLogger.d { "policy span: $index - $indexEnd" }
                agreementSpannable.setSpan(
                    policyClickSpan(this@SignUpFragment),
                    index,
                    indexEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The US text links telehealth consent and privacy practices. Other regions link
                // medical consent and the service policy instead.
                if (it == "US") {
                    val teleIndex = agreement.indexOf(telehealthConstent)
                    val teleIndexEnd = teleIndex + telehealthConstent.length
                    TwinLogger.d { "telehealth span: $teleIndex - $teleIndexEnd" }
                    agreementSpannable.setSpan(
                        teleClickSpan(this@SignUpFragment),
                        teleIndex,
                        teleIndexEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    val privacyIndex = agreement.indexOf(privacyPractices)
                    val privacyIndexEnd = privacyIndex + privacyPractices.length
                    TwinLogger.d { "privacy practices span: $privacyIndex - $privacyIndexEnd" }
                    agreementSpannable.setSpan(
                        privacyClickSpan(this@SignUpFragment),
                        privacyIndex,
                        privacyIndexEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    val medicineIndex = agreement.indexOf(twinMedicalConsent)
                    val medicineEnd = medicineIndex + twinMedicalConsent.length
                    TwinLogger.d { "medical consent span: $medicineIndex - $medicineEnd" }
                    agreementSpannable.setSpan(
                        medicineConsentClickSpan(this@SignUpFragment),
                        medicineIndex,
                        medicineEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    val twinServiceIndex = agreement.indexOf(twinServicePolicy)
                    val twinServiceEnd = twinServiceIndex + twinServicePolicy.length
                    TwinLogger.d { "service policy span: $twinServiceIndex - $twinServiceEnd" }
                    agreementSpannable.setSpan(
                        twinServicePolicyClickSpan(this@SignUpFragment),
                        twinServiceIndex,
                        twinServiceEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // The terms link is set for both branches, after the region-specific spans.
                val termsOfUseIndex = agreement.indexOf(legalTerms)
                val termsOfUseIndexEnd = termsOfUseIndex + legalTerms.length
                TwinLogger.d { "terms span: $termsOfUseIndex - $termsOfUseIndexEnd" }
                agreementSpannable.setSpan(
                    termsClickSpan(this@SignUpFragment),
                    termsOfUseIndex,
                    termsOfUseIndexEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // SPANNABLE buffer type keeps the spans attached so the links stay clickable.
                binding.agreementText.setText(agreementSpannable, TextView.BufferType.SPANNABLE)
            })

            // A new tooltip is built and shown, anchored to the agreement checkbox, each time a
            // true value arrives. False values do nothing.
            agreementsError.observe(this@SignUpFragment, Observer { error ->
                if (error) {
                    ToolTipView.Builder(requireContext())
                        .anchorView(binding.checkAgree)
                        .contentView(R.layout.tooltip_content, R.id.tooltip_title, R.id.tooltip_content)
                        .titleText(
                            R.string.not_accepted,
                            typeface = ResourcesCompat.getFont(requireContext(), R.font.hk_grotesk_bold))
                        .text(
                            R.string.you_must_accept,
                            typeface = ResourcesCompat.getFont(requireContext(), R.font.hk_grotesk_regular)
                        )
                        .gravity(Gravity.BOTTOM)
                        .transparentOverlay(false)
                        .overlayWindowBackgroundColor(Color.BLACK)
                        .build()
                        .show()
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.icon.outlineProvider = iconOutlineProvider()
        // Tracking is recorded before navigating up, so the event is logged even though the
        // fragment then leaves the screen.
        binding.ivBack.setOnClickListener {
            viewModel.backClickTracking()
            navController.navigateUp()
        }
        // On every edit, the confirm field's error text is cleared first. A non-empty password
        // stages the generic password_must_be message and is checked by the view model, which
        // answers through passwordError. The strength check runs on every change, including when
        // the field becomes empty.
        binding.password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                binding.textInputPasswordConfirm.error = null
                if (editable.toString().isNotEmpty()) {
                    binding.textInputPassword.error = getString(R.string.password_must_be)
                    viewModel.checkPassword(editable.toString())
                }
                viewModel.checkPassWordStrength(editable.toString())
            }

            override fun beforeTextChanged(

                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
                // Don't need anything here.
            }

            override fun onTextChanged(

                s: CharSequence?,
                start: Int, before: Int,
                count: Int
            ) {
                // Don't need anything here.
            }
        })

        // Mirrors the password watcher. The error text is cleared on each edit, and a non-empty
        // value stages the generic message before checkConfirmPassword, whose result arrives
        // through confirmPasswordError.
        binding.passwordConfirm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                binding.textInputPasswordConfirm.error = null
                if (editable.toString().isNotEmpty()) {
                    // Update error text to generic password error
                    binding.textInputPasswordConfirm.error = getString(R.string.password_must_be)
                    viewModel.checkConfirmPassword(editable.toString())
                }
            }

            override fun beforeTextChanged(

                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
                // Don't need anything here.
            }

            override fun onTextChanged(

                s: CharSequence?,
                start: Int, before: Int,
                count: Int
            ) {
                // Don't need anything here.
            }
        })

        // The single-click listener guards against repeated taps starting more than one sign-up.
        binding.signInButton.setOnSingleClickListener {
            viewModel.onSignUpClick()
        }
        // The user name is the part of the email before its last "@". For example, "x@y" gives "x"
        // and "p@q@r" gives "p@q". If the email has no "@", the whole email is used.
        viewModel.email.value = args.email
        viewModel.securityCode.value = args.code
        viewModel.userName.value = args.email.substringBeforeLast("@")
    }

    /**
     * Enrollment is offered only on API 28 or later with a usable strong-class biometric. Otherwise
     * a true bioLoginRequest does nothing.
     */
    internal fun requirementsToAuth(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                BiometricManager.from(requireContext())
                    .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    /**
     * Does nothing unless the API level and strong biometric checks pass. The launched collection
     * ends with the fragment's lifecycle scope.
     */
    internal fun enableBioAuth() {
        if (requirementsToAuth()) {
            // The flow from enableBioAuthentication is collected in the fragment's lifecycle
            // scope. Each cipher it emits opens a new prompt with that cipher as its
            // CryptoObject.
            lifecycleScope.launch {
                // The key name comes from resources, so the view model and keystore share one
                // fixed alias.
                viewModel.enableBioAuthentication(getString(R.string.secret_key_name))
                    .collect { cipher ->
                        val promptInfo = createPromptInfo()
                        createEnableBiometricPrompt().authenticate(
                            promptInfo,
                            BiometricPrompt.CryptoObject(cipher)
                        )
                    }
            }
        }
    }

    /**
     * The negative button text is required by the biometric library when device credentials are
     * not allowed. Tapping the button ends in ERROR_NEGATIVE_BUTTON in the callback below.
     * Confirmation is not required, so a passive biometric succeeds without an extra tap.
     */
    internal fun createPromptInfo(): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.fingerprint_sign_in))
            .setSubtitle(getString(R.string.sign_in_using_your_fingerprint))
            .setConfirmationRequired(false)
            .setNegativeButtonText(getString(R.string.use_password))
            .build()

    /** Create BiometricPrompt and callback AuthenticationCallback */
    internal fun createEnableBiometricPrompt(): BiometricPrompt {
        // With the main executor, the callbacks run on the main thread, where the toasts and view
        // model calls are made.
        val executor = ContextCompat.getMainExecutor(requireContext())
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(
                errorCode: Int,
                errString: CharSequence
            ) {
                super.onAuthenticationError(errorCode, errString)
                TwinLogger.i { "onAuthenticationError: $errorCode $errString" }
                // After a lockout, the code falls back to onSignUpClick. A cancel or missing
                // enrollment is only logged, and any other error code is ignored.
                when (errorCode) {
                    BiometricPrompt.ERROR_LOCKOUT,
                    BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                        viewModel.onSignUpClick()
                    }
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                        TwinLogger.i { "authentication cancelled" }
                    }
                    BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                        TwinLogger.e { "no biometrics enrolled" }
                    }
                }
            }

            // Called when a biometric is read but not recognized. It shows a toast each time and
            // does not reach the view model.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                TwinLogger.i { "onAuthenticationFailed" }
                Toast.makeText(requireContext(),
                    R.string.authentication_failed, Toast.LENGTH_SHORT)
                    .show()
            }

            override fun onAuthenticationSucceeded(
                result: BiometricPrompt.AuthenticationResult
            ) {
                super.onAuthenticationSucceeded(result)
                TwinLogger.i { "onAuthenticationSucceeded" }
                // If the result has no CryptoObject, null is passed to the view model instead of a
                // cipher.
                viewModel.onAuthEnableSuccess(result.cryptoObject?.cipher)
                Toast.makeText(
                    requireContext(),
                    R.string.success,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
        // The prompt is tied to this fragment, so it follows the fragment's lifecycle.
        return BiometricPrompt(this, executor, callback)
    }

    /**
     * Searches for a LoginRegisterCallback from the nearest parent fragment outward, then the
     * activity, then the application, and returns the first match. The result is null when none of
     * them implement it or when the fragment has no activity.
     */
    internal val callback: LoginRegisterCallback?
        get() {
        var targetFragment: Fragment? = parentFragment
        while (targetFragment != null) {
            if (targetFragment is LoginRegisterCallback) {
                return targetFragment
            }
            targetFragment = targetFragment.parentFragment
        }
        if (activity is LoginRegisterCallback) {
            return activity as LoginRegisterCallback
        }
        return (activity?.application as? LoginRegisterCallback)
    }
}
