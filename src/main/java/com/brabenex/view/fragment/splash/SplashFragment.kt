/*
 * Routes the user from the splash screen according to the app state the view model emits. init
 * skips routing for call actions, attaches an observer to appState and only then calls
 * viewModel.start(). Each consumed state either navigates within the graph, opens
 * DashBoardActivity, ChatActivity or SuspendedActivity, or shows an error dialog. Branches that
 * open another activity mostly finish the host, so back does not return to the splash.
 * canShowChatScreen reads the launching intent's extras to decide whether chat should open.
 */
package com.brabenex.view.fragment.splash

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.view.animation.AnimationUtils
import com.zallatra.domain.initialization.models.OnboardingStep
import com.zallatra.domain.initialization.models.UserDataStep
import com.zallatra.domain.initialization.models.UserState
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.databinding.FragmentSplashBinding
import com.brabenex.view.activity.ChatActivity
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.activity.suspended.SuspendedActivity
import com.brabenex.view.dx.models.DXOpenType
import kotlin.reflect.KClass

class SplashFragment : BaseFragmentCompat<FragmentSplashBinding, SplashViewModel>() {
    override val viewModelClass: KClass<SplashViewModel> = SplashViewModel::class
    override val layoutId = R.layout.fragment_splash


    companion object {
        /**
         * Boolean extra for DashBoardActivity: true on the finished-onboarding path, false when
         * onboarding is disabled.
         */
        private const val ONBOARD_EXTRA_KEY = "onboard"
        /**
         * Intent extra key that canShowChatScreen reads to detect a chat notification.
         */
        const val NOTIFICATION_CATEGORY = "category"
        /**
         * Extra key set to true on the intent that opens SuspendedActivity.
         */
        const val SUSPENDED = "SUSPENDED"
    }


