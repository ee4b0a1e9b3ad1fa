/*
 * Hosts the login and registration flow in a child navigation graph and routes the user onward
 * once login reports a state through onLoggedIn. A destination listener recolours the status bar
 * while the child graph changes screens; it is attached in initView and detached in onDestroyView.
 * The back button walks up the child graph and closes the activity at its first screen. onLoggedIn
 * checks suspension first, then branches on the user state. Depending on that state it starts the
 * suspended or dashboard activity, or navigates the outer graph to onboarding, the web flow or
 * home.
 */
package com.brabenex.view.fragment.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.zallatra.domain.initialization.models.OnboardingStep
import com.zallatra.domain.initialization.models.UserDataStep
import com.zallatra.domain.initialization.models.UserState
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseRootFragment
import com.brabenex.base.extensions.clearLightStatusBar
import com.brabenex.base.extensions.enableLightStatusBar
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.activity.suspended.SuspendedActivity
import com.brabenex.view.dx.models.DXOpenType
import kotlin.reflect.KClass

class LoginRegisterRootFragment :
    BaseRootFragment<LoginRegisterRootViewModel>(),
    LoginRegisterCallback {
    override val viewModelClass: KClass<LoginRegisterRootViewModel> = LoginRegisterRootViewModel::class
    override val graphId: Int = R.navigation.graph_login_register

    companion object {
        private const val ONBOARD_EXTRA_KEY = "onboard"
    }

    /**
     * Theme colour restored by resetStatusBar. It is lazy, so requireContext runs only on first
     * use, after attachment. getColor falls back to -1 when the attribute gives no colour. The
     * array is recycled right after reading, because a TypedArray must be returned once used.
     */
    private val defaultStatusBarColor: Int by lazy {
        TypedValue()
            .let {
                requireContext()
                    .obtainStyledAttributes(
                        it.data,
                        intArrayOf(R.attr.colorPrimaryDark),
                    ).run {
                        getColor(0, -1)
                            .also {
                                recycle()
                            }
                    }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the dispatcher drops it when the
        // fragment is destroyed and it cannot outlive the login screens.
        val backPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With exactly two entries on the child back stack, navigating up would leave
                    // nothing to show, so the whole activity is closed instead.
                    if (getChildNavController().backStack.size == 2) {
                        requireActivity().finish()
                    } else {
                        getChildNavController().navigateUp()
                    }
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Fires on every child destination change. It bails out once the fragment has no context,
     * since the controller can report changes after detachment. The five auth screens get a white
     * bar; every other destination gets the themed default back.
     */
    private val statusBarUpdater = NavController.OnDestinationChangedListener { controller, destination, bundle ->
        val context = context ?: return@OnDestinationChangedListener
        when (destination.id) {
            R.id.codeVerificationFragment,
            R.id.emailVerificationFragment,
            R.id.loginFragment,
            R.id.signUpFragment,
            R.id.welcomeFragment,
            -> {
                activity?.window?.let {
                    it.statusBarColor = ContextCompat.getColor(context, R.color.white)
                    it.clearLightStatusBar()
                }
            }

            else -> resetStatusBar()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getChildNavController().addOnDestinationChangedListener(statusBarUpdater)
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView so the listener, which touches activity and context,
        // never runs against a torn-down view.
        getChildNavController().removeOnDestinationChangedListener(statusBarUpdater)
        super.onDestroyView()
    }

    private fun resetStatusBar() {
        activity?.window?.run {
            statusBarColor = defaultStatusBarColor
            enableLightStatusBar()
        }
    }

    override fun onLoggedIn(
        userState: UserState,
        onboardEnabled: Boolean,
    ) {
        // Suspension wins over every state type. SuspendedActivity is started with the SUSPENDED
        // flag, but this activity is left running.
        if (userState.isSuspended) {
            TwinLogger.i { "User is suspended" }

            val bundle = Bundle()
            bundle.putBoolean("SUSPENDED", true)
            Intent(requireActivity(), SuspendedActivity::class.java).run {
                putExtras(bundle)
                requireActivity().startActivity(this)
            }
        } else {
            // Only these branches leave the login flow. Dashboard launches finish the current
            // activity so back does not return to login; the other branches navigate the outer
            // graph with navController, not the child controller.
            when (userState) {
                is UserState.Anonymous -> {
                    TwinLogger.e { "Not logged in" }
                }

                is UserState.LoggedIn -> {
                    Intent(requireContext(), DashBoardActivity::class.java).run {
                        startActivity(this)
                        requireActivity().finish()
                    }
                }

                is UserState.PendingActive -> {
                    TwinLogger.d { "pending active state, onboard enabled=$onboardEnabled" }
                    // Onboarding only applies to a user-data step. FINISHED goes straight to the
                    // dashboard with the onboard extra set to true. Any other user-data step opens
                    // the onboarding root at that step, so the user resumes where they left off.
                    if (onboardEnabled) {
                        val onboardingState = userState.step
                        if (onboardingState is OnboardingStep.UserData) {
                            when (onboardingState.step) {
                                UserDataStep.FINISHED -> {
                                    Intent(requireContext(), DashBoardActivity::class.java).run {
                                        putExtra(ONBOARD_EXTRA_KEY, onboardEnabled)
                                        requireActivity().startActivity(this)
                                        requireActivity().finish()
                                    }
                                }

                                else -> {
                                    val action =
                                        LoginRegisterRootFragmentDirections
                                            .actionLoginRegisterRootFragmentToOnboardRootFragment(
                                                onboardingState.step,
                                                onboardEnabled,
                                            )
                                    navController.navigate(action)
                                }
                            }
                        }
                    } else {
                        Intent(requireContext(), DashBoardActivity::class.java).run {
                            startActivity(this)
                            requireActivity().finish()
                        }
                    }
                }

                is UserState.Registration -> {
                    TwinLogger.d { "registration state" }
                    // A region equal to "IN" sends new users to the web flow with a black status
                    // bar. Any other region goes to home with the "registration" source, and the
                    // themed bar is restored because the listener covers only child-graph changes.
                    if (viewModel.region.value == "IN") {
                        val action =
                            LoginRegisterRootFragmentDirections
                                .actionLoginRegisterRootFragmentToDXWebFragment(
                                    openType = DXOpenType.NEW_USER,
                                )
                        navController.navigate(action)

                        activity?.window?.run {
                            statusBarColor =
                                ContextCompat.getColor(
                                    context,
                                    R.color.black,
                                )
                        }
                    } else {
                        val action =
                            LoginRegisterRootFragmentDirections
                                .actionLoginRegisterRootFragmentToHomeFragment("registration", onboardEnabled)
                        navController.navigate(action)
                        resetStatusBar()
                    }
                }

                is UserState.Prospect -> {
                    // Prospects always take the web path, with no region check.
                    TwinLogger.d { "prospect state" }
                    val action =
                        LoginRegisterRootFragmentDirections
                            .actionLoginRegisterRootFragmentToDXWebFragment(
                                openType = DXOpenType.NEW_USER,
                            )
                    navController.navigate(action)

                    activity?.window?.run {
                        statusBarColor =
                            ContextCompat.getColor(
                                context,
                                R.color.black,
                            )
                    }
                }

                is UserState.Inactive -> {
                    // Inactive users are only logged and stay on the login screens; discharged
                    // users get no action.
                    TwinLogger.d { "Pending user status" }
                }

                is UserState.Discharged -> {}
            }
        }
    }
}
