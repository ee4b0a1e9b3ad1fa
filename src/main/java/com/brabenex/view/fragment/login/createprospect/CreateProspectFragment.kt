/*
 * Collects the prospect's name, phone and postal code and pushes every keystroke into the view
 * model. The e-mail arrives as a navigation argument. When the view model signals
 * GoToEmailVerification, the screen moves on to code verification with the e-mail. Back and the
 * edit pencil both return to the previous screen.
 */
package com.brabenex.view.fragment.login.createprospect

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.databinding.FragmentCreateProspectBinding
import com.brabenex.view.fragment.login.emailverification.model.EmailVerificationNavigation

/**
 * Asks a member whose e-mail is not known yet for name, phone and postal code, creates the prospect
 * and goes on to the security code.
 */
class CreateProspectFragment :
    BaseFragmentCompat<FragmentCreateProspectBinding, CreateProspectViewModel>() {

    override val viewModelClass = CreateProspectViewModel::class

    override val layoutId = R.layout.fragment_create_prospect

    /**
     * The e-mail argument is required by this screen's navigation arguments.
     */
    private val args: CreateProspectFragmentArgs by navArgs()

    override fun init(savedInstanceState: Bundle?) {
        // Set before observing, so the view model has the e-mail before any event fires.
        viewModel.email.value = args.email
        viewModel.navigationEmailVerification.observe(this, Observer { event ->
            event?.consume { navigation ->
                TwinLogger.d { "event: $navigation" }
                // Other navigation values are ignored here.
                if (navigation == EmailVerificationNavigation.GoToEmailVerification) {
                    navController.navigate(
                        CreateProspectFragmentDirections
                            .actionCreateProspectFragmentToCodeVerificationFragment(viewModel.email.value.orEmpty())
                    )
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener {
            // Tracked before leaving, so the event is logged while this screen is still current.
            viewModel.backClickTracking()
            navController.navigateUp()
        }
        // The e-mail is edited on the screen before, so the pencil goes back there.
        binding.ivEdit.setOnClickListener { navController.navigateUp() }
        // Each field writes its full text on every change; the view model holds the latest values.
        binding.tvName.doAfterTextChanged { viewModel.name.value = it.toString() }
        binding.tvPhone.doAfterTextChanged { viewModel.phone.value = it.toString() }
        binding.tvPin.doAfterTextChanged { viewModel.pincode.value = it.toString() }
    }
}
