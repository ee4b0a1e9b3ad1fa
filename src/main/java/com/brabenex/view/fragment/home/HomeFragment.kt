/*
 * Hosts the home screen: it sets up an inner navigation graph and, in init, subscribes to the view
 * model's LiveData streams. Each emission becomes a navigation step, a dialog, an animation, a
 * permission check or a status-bar label update, and some results are written back into the view
 * model. Navigation events are consumed once through consume, while most other streams act only
 * when they emit true. Dialog buttons and communicate clicks call back into the view model through
 * coordinatorAssignmentAcknowledged, reviewMyProgress, dismissProgressJourney and makePhoneCall.
 * onStart and onStop switch the status bar between a light off-white look and the gradient style.
 */
package com.brabenex.view.fragment.home

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.base.extensions.clearLightStatusBar
import com.brabenex.base.extensions.enableLightStatusBar
import com.brabenex.databinding.DialogHealthProgressBinding
import com.brabenex.databinding.DialogPersonalCoordinatorBinding
import com.brabenex.databinding.HomeFragmentBinding
import com.brabenex.util.Utils
import com.brabenex.view.activity.ChatActivity
import com.brabenex.view.activity.DashboardCallback
import com.brabenex.view.fragment.home.models.HomeNavigation

class HomeFragment : BaseFragmentCompat<HomeFragmentBinding, HomeViewModel>(), HomeCallback {
  override val viewModelClass = HomeViewModel::class
  override val layoutId = R.layout.home_fragment

  private val args: HomeFragmentArgs by navArgs()

  /**
   * Looks up the NavHostFragment in the child fragment manager; the cast throws if that container
   * holds no NavHostFragment, so this works only once the layout's child fragments exist.
   */
  private fun getChildNavController(): NavController {
    val navHost = childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    return navHost.navController
  }

  // Nearest parent fragment, then the activity, then the application implementing DashboardCallback
  fun getCallback() : DashboardCallback? {
    var parentFragment = parentFragment
    var callback: DashboardCallback? = null
    // Walks up the parent chain so the closest ancestor implementing DashboardCallback wins; the
    // activity and then its application are tried only if no ancestor matches, and null comes back
    // when none do.
    while (parentFragment != null) {
      if (parentFragment is DashboardCallback) {
        callback = parentFragment
        break
      }
      parentFragment = parentFragment.parentFragment
    }
    if (callback == null) {
      if (activity is DashboardCallback) {
        callback = activity as DashboardCallback
      }
      else if (activity?.application is DashboardCallback) {
        callback = activity?.application as DashboardCallback
      }
    }
    return callback
  }

