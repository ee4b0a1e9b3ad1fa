/*
 * Builds the dashboard's "more" screen: a header with coach and patient details, a list of
 * shortcut and settings rows, and sign-out, chat and support buttons. The injected view model
 * supplies state through LiveData that onViewCreated observes. Each change either redraws the
 * header or rebuilds the row list through updateItemAdapter, which reads the view model's current
 * values in getListModel. Row taps come back to onclick keyed by row title, which navigates, opens
 * a dialog, or starts biometric enrolment, whose prompt passes its cipher back to the view model.
 * Sign-out and password reset both end in signOutUser, which clears default shared preferences and
 * hands control to the dashboard activity's logout route.
 */
package com.brabenex.view.fragment.more

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.zallatra.domain.metrics.Metrics
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.base.BaseFragment
import com.brabenex.databinding.MoreFragmentBinding
import com.brabenex.datamodel.MoreItemModel
import com.brabenex.meter.taidoc.MeterActivity
import com.brabenex.navigator.Navigator
import com.brabenex.network.response.ClientDataInfoResponse
import com.brabenex.tracker.EventTracker
import com.brabenex.util.DateUtils
import com.brabenex.util.Utils
import com.brabenex.view.activity.ChatActivity
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.activity.IResetUserDataActionListener
import com.brabenex.view.activity.TwinSensorService
import com.brabenex.view.fragment.more.adapter.MoreItemAdapter
import com.brabenex.view.fragment.more.models.MoreNavigation
import com.brabenex.view.subfragments.FeedbackBottomSheet

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking

/**
 * Implements the adapter's click callback, so every list row reports its title and position back
 * to onclick.
 */
class MoreFragment : BaseFragment(), MoreItemAdapter.OnItemClick {

  /**
   * Read from onViewCreated onward, so it must be injected before the view is created; otherwise
   * Kotlin throws UninitializedPropertyAccessException on first access.
   */
  @Inject
  lateinit var viewModel: MoreViewModel

  @Inject
  lateinit var metrics: Metrics

  /**
   * Assigned in onCreateView; every later method that touches a view goes through it.
   */
  private lateinit var binding: MoreFragmentBinding
  /**
   * Held as fields so initialiseObservers can build them before onViewCreated registers them;
   * registering first would read uninitialised lateinit values.
   */
  private lateinit var successObserver: Observer<ClientDataInfoResponse>
  private lateinit var errorMessageObserver: Observer<String>
  private lateinit var loading: Observer<Int>
  private lateinit var resetDataObserver: Observer<Boolean>
  private lateinit var resetPasswordObserver: Observer<Boolean>
  private lateinit var twinStoreEnabledListener: Observer<Boolean>
  /**
   * Set in onAttach by casting the host context, so a host activity that does not implement the
   * interface fails with ClassCastException at attach time.
   */
  private lateinit var mResetUserDataListener: IResetUserDataActionListener
  private var BLUETOOTH_ON = 0

  private var itemPosition = 0

  /**
   * Replaced by a new instance on each updateItemAdapter call; it is nullable so replaceItems
   * calls are skipped before the first build.
   */
  private var moreItemAdapter: MoreItemAdapter? = null

  @Inject
  lateinit var navigator: Navigator

  @Inject
  lateinit var eventTracker: EventTracker

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.more_fragment,
      container,
      false
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The flag is inverted: true hides the coach row and false shows it.
    viewModel.dontShowCoachInfo.observe(viewLifecycleOwner, Observer { show ->
      TwinLogger.v { "coach visibility: $show" }
      binding.coachLl.visibility = if (show) View.GONE else View.VISIBLE
    })

