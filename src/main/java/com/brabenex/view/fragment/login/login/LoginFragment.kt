/*
 * Runs the login screen: it binds a view model's LiveData to the form widgets and turns its
 * navigation events into dialogs, biometric prompts or onLoggedIn calls on the nearest
 * LoginRegisterCallback host. init subscribes the observers, and initView wires the inputs that
 * push email text, focus checks and button clicks back into the view model. Biometrics has two
 * flows. Enabling takes a cipher from enableBioAuthentication, shows the prompt from
 * createEnableBiometricPrompt and reports to onAuthEnableSuccess. Sign-in takes a cipher from
 * getCipher, shows createBiometricPrompt and reports to onAuthSuccess. pendingDashBoard carries a
 * dashboard event from the opt-in dialog to the enable prompt, so cancelling that prompt still
 * finishes the login.
 */
package com.brabenex.view.fragment.login.login

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope

import com.zallatra.android.design.widget.tooltip.ToolTipView
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.databinding.FragmentLoginBinding
import com.brabenex.util.Utils
import com.brabenex.view.fragment.login.LoginRegisterCallback
import com.brabenex.view.fragment.login.login.model.LoginNavigation

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * viewModelClass and layoutId are overrides of members declared by BaseFragmentCompat, and they
 * name the same view model and layout types as the generic arguments.
 */
class LoginFragment : BaseFragmentCompat<FragmentLoginBinding, LoginViewModel>() {

    override val viewModelClass: KClass<LoginViewModel> = LoginViewModel::class
    override val layoutId: Int = R.layout.fragment_login

    /**
     * Set only by the OK button of the biometric opt-in dialog, and read and cleared only when the
     * enable prompt ends with its negative button or a user cancel, so that login still completes.
     */
    private var pendingDashBoard: LoginNavigation.GoToDashBoard? = null

    /**
     * Walks parent fragments from the nearest outward, then the activity, then the application,
     * and returns the first that implements the callback. If a parent fragment and the activity
     * both implement it, the parent fragment wins. With no match it returns null, and every
     * caller's ?. then skips the navigation without a sign.
     */
    private fun getCallback(): LoginRegisterCallback? {
        var currentParent = parentFragment
        while (currentParent != null) {
            if (currentParent is LoginRegisterCallback)
                return currentParent
            currentParent = currentParent.parentFragment
        }
        val sysActivity: Activity? = activity
        if (sysActivity is LoginRegisterCallback) {
            return sysActivity
        }
        if (sysActivity?.application is LoginRegisterCallback) {
            return sysActivity?.application as LoginRegisterCallback
        }
        return null
    }