  override fun init(savedInstanceState: Bundle?) {

    // consume runs its block only for an event not yet handled, so a redelivered event, for
    // example after a configuration change, does not repeat the navigation.
    viewModel.navigation.observe(this, Observer { event ->
      event?.consume { nav ->
        TwinLogger.d { "nav event: $nav" }
        when (nav) {
          HomeNavigation.MakeCall -> {
            val intent = Intent().apply {
              action = "ACTION_OUTGOING_CALL"
              flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // If no activity handles this action, the event is dropped without starting anything,
            // so startActivity is never reached with an unresolvable intent.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
              startActivity(intent)
            }
          }
          HomeNavigation.GoToProgress -> {

            // The progress tab is switched through the dashboard callback; when getCallback finds
            // none, nothing happens.
            val callback = getCallback()
            callback?.goToProgressTab()
          }
        }
      }
    })

    viewModel.showCommunicateDialog.observe(this, Observer { show ->
      TwinLogger.d {"User has pressed on communicate with coach, show: $show"}
      if (show) {
        TwinLogger.v { "communicate options dialog opened" }
        val navController = getChildNavController()
        val extras = Bundle().apply {
          // The message option is offered only when phoneLabel is exactly false, so a null
          // phoneLabel also hides it.
          this.putBoolean("showMessageOption", viewModel.phoneLabel.value == false)
        }
        navController.navigate(R.id.communicateDialogFragment, extras)
      }
    })

    viewModel.phoneLabel.observe(this, Observer { hide ->
      val label = if (hide) "" else getString(R.string.coach)
      binding.phoneLabel.text = label
    })

    viewModel.showCoordinatorDialog.observe(this, Observer{
      // The emitted value is ignored; the view model's coordinatorAssignedDialogShown check alone
      // decides whether the dialog appears.
      if (!viewModel.coordinatorAssignedDialogShown()) {
        val alertDialog = Dialog(requireContext(), R.style.CustomAlertDialog)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogView = layoutInflater.inflate(R.layout.dialog_personal_coordinator, null)
        val binding = DataBindingUtil.bind<DialogPersonalCoordinatorBinding>(dialogView)
        // With a coordinator name, the dialog greets the user by name and its button acknowledges
        // the assignment; without one, it says a coordinator will be assigned soon and the button
        // only dismisses, so nothing is acknowledged.
        if (viewModel.coordinatorDetails?.value?.coordinatorName != null) {
          binding?.title?.text = getString(R.string.your_coordinator, viewModel.coordinatorDetails.value!!.coordinatorName)
          val firstName = viewModel.firstName.value
          val hello = SpannableString(getString(R.string.hi_its_nice_to_meet_you, firstName))
          // Colours only the greeting prefix black: the span ends at the full length minus the
          // length of the its_nice_to_meet_you text. For a 30-character greeting whose last 21
          // characters are that text, the span covers indices 0 to 9. This relies on the formatted
          // greeting ending with that text.
          hello.setSpan(ForegroundColorSpan(Color.BLACK), 0, hello.length - getString(R.string.its_nice_to_meet_you).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
          binding?.hello?.text = hello
          binding?.description?.text = getString(R.string.i_will_help_you)
          dialogView.findViewById<Button>(R.id.positive_button).setOnClickListener {
            viewModel.coordinatorAssignmentAcknowledged()
            alertDialog.dismiss()
          }
        } else {
          binding?.title?.text = getString(R.string.your_coordinator, getString(R.string.will_be_assigned_soon))
          val firstName = viewModel.firstName.value
          binding?.hello?.text = getString(R.string.hi, firstName)
          binding?.description?.text = getString(R.string.your_coordinator_will_help)
          dialogView.findViewById<Button>(R.id.positive_button).setOnClickListener {
            alertDialog.dismiss()
          }
        }
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(true)
        alertDialog.setContentView(dialogView)
        alertDialog.show()
      }
    })

    viewModel.activeCall.observe(this, Observer { activeCall ->
      TwinLogger.d {"observe active call: $activeCall"}
      if (activeCall) {
        // The rotation repeats without end while a call is active; when activeCall turns false,
        // cancelling the ring's current animation stops it.
        val animation = AnimationUtils.loadAnimation(context, R.anim.rotate_clockwise).apply {
          repeatCount = Animation.INFINITE
        }
        binding.ring.startAnimation(animation)
      } else {
        binding.ring.animation?.cancel()
      }

    })


    viewModel.callTokenError.observe(this, Observer { error ->
      if (error) {
        // Token errors and general call errors show the same non-cancelable, OK-only dialog under
        // a shared title and differ only in the message.
        val builder = AlertDialog.Builder(requireActivity())
        builder
          .setMessage(getString(R.string.voice_token_register_error))
          .setCancelable(false)
          .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
          }
        val alertDialog = builder.create()
        alertDialog.setTitle(getString(R.string.voice_calls_unavailable))
        alertDialog.show()
      }
    })

    viewModel.callGeneralError.observe(this, Observer { error ->
      if (error) {
        val builder = AlertDialog.Builder(requireActivity())
        builder
          .setMessage(getString(R.string.voice_general_error))
          .setCancelable(false)
          .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
          }
        val alertDialog = builder.create()
        alertDialog.setTitle(getString(R.string.voice_calls_unavailable))
        alertDialog.show()
      }
    })