    // Must run before the observe calls below, which pass the lateinit observer fields.
    initialiseObservers()
    viewModel.clientData.observe(viewLifecycleOwner, successObserver)
    viewModel.isLoading.observe(viewLifecycleOwner, loading)
    viewModel.resetUserData.observe(viewLifecycleOwner, resetDataObserver)
    viewModel.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
    viewModel.resetPassword.observe(viewLifecycleOwner, resetPasswordObserver)
    viewModel.isStoreEnabled.observe(viewLifecycleOwner, twinStoreEnabledListener)
    // Every event passes through consume, but only MakeCall acts; any other navigation value
    // reaches the lambda and does nothing.
    viewModel.navigation.observe(
      viewLifecycleOwner,
      { event ->
        event?.consume { navigation ->
          if (navigation == MoreNavigation.MakeCall) {
            Log.i("MoreViewModel", "success triggering call, launch ui")

            // The intent names only an action string and no component, and needs the new-task flag
            // to start outside the current task.
            val intent = Intent().apply {
              action = "ACTION_OUTGOING_CALL"
              flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // Launches only when some installed activity handles the action; otherwise the tap
            // does nothing, so startActivity cannot throw ActivityNotFoundException.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
              startActivity(intent)
            }
          }
        }
      })

    // show blue dot if there are unread chat messages
    // INVISIBLE keeps the dot's space, so the row layout does not shift when it toggles.
    viewModel.unreadChatMessage.observe(viewLifecycleOwner, {
      if (it) {
        requireView().findViewById<ImageView>(R.id.id_blue_notif).visibility = View.VISIBLE
      } else {
        requireView().findViewById<ImageView>(R.id.id_blue_notif).visibility = View.INVISIBLE
      }
    })

    // Like the next error dialog, it cannot be cancelled by back or outside tap, so only OK closes
    // it. A false value shows nothing.
    viewModel.callTokenError.observe(viewLifecycleOwner, {
      if (it) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(getString(R.string.voice_token_register_error))
          .setCancelable(false)
          .setPositiveButton(
            getString(R.string.ok),
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        val alert = builder.create()
        alert.setTitle(getString(R.string.voice_calls_unavailable))
        alert.show()
      }
    })

    viewModel.callGeneralError.observe(viewLifecycleOwner, {
      if (it) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(getString(R.string.voice_general_error))
          .setCancelable(false)
          .setPositiveButton(
            getString(R.string.ok),
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        val alert = builder.create()
        alert.setTitle(getString(R.string.voice_calls_unavailable))
        alert.show()
      }
    })