    override fun init(savedInstanceState: Bundle?) {
        TwinLogger.d { "init" }

        // Each event is handled inside consume, and its LoginNavigation subtype picks the action;
        // subtypes not listed below do nothing beyond logging.
        viewModel.navigation.observe(this) { event ->
            event?.consume {
                TwinLogger.d { "nav event: $it" }
                // Every event except ShowStatusError first calls Utils.setChatUtilsValues,
                // including the discharged case that only opens a dialog.
                if (it !is LoginNavigation.ShowStatusError) {
                    Utils.setChatUtilsValues(requireContext())
                }

                if (it is LoginNavigation.GoToDashBoard) {
                    // The opt-in dialog appears only when the event asks for it and the device
                    // passes requirementsToAuth; otherwise login proceeds at once.
                    // setCancelable(false) leaves the two buttons as the only way out.
                    if (it.showBioAuth && requirementsToAuth()) {
                        val builder = AlertDialog.Builder(
                            requireActivity()
                        )
                        builder.setMessage(getString(R.string.use_biometric_auth_info))
                            .setCancelable(false)
                            .setPositiveButton(
                                getString(
                                    R.string.ok
                                )
                            ) { dialog: DialogInterface, _: Int ->
                                pendingDashBoard = it
                                enableBioAuth()
                                dialog.dismiss()
                            }
                            .setNegativeButton(
                                getString(
                                    R.string.cancel
                                )
                            ) { dialog: DialogInterface, _: Int ->
                                getCallback()?.let { callback ->
                                    callback.onLoggedIn(
                                        it.userState,
                                        viewModel.onboardEnabled
                                    )
                                }
                                dialog.dismiss()
                            }
                        val alert = builder.create()
                        alert.setTitle(getString(R.string.do_you_want_to_allow_bio_auth))
                        alert.show()
                    } else {
                        getCallback()?.let { callback ->
                            callback.onLoggedIn(it.userState, viewModel.onboardEnabled)
                        }
                    }
                } else if (it is LoginNavigation.ShowStatusError) {
                    showStatusError()
                } else if (it is LoginNavigation.GoToSuspendedUser) {
                    // Suspended, registration and DXWeb users are always passed false for
                    // onboarding, while pending-active and dashboard users get
                    // viewModel.onboardEnabled.
                    getCallback()?.let { callback ->
                        callback.onLoggedIn(it.userState, false)
                    }
                }  else if (it is LoginNavigation.GoToDischargedUser) {
                    showDischargedDialog()
                } else if (it is LoginNavigation.GoToRegistration) {
                    getCallback()?.let { callback ->
                        callback.onLoggedIn(it.userState, false)
                    }
                } else if (it is LoginNavigation.GoToPendingActive) {
                    getCallback()?.let { callback ->
                        callback.onLoggedIn(it.userState, viewModel.onboardEnabled)
                    }
                } else if (it is LoginNavigation.GoToDXWeb) {
                    getCallback()?.let { callback ->
                        callback.onLoggedIn(it.userState, false)
                    }
                }

            }
        }

        // The message depends only on whether the field has text, and the emitted Boolean picks
        // the style and whether the error shows. For example, false with text present sets the
        // format message but hides it by disabling the error.
        viewModel.emailError.observe(this) {
            TwinLogger.d { "email error: $it" }
            if ("${binding.email.text}".isNotEmpty()) {
                binding.textInputEmail.error = getString(R.string.email_must_be)
            } else {
                binding.textInputEmail.error = getString(R.string.empty_email)
            }

            binding.textInputEmail.setErrorTextAppearance(
                if (it) R.style.error_appearance_warning else R.style.error_appearance_info
            )
            binding.textInputEmail.isErrorEnabled = it
        }

        // True hides the biometric button and underline. False restores the grey background and
        // shows them again only if biometricCanAuth is currently true, so a null or false value
        // leaves them as they were.
        viewModel.passwordError.observe(this) {
            TwinLogger.d { "password error: $it" }
            if ("${binding.password.text}".isNotEmpty()) {
                binding.textInputPassword.error = getString(R.string.please_enter_correct_password)
            } else {
                binding.textInputPassword.error = getString(R.string.empty_password)
            }

            if (it) {
                binding.textInputPassword.setBackgroundColor(Color.TRANSPARENT)
                binding.bioAuthUnderline.visibility = View.INVISIBLE
                binding.bioAuthButton.visibility = View.GONE
            } else {
                binding.textInputPassword.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.light_smoke)
                )
                if (viewModel.biometricCanAuth.value == true) {
                    binding.bioAuthUnderline.visibility = View.VISIBLE
                    binding.bioAuthButton.visibility = View.VISIBLE
                }
            }

