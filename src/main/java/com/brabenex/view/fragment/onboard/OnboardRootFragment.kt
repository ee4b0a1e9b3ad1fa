/*
 * Hosts the pending-onboard navigation graph and chooses where to start from the step argument.
 * FINISHED goes straight to completion, and ACTIVATE opens the activation screen in the child
 * graph. On completion, DashBoardActivity is started with the onboard flag copied from the
 * arguments, and the current activity is finished.
 */
package com.brabenex.view.fragment.onboard

import android.content.Intent
import androidx.navigation.fragment.navArgs
import com.zallatra.domain.initialization.models.UserDataStep
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseRootFragment
import com.brabenex.view.activity.DashBoardActivity
import kotlin.reflect.KClass

class OnboardRootFragment : BaseRootFragment<OnboardRootViewModel>(),
    OnboardCallback {

    override val viewModelClass: KClass<OnboardRootViewModel> = OnboardRootViewModel::class

    override val graphId: Int = R.navigation.graph_pending_onboard

    private val args: OnboardRootFragmentArgs by navArgs()

    override fun onOnboardCompleted() {
        TwinLogger.d { "onOnboardCompleted, onboard=${args.onboard}" }
        val intent = Intent(requireContext(), DashBoardActivity::class.java)
        intent.putExtra(ONBOARD_EXTRA_KEY, args.onboard)
        requireActivity().startActivity(intent)
        // Finishing right after the start takes this activity off the back stack, so pressing back
        // does not return to onboarding.
        requireActivity().finish()
    }

    /**
     * Runs once the child NavController exists. With FINISHED, no onboarding screen is ever shown.
     */
    override fun onNavigationCreated() {
        when (args.step) {
            UserDataStep.FINISHED -> onOnboardCompleted()
            UserDataStep.ACTIVATE ->
                getChildNavController().navigate(R.id.activateServiceFragment)
        }
    }

    companion object {
        private const val ONBOARD_EXTRA_KEY = "onboard"
    }
}