    // OK dismisses the dialog and then asks the activity for RECORD_AUDIO with request code 1, so
    // the result arrives in the activity's permission callback, not in this fragment.
    viewModel.micPermissionError.observe(viewLifecycleOwner, {
      if (it) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(getString(R.string.mic_permission_error))
          .setCancelable(false)
          .setPositiveButton(
            getString(R.string.ok),
            DialogInterface.OnClickListener { dialog, _ ->
              dialog.dismiss()
              ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.RECORD_AUDIO),
                1
              )
            })
        val alert = builder.create()
        alert.setTitle(getString(R.string.rationale_title))
        alert.show()
      }
    })

    viewModel.phonePermissionError.observe(viewLifecycleOwner, {
      if (it) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(getString(R.string.rationale_desc))
          .setCancelable(false)
          .setPositiveButton(
            getString(R.string.ok),
            DialogInterface.OnClickListener { dialog, _ ->
              dialog.dismiss()
              // Uses the same request code 1 as the microphone request, so the two results can
              // only be told apart by the permission names returned.
              ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CALL_PHONE),
                1
              )
            })
        val alert = builder.create()
        alert.setTitle(getString(R.string.rationale_title))
        alert.show()
      }
    })

    // Answers a status query by writing the current grant state back to the view model. Only
    // "audio" and "phone" are handled; any other string is ignored.
    viewModel.permissionRequest.observe(viewLifecycleOwner, {
      if (it == "audio") {
        // permission status request triggered
        // update permission status in viewmodel

        viewModel.hasMicPermission.value = (PermissionChecker.checkSelfPermission(
          requireContext(),
          Manifest.permission.RECORD_AUDIO
        ) == PermissionChecker.PERMISSION_GRANTED)
      } else if (it == "phone") {
        viewModel.hasPhonePermission.value = (PermissionChecker.checkSelfPermission(
          requireContext(),
          Manifest.permission.CALL_PHONE
        ) == PermissionChecker.PERMISSION_GRANTED)
      }
    })

    // Any change to the encrypted data rebuilds the whole list, whatever the new value is.
    viewModel.encryptedData.observe(viewLifecycleOwner, {
      updateItemAdapter()
    })

    var layoutManager = LinearLayoutManager(activity)
    binding.recyclerViewMore.layoutManager = layoutManager
    // Nested scrolling is off so the list scrolls with its enclosing scroll container instead of
    // on its own.
    binding.recyclerViewMore.isNestedScrollingEnabled = false
    updateItemAdapter()
    binding.tvCopyright.text = getString(R.string.copyright, 2020)

    // Opens the shared warning dialog in sign-out mode (isReset false).
    binding.btnSignOut.setOnClickListener {
      showWarningAlertDialog(false)
    }

    binding.chatWithCoach.setOnClickListener {
      viewModel.trackChatEvent()
      val intent = Intent(requireActivity(), ChatActivity::class.java)
      requireActivity().startActivity(intent)
    }

    binding.llSupport.setOnClickListener {
      viewModel.trackSupportClicked()
      var feedbackBottomSheet = FeedbackBottomSheet()
      feedbackBottomSheet.isCancelable = true
      // Cancelable, so back or an outside tap closes the sheet without submitting anything.
      feedbackBottomSheet.show(activity?.supportFragmentManager!!, "feedBackDialog")
    }
  }

  /**
   * If user details were already fetched this session, the cached copy goes straight into
   * clientData, which fires successObserver and fills the header; otherwise clientInfo loads them.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    binding.setModel(viewModel)
    if (SessionStorage.isUserDetailsFetched) {
      viewModel.showShimmer.value = false
      viewModel.clientData.value = TwinApplication.prefs?.userDetails
    } else
      viewModel.clientInfo()
  }

  /**
   * Casting here makes the listener available before any reset observer can fire.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    mResetUserDataListener = context as IResetUserDataActionListener
  }

  /**
   * Builds a fresh adapter and registers this fragment as its click target each time, rather than
   * updating the old adapter's rows.
   */
  private fun updateItemAdapter() {
    moreItemAdapter = MoreItemAdapter(requireActivity())
    moreItemAdapter?.setData(getListModel())
    binding.recyclerViewMore.adapter = moreItemAdapter
    moreItemAdapter?.onItemClick(this@MoreFragment)
  }

  /**
   * Defines the observers registered in onViewCreated; call it before those observe calls.
   */
  private fun initialiseObservers() {
    errorMessageObserver = Observer<String> {
      showBottomErrorDialog(it)
    }
    successObserver = Observer<ClientDataInfoResponse> {
      setUserData(it)
    }
    // Only View.VISIBLE starts the shimmer; GONE, INVISIBLE or any other int stops it.
    loading = Observer<Int> {
      when (it) {
        View.VISIBLE -> binding.loadingShimmer.startShimmerAnimation()
        else -> binding.loadingShimmer.stopShimmerAnimation()
      }
    }
    // Runs on every emitted value, false included: the day index goes back to 0, a toast is shown,
    // and the host activity is told to reset.
    resetDataObserver = Observer<Boolean> {
      TwinApplication.prefs?.setCurrentDayIndex(0)

      Toast.makeText(context, "Reset user data successful", Toast.LENGTH_SHORT).show()
      mResetUserDataListener.didResetUserData()
    }
    // Any emitted value counts as a completed password reset, logs the event and performs a full
    // sign-out.
    resetPasswordObserver = Observer<Boolean> {
      val map = HashMap<String, String>()
      map["dateShown"] = DateUtils.getCurrentDate()
      eventTracker.trackEvent(
        "signout_clicked_reset",
        map
      )
      signOutUser(true)
    }
    twinStoreEnabledListener = Observer <Boolean>{
      updateItemAdapter()
    }
  }

  /**
   * A null response leaves the header unchanged.
   */
  private fun setUserData(it: ClientDataInfoResponse?) {

    it?.run {
      binding.tvCoachName.text = this.coachName
      // coach contact number is set only for India
      if (Utils.isRegionIndia()) {
        binding.tvCoachContactNumber.text = this.coachPhonenumber
      }
      binding.tvPatientName.text = this.name
      binding.tvPatientid.text = this.login
      binding.tvAppDescription.text = "${this.login} v3.1.35 release"
      // The list is rebuilt because getListModel reads clientData's demo flag, which has just
      // changed.
      updateItemAdapter()
      Utils.setChatUtilsValues(requireActivity())
    }
  }

  /**
   * With isSignOut true it also forgets device pairing and stops the sensor service. Both calls in
   * the shown code pass true.
   */
  private fun signOutUser(isSignOut: Boolean) {
    TwinLogger.i { "Signout user clicked, Fulllogout:$isSignOut" }
    if (isSignOut) {
      viewModel.forgetDevicePairing()
      requireActivity().stopService(Intent(requireContext(), TwinSensorService::class.java))
    }
    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
      requireContext()
    )
    val sharedPreferencesEditor = sharedPreferences.edit()
    sharedPreferencesEditor.clear()
    // commit writes synchronously, so the cleared preferences are on disk before logout and the
    // activity switch below.
    sharedPreferencesEditor.commit()

    viewModel.logout(isSignOut)
    (requireActivity() as DashBoardActivity).goToLogoutActivity()
  }

  /**
   * Rows appear in a fixed order, and entries whose last argument is true act as section headers.
   * Example: outside India, store disabled, Bluetooth hardware present, biometrics neither enabled
   * nor available, not a demo account, the list has 10 rows: shortcuts header, Medicines, Self
   * Report, Activity, Files, My Sensors, recipes, settings header, Bluetooth, Reset Password.
   */
  private fun getListModel(): MutableList<MoreItemModel> {
    val listModel = ArrayList<MoreItemModel>()
    listModel.add(
      MoreItemModel(
        getString(R.string.short_cuts),
        null,
        null,
        null,
        true
      )
    )
    listModel.add(
      MoreItemModel(
        "Medicines",
        null,
        R.drawable.medicine_more,
        R.drawable.arrow
      )
    )
    listModel.add(
      MoreItemModel(
        "Self Report",
        null,
        R.drawable.report_more,
        R.drawable.arrow
      )
    )
    listModel.add(
      MoreItemModel(
        "Activity",
        null,
        R.drawable.activity,
        R.drawable.arrow
      )
    )
    listModel.add(
      MoreItemModel(
        "Files",
        null,
        R.drawable.ic_files,
        R.drawable.arrow
      )
    )

    listModel.add(
      MoreItemModel(
        "My Sensors",
        null,
        R.drawable.bluetoothmeter,
        R.drawable.arrow
      )
    )

    if (Utils.isRegionIndia()) {
      listModel.add(
        MoreItemModel(
          "My Invoices",
          null,
          R.drawable.ic_invoice,
          R.drawable.arrow
        )
      )
    }

    // A null value, before the flag has loaded, counts as disabled; isStoreEnabled's observer
    // rebuilds the list once it changes.
    if (viewModel.isStoreEnabled.value == true) {
      listModel.add(
        MoreItemModel(
          "Twin Store",
          "Purchase services",
          R.drawable.ic_twin_store,
          R.drawable.arrow
        )
      )
    }

    listModel.add(
      MoreItemModel(
        "Twin Recipes",
        "Find amazing recipes",
        R.drawable.e5nutrition,
        R.drawable.arrow
      )
    )

    listModel.add(
      MoreItemModel(
        getString(R.string.setting),
        null,
        null,
        null,
        true
      )
    )

    // getDefaultAdapter returns null on devices without Bluetooth, and the row is then left out.
    // On and Off are read only when the list is built, so a later toggle shows only after a
    // rebuild.
    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    if (bluetoothAdapter != null) {
      val isBluetoothEnabled = bluetoothAdapter.isEnabled
      listModel.add(
        MoreItemModel(
          "Bluetooth",
          if (isBluetoothEnabled) "On" else "Off",
          R.drawable.bluetooth,
          R.drawable.arrow
        )
      )
    }

    listModel.add(
      MoreItemModel(
        "Reset Password",
        getString(R.string.change_password),
        R.drawable.resetpassword,
        R.drawable.arrow
      )
    )
    // true if biometric authentication can be used on this device
    val isBioAuthenticationAvailable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && BiometricManager
      .from(requireContext())
      .canAuthenticate(Authenticators.BIOMETRIC_WEAK or Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    // An enabled setting wins, so the row reads "on" even if the hardware can no longer
    // authenticate. Otherwise the row is offered only when available is true, and with neither
    // condition there is no row.
    if (viewModel.isBioAuthEnabled()) {
      listModel.add(
        MoreItemModel(
          "Enable Biometric Auth.",
          getString(R.string.on),
          R.drawable.ic_face_touch_id,
          R.drawable.arrow
        )
      )
    } else if (isBioAuthenticationAvailable) {
      listModel.add(
        MoreItemModel(
          "Enable Biometric Auth.",
          getString(R.string.unlock_with_face_touch),
          R.drawable.ic_face_touch_id,
          R.drawable.arrow
        )
      )
    }

    // The demo-only reset row is built with the same trailing true flag as the headers. Its title
    // is what onclick matches to call resetdemoUserData.
    viewModel.clientData.value?.run {
      if (demo == true)
        listModel.add(
          MoreItemModel(
            "Reset all user data",
            null,
            null,
            null,
            true
          )
        )
    }
    return listModel
  }

  /**
   * Dispatch matches the exact row title strings from getListModel, so renaming a row means
   * changing both places. Unmatched titles do nothing.
   */
  override fun onclick(item: String, position: Int) {
    itemPosition = position
    when (item) {
      "Help and FAQ" -> openURL("https://docs.google.com/document/d/14tzXCfc-Rz1J8DQ6ptCkcQENZqx2ZPGMh56UAa_4lgM/edit")
      "Activity" -> navigator.showActivity(requireActivity())
      "Reset all user data" -> viewModel.resetdemoUserData()
      "Twin Store" -> {
        // Records the store click with no properties before navigating.
        metrics.trackEvent(MixPanelEventTypes.ON_CLICK_OPTION_STORE, emptyMap())
        navigator.showDxActivity(requireActivity())
      }
      "Lab Report" -> navigator.showLabReportActivity(requireActivity(), null)
      "Self Report" -> navigator.showSelfReport(requireActivity())
      "My Invoices" -> navigator.showInvoiceScreen(requireActivity())

      "Medicines" -> {
        navigator.showMedicateActivity(requireActivity(), null)
      }
      "Files" -> {
        TwinLogger.i { "User clicked on Files" }
        navigator.showFilesActivity(requireActivity())
      }
      "Reset Password" -> showWarningAlertDialog(true)
      "Twin Recipes" -> navigator.showRecipeScreen(requireActivity())
      "Enable Biometric Auth." -> {
        // When already enabled, the dialog asks to disable it, and only OK calls disableBioAuth.
        // Cancel just closes the dialog.
        if (viewModel.isBioAuthEnabled()) {
          val builder = AlertDialog.Builder(requireActivity())
          builder.setMessage(getString(R.string.face_touch_faster_auth))
            .setCancelable(false)
            .setPositiveButton(
              getString(R.string.ok),
              DialogInterface.OnClickListener { dialog, _ ->
                viewModel.disableBioAuth()
                dialog.dismiss()
              })
            .setNegativeButton(
              getString(R.string.cancel),
              DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
              })
          val alert = builder.create()
          alert.setTitle(getString(R.string.disable_face_touch_auth))
          alert.show()
        } else {
          enableBioAuth()
        }
        // Rebuilds straight away, before the dialog or prompt is answered, so the row shows the
        // state at tap time; a successful prompt refreshes again in onAuthenticationSucceeded.
        moreItemAdapter?.replaceItems(getListModel())
      }
      "My Sensors" ->{
        startActivity(Intent(activity, MeterActivity::class.java))
      }
    }
  }

  private fun enableBioAuth(){
    // Checks the same weak-or-strong capability as getListModel, so no prompt appears on devices
    // that cannot authenticate.
    if (BiometricManager.from(requireContext())
        .canAuthenticate(Authenticators.BIOMETRIC_WEAK or Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS){
      // launch authentication prompt for biometrics
      runBlocking {
        val secretKeyName = getString(R.string.secret_key_name)
        // runBlocking waits on the calling thread until the flow completes. Each emitted cipher
        // opens its own prompt wrapped in a CryptoObject, so a successful authentication returns
        // that cipher unlocked.
        viewModel.enableBioAuthentication(secretKeyName)
          .collect { cipher ->
            TwinLogger.d { "show biometric prompt" }
            val biometricPrompt = createBiometricPrompt()
            biometricPrompt.authenticate(createPromptInfo(), BiometricPrompt.CryptoObject(cipher))
          }
      }
    }
  }

  /**
   * Confirmation is off, so passive biometrics such as face unlock finish without an extra tap.
   * The library requires the negative button text here because device-credential fallback is not
   * allowed.
   */
  private fun createPromptInfo(): BiometricPrompt.PromptInfo {
    return BiometricPrompt.PromptInfo.Builder()
      .setTitle(getString(R.string.sign_in_using_your_fingerprint))
      .setConfirmationRequired(false)
      .setNegativeButtonText(getString(R.string.cancel))
      .build()
  }

  private fun createBiometricPrompt(): BiometricPrompt {
    // The main executor runs callbacks on the UI thread, so they can show toasts and touch the
    // adapter.
    val executor = ContextCompat.getMainExecutor(requireContext())

    val callback = object : BiometricPrompt.AuthenticationCallback() {

      override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        TwinLogger.i { "$errorCode :: $errString" }
        // Only two codes get their own log line; every other error was already logged above, and
        // no error shows anything to the user.
        when (errorCode) {
          BiometricPrompt.ERROR_NO_BIOMETRICS -> {
            // the user does not have any biometrics enrolled.
            TwinLogger.e { "no biometrics available" }
          }
          BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
            // the user hit cancel button
            TwinLogger.i { "user hit negative button" }
          }
        }
      }

      // Called for a rejected attempt while the prompt stays open, so the user can try again after
      // the toast.
      override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        TwinLogger.i { "Authentication failed for an unknown reason" }
        val toaster =
          Toast.makeText(requireContext(), R.string.authentication_failed, Toast.LENGTH_SHORT)
        toaster.show()
      }

      override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        TwinLogger.i { "Authentication was successful" }
        // Passes the unlocked cipher, or null when the result has no crypto object, then rebuilds
        // the list so the biometric row reads "on".
        viewModel.onAuthSuccess(result.cryptoObject?.cipher)
        moreItemAdapter?.replaceItems(getListModel())
        val toaster =
          Toast.makeText(requireContext(), R.string.success, Toast.LENGTH_SHORT)
        toaster.show()
      }
    }

    return BiometricPrompt(this, executor, callback)
  }

  /**
   * A single custom layout serves both modes: isReset true is password reset, false is sign-out.
   * Only the sign-out mode records that the alert was shown.
   */
  private fun showWarningAlertDialog(isReset: Boolean) {
    if (!isReset) {
      val map = HashMap<String, String>()
      map["dateShown"] = DateUtils.getCurrentDate()
      eventTracker.trackEvent("signout_alert", map)
    }
    val dialogView = LayoutInflater.from(activity).inflate(R.layout.reset_password_alert, null)
    val showOrderAlertBuilder =
      AlertDialog.Builder(requireActivity()).setView(dialogView)

    // The dialog is shown before the texts and listeners are set; this works because the code
    // keeps a reference to the same inflated view.
    val alertDialog = showOrderAlertBuilder.show()
    if (isReset) {
      dialogView.findViewById<TextView>(R.id.tvConfirm)
        .text =
        resources.getString(R.string.reset_confirm)
      dialogView.findViewById<TextView>(R.id.tvMessage)
        .text =
        resources.getString(R.string.reset_alert_message)
    } else {
      dialogView.findViewById<TextView>(R.id.tvConfirm)
        .text =
        resources.getString(R.string.yes)
      dialogView.findViewById<TextView>(R.id.tvMessage)
        .text =
        resources.getString(R.string.logout_alert)
    }
    // The transparent window background lets the layout's own shape show instead of the default
    // dialog frame.
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialogView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
      alertDialog.dismiss()
    }

    // In reset mode it only asks for a password reset, and sign-out follows later through
    // resetPasswordObserver. In sign-out mode it logs and signs out at once.
    dialogView.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
      alertDialog.dismiss()
      if (isReset) {
        viewModel.resetUserPassword()
      } else {
        val map = HashMap<String, String>()
        map["dateShown"] = DateUtils.getCurrentDate()
        eventTracker.trackEvent(
          "signout_clicked",
          map
        )
        signOutUser(true)
      }
    }
  }

  /**
   * An implicit view intent, so the system chooses which app opens the address.
   */
  private fun openURL(urlString: String) {
    val i = Intent(Intent.ACTION_VIEW)
    i.data = Uri.parse(urlString)
    startActivity(i)
  }
}