    viewModel.micPermissionError.observe(this, Observer { error ->
      if (error) {
        val builder = AlertDialog.Builder(requireActivity())
        builder
          .setMessage(getString(R.string.mic_permission_error))
          .setCancelable(false)
          .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            // The permission is requested only after the user dismisses the rationale; request
            // code 1 is used for both the microphone and the phone requests.
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.RECORD_AUDIO), 1)
          }
        val alertDialog = builder.create()
        alertDialog.setTitle(getString(R.string.rationale_title))
        alertDialog.show()
      }
    })

    viewModel.phonePermissionError.observe(this, Observer { error ->
      if (error) {
        val builder = AlertDialog.Builder(requireActivity())
        builder
          .setMessage(getString(R.string.rationale_desc))
          .setCancelable(false)
          .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CALL_PHONE), 1)
          }
        val alertDialog = builder.create()
        alertDialog.setTitle(getString(R.string.rationale_title))
        alertDialog.show()
      }
    })

    // Answers a permission check for the view model: the "audio" or "phone" tag selects which
    // permission to test, and the result goes back into the matching LiveData; any other tag is
    // ignored.
    viewModel.permissionRequest.observe(this, Observer { status ->
      if (status == "audio") {
        val granted = PermissionChecker.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PermissionChecker.PERMISSION_GRANTED
        viewModel.hasMicPermission.value = granted
      }
      else if (status == "phone"){
        val granted = PermissionChecker.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) == PermissionChecker.PERMISSION_GRANTED
        viewModel.hasPhonePermission.value = granted
      }
    })

    viewModel.showHealthProgressDialog.observe(this, Observer{ doShow ->
      if (doShow) {

        val alertDialog = Dialog(requireContext(), R.style.CustomAlertDialog)
        if (!alertDialog.isShowing) {
          alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

          val dialogView = layoutInflater.inflate(R.layout.dialog_health_progress, null)
          val binding = DataBindingUtil.bind<DialogHealthProgressBinding>(dialogView)
          // The layout reads its content from the view model through data binding, so the dialog
          // text follows the view model's state.
          binding?.model = viewModel
          alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
          alertDialog.setCancelable(true)

          // The positive button starts the progress review, while cancelling by back press or an
          // outside touch ends the progress journey, so the two exits report different outcomes to
          // the view model.
          binding?.positiveButton?.setOnClickListener {
            TwinLogger.i { "positive button" }
            viewModel.reviewMyProgress()
            alertDialog.dismiss()
          }
          alertDialog.setOnCancelListener {
            TwinLogger.i { "cancel" }
            it.dismiss()
            viewModel.dismissProgressJourney()
          }
          alertDialog.setContentView(dialogView)
          alertDialog.show()
        }
      }
    })

  }

  override fun onStart() {
    super.onStart()
    activity?.window?.let {
      // While the fragment is visible, the status bar is off-white with light-mode icons; onStop
      // clears the light flag and restores the gradient.
      it.statusBarColor = ContextCompat.getColor(it.context, R.color.off_white)
      it.enableLightStatusBar()
    }

  }

  override fun onStop() {
    super.onStop()
    activity?.window?.let {
      it.clearLightStatusBar()
    }
    Utils.setStatusBarGradiant(requireActivity())
  }

  override fun initView(savedInstanceState: Bundle?) {

    // Reading graph throws IllegalStateException when no graph has been set, so the inner graph is
    // set only on first setup and a graph that already exists is kept.
    try {
      getChildNavController().graph
    }
    catch (e: IllegalStateException) {
      getChildNavController().setGraph(R.navigation.graph_inner_home)
    }
    TwinLogger.d { "args, status=${args.status}, onboard=${args.onboard}" }
    // The "registration" status takes precedence over onboard; with neither, the inner graph stays
    // at its start destination.
    if (args.status == "registration") {
      getChildNavController().navigate(R.id.uploadGreetingFragment)
    }
    else if (args.onboard) {
      val extras = Bundle().apply {
        // This is always true here, since the branch runs only when onboard is true.
        putBoolean("onboard", args.onboard)
      }
      getChildNavController().navigate(R.id.taskFragment, extras)
    }
  }

  /**
   * Called with the option chosen in the communicate dialog; messaging opens the chat screen, a
   * voice call goes through the view model, and any other value is ignored.
   */
  override fun onCommunicateClick(intentSelection: String) {
    TwinLogger.d { "on communicate click, $intentSelection" }
    if (intentSelection == "TWIN_MESSAGING") {
      requireActivity().startActivity(Intent(requireActivity(), ChatActivity::class.java))
    }
    else if (intentSelection == "VOICE_CALL") {
      viewModel.makePhoneCall()
    }
  }

}