            binding.textInputPassword.setErrorTextAppearance(R.style.error_appearance_warning)
            binding.textInputPassword.isErrorEnabled = it
        }

        viewModel.userEmail.observe(this) {
            binding.email.setText(it)
        }

        viewModel.biometricCanUse.observe(this) {
            TwinLogger.d { "show use bio: $it" }
            // The checkbox needs both the view model flag and the device check; either one false
            // hides it entirely.
            binding.useBio.visibility = if (it && requirementsToAuth()) View.VISIBLE else View.GONE
        }

        viewModel.biometricCanAuth.observe(this) {
            TwinLogger.d { "can use auth: $it" }
            binding.bioAuthButton.visibility = if (it) View.VISIBLE else View.GONE
            binding.bioAuthUnderline.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Only true emissions act; false is logged and ignored. The same holds for bioLoginRequest
        // below.
        viewModel.bioAuthRequest.observe(this) {
            TwinLogger.i { "bio auth request, $it" }
            if (it) {
                showAuthBioPrompt()
            }
        }

        viewModel.bioLoginRequest.observe(this) {
            TwinLogger.i { "bio login request, $it" }
            if (it) {
                enableBioAuth()
            }
        }

        // While loading, the forgot-password link is disabled and greyed so that a reset cannot
        // start mid-request.
        viewModel.isLoading.observe(this) {
            binding.forgotPasswordBtn.isEnabled = !it
            binding.forgotPasswordBtn.setTextColor(
                if (it) ContextCompat.getColor(requireContext(), R.color.light_gray)
                else ContextCompat.getColor(requireContext(), R.color.black)
            )
        }
    }

    /**
     * Uses a plain Dialog with a custom layout and a transparent window, so the layout draws its
     * own frame. Contact support leaves the dialog open, logout dismisses it, and because it is
     * cancelable, back also closes it.
     */
    private fun showDischargedDialog() {
        TwinLogger.i { "Member is discharged " }

        val adb = Dialog(requireActivity(), R.style.CustomAlertDialog)
        // The Android window rules require the no-title feature to be requested before
        // setContentView is called below.
        adb.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val v = layoutInflater.inflate(R.layout.member_discharged_dialog, null)
        adb.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        adb.setCancelable(true)
        adb.setContentView(v)


        v.findViewById<Button>(R.id.positive_button).setOnClickListener {
            viewModel.onContactSupportClicked()
        }
        v.findViewById<TextView>(R.id.id_discharge_logout).setOnClickListener {
            viewModel.logoutMember()
            adb.dismiss()
        }
        adb.show()
    }

    /**
     * Informational only: OK logs the acknowledgement and triggers no navigation or view model
     * call.
     */
    private fun showStatusError() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.inactive_account)
            .setMessage(getString(R.string.inactive_email))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                TwinLogger.i { "User saw an inactive status and pressed OK" }
            }
            .create().run { show() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener {
            navController.navigateUp()
        }

        binding.email.addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Every edit is copied into viewModel.email; the other two watcher callbacks are
                // intentionally empty.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.email.value = s.toString()
                }
            }
        )
        // Gaining focus only clears the error. Losing focus with text present shows the format
        // message at once and asks the view model to validate, whose emailError observer then
        // decides whether the message stays visible.
        binding.email.setOnFocusChangeListener { _, hasFocus ->
            //clear any text input layout errors
            binding.textInputEmail.error = null
            //grab the text from the email edit text
            val email = binding.email.text
            //check to see if we're losing focus or if we're selecting the edit text for initial interaction
            if (!hasFocus) {
                //if there's no email input, don't do anything
                if (email != null && email.isNotEmpty()) {
                    if ("$email".isNotEmpty()) {
                        //set the format error text and let the view model validate the input
                        binding.textInputEmail.error = getString(R.string.email_must_be)
                        viewModel.checkEmail(email.toString())
                    } else {
                        binding.textInputEmail.error = null
                    }
                }
            }
        }

        // The underline under the biometric button follows the password field's focus: primary
        // when focused, plain when not.
        binding.password.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.bioAuthUnderline.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.underline_primary, null
                )
            } else {
                binding.bioAuthUnderline.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.underline, null
                )
            }
        }

        binding.bioAuthInfo.setOnClickListener {
            TwinLogger.d { "auth info clicked" }
            // The tooltip is rebuilt on every tap from the same title and text resources used by
            // the opt-in dialog.
            ToolTipView.Builder(requireContext())
                // Provide the view that your tooltip anchored to
                .anchorView(it)
                // Indicate the layout resource and
                // set resource-ids for the title and text views
                .contentView(R.layout.tooltip_content, R.id.tooltip_title, R.id.tooltip_content)
                // Set a typeface for the title and text
                .titleText(R.string.use_biometric_auth, ResourcesCompat.getFont(requireContext(), R.font.hk_grotesk_bold))
                .text(R.string.use_biometric_auth_info, ResourcesCompat.getFont(requireContext(), R.font.hk_grotesk_regular))
                .gravity(Gravity.BOTTOM)
                .transparentOverlay(false)
                .overlayWindowBackgroundColor(Color.BLACK)
                .build()
                .show()
        }

        binding.emailSignInButton.setOnClickListener {
            // Both fields are sent as their current text, and validation and the request itself
            // are left to the view model.
            viewModel.onLoginClick("${binding.email.text}", "${binding.password.text}")
        }

        binding.forgotPasswordBtn.setOnClickListener {
            //check that we have an email address
            viewModel.checkEmail("${binding.email.text}")

            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            // The choice reads emailError.value straight after checkEmail, so it reflects this
            // check only if checkEmail sets the value before returning. A null value, meaning
            // never validated, fails == false and shows the enter-email dialog.
            if (viewModel.emailError.value == false) {
                builder.setTitle(R.string.reset_password)
                    .setMessage(getString(R.string.a_password_reset_link))
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        viewModel.onForgotPasswordClick(binding.email.text.toString())
                    }
                    .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                        dialog.cancel()
                    }
            } else {
                builder.setTitle(R.string.enter_email)
                    .setMessage(getString(R.string.please_enter_an_email_address))
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                    }
            }
            builder.create().run { show() }
        }
    }

    /**
     * Requires API 28 (P) or later and an enrolled biometric that meets the BIOMETRIC_STRONG class.
     * Any other canAuthenticate result counts as unavailable.
     */
    private fun requirementsToAuth(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            BiometricManager.from(requireContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
            BiometricManager.BIOMETRIC_SUCCESS

    /**
     * Does nothing when the device fails requirementsToAuth. Otherwise it collects the cipher flow
     * in the fragment's lifecycle scope and opens one enable prompt for each cipher emitted, and
     * collection stops when the fragment's lifecycle ends.
     */
    private fun enableBioAuth() {
        TwinLogger.d { "enabled bio auth" }
        if (requirementsToAuth()) {
            //setting up biometric login
            lifecycleScope.launch {
                viewModel.enableBioAuthentication(getString(R.string.secret_key_name)).collect { cipher ->
                    TwinLogger.d { "show biometric prompt" }
                    createEnableBiometricPrompt().authenticate(
                        createPromptInfo(),
                        BiometricPrompt.CryptoObject(cipher)
                    )
                }
            }
        }
    }

    private fun showAuthBioPrompt() {
        TwinLogger.d { "show auth bio prompt" }

        if (requirementsToAuth()) {
            TwinLogger.d { "bio auth success" }
            // Blocks until the cipher flow ends; its cipher is for sign-in rather than for
            // enabling.
            runBlocking {
                viewModel.getCipher(getString(R.string.secret_key_name)).collect { authCipher ->
                    TwinLogger.i { "authenticate!!" }
                    createBiometricPrompt().authenticate(
                        createPromptInfo(),
                        BiometricPrompt.CryptoObject(authCipher)
                    )
                }
            }
            // Reached only after the cipher flow completes, and only when the requirements passed;
            // the use-biometric checkbox is then hidden.
            binding.useBio.visibility = View.GONE
        }
    }

    /**
     * Both prompts share this info. The negative button text is required by the biometric library
     * whenever device credentials are not allowed, and pressing it reports ERROR_NEGATIVE_BUTTON
     * to the callback.
     */
    private fun createPromptInfo(): BiometricPrompt.PromptInfo =
        // Create the prompt
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.fingerprint_sign_in))
            .setSubtitle(getString(R.string.sign_in_using_your_fingerprint))
            .setConfirmationRequired(false)
            .setNegativeButtonText(getString(R.string.use_password))
            .build()

    /**
     * The callbacks run on the main executor, so they can touch views and show toasts directly.
     */
    private fun createEnableBiometricPrompt(): BiometricPrompt {
        //create our Executor object
        val executor = ContextCompat.getMainExecutor(requireContext())
        //set up the authentication callback
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                TwinLogger.i { "$errorCode :: $errString" }
                // Both lockout kinds notify the view model here. The negative button or a cancel
                // continues a pending login; other codes are only logged.
                when (errorCode) {
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON, BiometricPrompt.ERROR_USER_CANCELED -> {
                        TwinLogger.i { "user hit negative button" }
                        pendingDashBoard?.let { event ->
                            pendingDashBoard = null
                            getCallback()?.onLoggedIn(event.userState, viewModel.onboardEnabled)
                        }
                    }
                    BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                        TwinLogger.e { "no biometrics available" }
                    }
                    BiometricPrompt.ERROR_LOCKOUT_PERMANENT,
                    BiometricPrompt.ERROR_LOCKOUT,
                    -> {
                        viewModel.onAuthLockout()
                    }
                }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                TwinLogger.i { "Enable authentication was successful" }

                // The cipher is null if the result carries no CryptoObject; the view model
                // receives it unchanged.
                viewModel.onAuthEnableSuccess(result.cryptoObject?.cipher)

                Toast.makeText(
                    requireContext(),
                    R.string.success,
                    Toast.LENGTH_SHORT
                ).show()
            }

            // This fires for a single unrecognized attempt while the prompt stays open, so it can
            // repeat before success or an error.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                TwinLogger.i { "Enable authentication failed for an unknown reason" }
                Toast.makeText(
                    requireContext(),
                    R.string.authentication_failed,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        //THIS BIOMETRIC PROMPT IS BOUND TO THE FRAGMENT
        return BiometricPrompt(this, executor, callback)
    }

    /**
     * Unlike the enable prompt, cancel and the negative button are only logged here with no
     * pending login, and only the temporary ERROR_LOCKOUT, not the permanent one, reaches
     * onAuthLockout.
     */
    private fun createBiometricPrompt(): BiometricPrompt {

        //create our Executor object
        val executor = ContextCompat.getMainExecutor(requireContext())
        //set up the authentication callback
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                TwinLogger.i { "$errorCode :: $errString" }
                when (errorCode) {
                    BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                        TwinLogger.e { "no biometrics available" }
                    }
                    BiometricPrompt.ERROR_LOCKOUT -> {
                        viewModel.onAuthLockout()
                    }
                }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                TwinLogger.i { "Authentication was successful" }

                // Success passes the possibly null cipher to onAuthSuccess, which carries on the
                // sign-in.
                viewModel.onAuthSuccess(result.cryptoObject?.cipher)

                Toast.makeText(
                    requireContext(),
                    R.string.success,
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                TwinLogger.i { "Authentication failed for an unknown reason" }
                Toast.makeText(
                    requireContext(),
                    R.string.authentication_failed,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        //THIS BIOMETRIC PROMPT IS BOUND TO THE FRAGMENT
        return BiometricPrompt(this, executor, callback)
    }
}
