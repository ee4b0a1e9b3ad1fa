/*
 * Shows a confetti GIF on the final onboarding screen and, when the view model posts a
 * CompleteOnboard navigation event, tells the nearest OnboardCallback that onboarding is done. The
 * callback is looked up on demand by walking up the parent fragments, then the activity, then the
 * application.
 */
package com.brabenex.view.fragment.onboard.activate

import android.os.Bundle
import com.bumptech.glide.Glide
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.databinding.FragmentActivateServiceBinding
import com.brabenex.view.fragment.onboard.OnboardCallback
import com.brabenex.view.fragment.onboard.activate.model.ActivateServiceNavigation

class ActivateServiceFragment : BaseFragmentCompat<FragmentActivateServiceBinding, ActivateServiceViewModel>() {
    override val viewModelClass = ActivateServiceViewModel::class
    override val layoutId = R.layout.fragment_activate_service

    internal fun getCallback(): OnboardCallback? {
        var currentParent = parentFragment
        while (currentParent != null) {
            if (currentParent is OnboardCallback) {
                return currentParent
            }
            currentParent = currentParent.parentFragment
        }

        val activity = activity
        if (activity is OnboardCallback) {
            return activity
        }

        // Null when neither the activity nor its application implements OnboardCallback, including
        // when the fragment is detached and activity is null.
        return activity?.application as? OnboardCallback
    }

    override fun init(savedInstanceState: Bundle?) {
        viewModel.navigation.observe(this) {
            it?.consume { navigation ->
                when (navigation) {
                    is ActivateServiceNavigation.CompleteOnboard -> {
                        // If no callback is found, the event is dropped without completing
                        // onboarding.
                        getCallback()?.onOnboardCompleted()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?){
        Glide.with(requireContext()).asGif().load(R.drawable.confetti).into(binding.confetti)
    }
}