    override fun init(savedInstanceState: Bundle?) {
        val action = activity?.intent?.action

        TwinLogger.d { "init, action: $action" }

        // Launches with a call action return before observing, so no navigation happens and the
        // view model is not started.
        if (action == "ACTION_OUTGOING_CALL" || action == "ACTION_INCOMING_CALL") {
            return
        }

        viewModel.appState.observe(this) { event ->
            event?.consume {
                TwinLogger.d { "init app state: $it" }
                // Suspension is checked before the state type, so any suspended UserState goes to
                // the suspended page and no other branch runs; the host activity is not finished
                // here.
                if (it is UserState && it.isSuspended) {
                    // send user to suspended page
                    TwinLogger.d { "suspended activity" }
                    val bundle = Bundle()
                    bundle.putBoolean(SUSPENDED, true)
                    val intent = Intent(requireActivity(), SuspendedActivity::class.java)
                    intent.putExtras(bundle)
                    requireActivity().startActivity(intent)
                    return@consume
                }
                if (it is UserState.Anonymous) {
                    navController.navigate(SplashFragmentDirections.actionSplashFragmentToLoginRegisterRootFragment())
                } else if (it is UserState.Registration) {
                    TwinLogger.d { "registration greeting fragment" }
                    // Registration splits by region: "INDIA" opens the DX web flow as a new user,
                    // and any other value goes home.
                    if (viewModel.region.value == "INDIA") {
                        navController.navigate(
                            SplashFragmentDirections.actionSplashFragmentToDXWebFragment(
                                DXOpenType.NEW_USER
                            )
                        )
                    } else {
                        navController.navigate(
                            SplashFragmentDirections.actionSplashFragmentToHomeFragment(
                                "registration"
                            )
                        )
                        // After navigating home, a chat request in the launching intent replaces
                        // this activity with ChatActivity.
                        if (canShowChatScreen()) {
                            val intent = Intent(requireActivity(), ChatActivity::class.java)
                            startActivity(intent)
                            requireActivity().finish()
                        }

                    }

                } else if (it is UserState.Prospect) {
                    navController.navigate(
                        SplashFragmentDirections.actionSplashFragmentToDXWebFragment(
                            DXOpenType.NEW_USER
                        )
                    )
                } else if (it is UserState.LoggedIn) {
                    TwinLogger.d { "dashboard activity" }
                    val intent = Intent(requireContext(), DashBoardActivity::class.java)
                    // Forwards whether this launch came from an unread-chat notification or
                    // carried SHOW_CHAT, so the dashboard can open chat.
                    intent.putExtra("SHOW_CHAT", canShowChatScreen() )
                    requireActivity().startActivity(intent)
                    requireActivity().finish()
                } else if (it is UserState.PendingActive) {
                    // Only an explicit true enables onboarding; false or no value goes straight to
                    // the dashboard. When onboarding is on and the step is not a UserData step,
                    // nothing happens and the splash stays.
                    if (viewModel.onboardingFlag.value == true) {
                        TwinLogger.d { "pending active, onboard enabled: true" }
                        (it.step as? OnboardingStep.UserData)?.let { userDataStep ->
                            when (userDataStep.step) {
                                // FINISHED opens the dashboard with the onboard extra set to true;
                                // any other step resumes onboarding at that step.
                                UserDataStep.FINISHED -> {
                                    TwinLogger.d { "dashboard activity" }
                                    val intent = Intent(requireContext(), DashBoardActivity::class.java)
                                    intent.putExtra("SHOW_CHAT", canShowChatScreen() )
                                    intent.putExtra(ONBOARD_EXTRA_KEY, true)
                                    requireActivity().startActivity(intent)
                                    requireActivity().finish()
                                }
                                else -> {
                                    navController.navigate(
                                        SplashFragmentDirections.actionSplashFragmentToOnboardRootFragment(
                                            userDataStep.step,
                                            true
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        TwinLogger.d { "go to dashboard activity" }
                        val intent = Intent(requireContext(), DashBoardActivity::class.java)
                        intent.putExtra("SHOW_CHAT", canShowChatScreen() )
                        intent.putExtra(ONBOARD_EXTRA_KEY, false)
                        requireActivity().startActivity(intent)
                        requireActivity().finish()
                    }
                } else if (it is UserState.Inactive) {
                    // Inactive and discharged users both land on login, each with a dialog that
                    // explains why.
                    navController.navigate(SplashFragmentDirections.actionSplashFragmentToLoginRegisterRootFragment())
                    showStatusError()
                } else if (it is UserState.Discharged) {
                    navController.navigate(SplashFragmentDirections.actionSplashFragmentToLoginRegisterRootFragment())
                    showDischargedError()
                }
            }
        }

        // Called only after the observer above is attached.
        viewModel.start()
    }


    /**
     * The positive button asks the view model to contact support without closing the dialog, and
     * the logout text only dismisses it.
     */
    fun showDischargedError() {
        TwinLogger.i { "Member is discharged " }

        val dialog = Dialog(requireActivity(), R.style.CustomAlertDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogView = layoutInflater.inflate(R.layout.member_discharged_dialog, null)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setContentView(dialogView)

        dialogView.findViewById<Button>(R.id.positive_button).setOnClickListener {
            viewModel.onContactSupportClicked()
        }

        dialogView.findViewById<TextView>(R.id.id_discharge_logout).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * An UNREAD_CHAT_MSG category wins; otherwise a SHOW_CHAT boolean extra decides, and with
     * neither extra the result is false. For example, category "OTHER" with SHOW_CHAT true gives
     * true.
     */
    fun canShowChatScreen(): Boolean {
        var inExtra = false
        if (activity?.intent != null && activity?.intent?.extras != null && activity?.intent?.hasExtra(NOTIFICATION_CATEGORY) == true) {
            val category = activity?.intent?.extras?.getString(NOTIFICATION_CATEGORY)
            inExtra = category.equals("UNREAD_CHAT_MSG")
            if (inExtra) {
                return inExtra
            }
        }
        if (activity?.intent != null && activity?.intent?.extras != null && activity?.intent?.hasExtra(
                "SHOW_CHAT"
            ) == true
        ) {
            return activity?.intent?.extras?.getBoolean("SHOW_CHAT") ?: false
        }
        return inExtra
    }


    /**
     * Inactive-account alert; pressing OK only logs that the user saw it.
     */
    fun showStatusError() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.inactive_account)
            .setMessage(getString(R.string.inactive_email))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                TwinLogger.i { "User saw an inactive status and pressed OK" }
            }.create().show()
    }


    /**
     * Slides the splash image up from the bottom.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val bottomUp = AnimationUtils.loadAnimation(requireContext(), R.anim.item_bottom_up)
        binding.ivSplash.startAnimation(bottomUp)

    }

}
