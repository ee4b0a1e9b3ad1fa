/*
 * Base screen that combines an inactivity logout flow, permission prompts, start-up of the Garmin
 * sensor service and the hand-off of voice-logged foods to the review screen. While the activity
 * is resumed, a coroutine reads interaction events: the first "no interaction" event shows a poke
 * dialog, and a second one logs the user out, unless a touch, the poke's OK button or a "true"
 * event resets the state in between. showPoke and pokeDialog are shared by that coroutine, the
 * touch callback and the dialog button. For voice logging, mapFoodDatas stamps dates on the
 * session and NLP foods, then goToReview merges them, updates the session list and sends them as
 * JSON to ReviewFoodsActivity.
 */
package com.brabenex.base

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallatra.domain.app.persistence.InteractionEventPersistence
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.initialization.RestartTimeOutScheduler
import com.zallatra.domain.user.LogoutUser
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.base.extensions.showSnackbar
import com.brabenex.meter.taidoc.MeterScanBaseActivity
import com.brabenex.model.FoodMealTypeDTO
import com.brabenex.navigator.Navigator
import com.brabenex.nutrition.data.FoodNlpDTO
import com.brabenex.search.fragment.FoodBarcodeScanFragment
import com.brabenex.speech.ui.VoiceInputDialogFragment
import com.brabenex.util.ChatUtils
import com.brabenex.util.DateUtils
import com.brabenex.util.Utils
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.activity.ReviewFoodsActivity
import com.brabenex.view.activity.TwinSensorService
import com.brabenex.view.fragment.speech.VoiceLogBottomDiaogFragment
import com.brabenex.view.main.MainActivity
import com.brabenex.view.subfragments.PermissionDialog
import com.brabenex.workmanager.SensorSyncWorker
import dagger.android.AndroidInjection
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base activity for all common method which has to be reused in multiple activities.
 */
open class BaseActivity : MeterScanBaseActivity() {
  @Inject
  lateinit var restartTimeOutScheduler: RestartTimeOutScheduler

  @Inject
  lateinit var interactionEventPersistence: InteractionEventPersistence

  @Inject
  lateinit var logoutUser: LogoutUser

  /**
   * Coroutine that reads interaction events; onResume starts it and onPause cancels it, so only
   * the resumed activity reacts to events.
   */
  private var interactionJob: Job? = null

  /**
   * False means the next "no interaction" event shows the poke; true means a poke is pending and
   * the next such event logs out.
   */
  protected var showPoke = false
  /**
   * Holds the most recent poke dialog. It is replaced on each showLogoutPoke and dismissed on
   * touch, pause, logout or a "true" event.
   */
  var pokeDialog: Dialog? = null

  @Inject
  lateinit var contextFacade: CoroutinesContextFacade

  @Inject
  lateinit var navigator: Navigator

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    Utils.setStatusBarGradiant(this)
    // Injection runs after super.onCreate; the injected fields are first read in later callbacks
    // such as onResume and onUserInteraction.
    AndroidInjection.inject(this)
    // FLAG_SECURE is set only on a true value; a later false value leaves the flag on the window.
    securityEnabled.observe(this, {
      if (it) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
      }
    })
  }

  /**
   * Every touch or key event dismisses any poke and restarts the timeout from the current time,
   * launched on the global scope rather than the activity's lifecycle.
   */
  override fun onUserInteraction() {
    TwinLogger.d { "user interaction, poke: $pokeDialog" }
    pokeDialog?.dismiss()
    coroutineScopeFacade.globalScope.launch {
      restartTimeOutScheduler(System.currentTimeMillis())
    }
    super.onUserInteraction()
  }

  override fun onResume() {
    super.onResume()
    // Runs on the global scope, so onPause must cancel it explicitly or it would outlive the
    // screen.
    interactionJob = coroutineScopeFacade.globalScope.launch {
      interactionEventPersistence.interactionEvent.consumeEach {
        TwinLogger.d { "interaction: $it" }
        /*no interaction: show the poke first, logout on the next event*/
        if (!it) {
          // Example: false → poke shown, showPoke=true; false again with no true between → logout.
          // The dialog is created on the main context because UI must be touched there.
          if (!showPoke) {
            showPoke = true
            withContext(contextFacade.main) {
              showLogoutPoke()
            }
          } else {
            TwinLogger.d { "logout, $pokeDialog" }
            pokeDialog?.dismiss()
            // After logout, MainActivity starts with flags that clear the task, and this activity
            // finishes so it is not left behind.
            logoutUser(false)
            Intent(this@BaseActivity, MainActivity::class.java).apply {
              flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                  Intent.FLAG_ACTIVITY_NEW_TASK or
                  Intent.FLAG_ACTIVITY_CLEAR_TASK
            }.also {
              startActivity(it)
              finish()
            }
          }
        } else {
          /*User interacted, so hide the poke */
          pokeDialog?.dismiss()
          // A "true" event clears the pending state, so the next "no interaction" event shows a
          // fresh poke instead of logging out.
          showPoke = false
        }
      }
    }
  }

  /**
   * Cancels work tagged "foodDbWorkManager", then restarts at MainActivity with a cleared task;
   * unlike the timeout path, it neither calls logoutUser nor finishes this activity.
   */
  fun goToLogoutActivity() {
    WorkManager.getInstance(this).cancelAllWorkByTag("foodDbWorkManager")
    val intent = Intent(this, MainActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
        Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
  }

  /**
   * showPoke is not reset here, so if a poke was pending when the screen paused, the first "no
   * interaction" event after resuming logs out directly.
   */
  override fun onPause() {
    super.onPause()
    TwinLogger.d { "user interaction, poke: $pokeDialog" }
    coroutineScopeFacade.globalScope.launch {
      ChatUtils.disconnectFromXmpp()
    }
    interactionJob?.cancel()
    pokeDialog?.dismiss()
  }

  fun showLogoutPoke() {
    TwinLogger.d { "show poke" }
    // A new Dialog is built on each call; the previous reference is overwritten.
    pokeDialog = Dialog(this, R.style.CustomAlertDialog)
    pokeDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val dialogView: View = layoutInflater.inflate(
        R.layout.logout_poke_dialog, null
    )

    pokeDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    pokeDialog?.setCancelable(true)
    pokeDialog?.setContentView(dialogView)
    val okButtonRL = dialogView.findViewById<Button>(R.id.positive_button)
    // OK clears the pending poke and restarts the timeout, the same effect as a user interaction.
    okButtonRL.setOnClickListener {
      showPoke = false
      coroutineScopeFacade.globalScope.launch {
        restartTimeOutScheduler(System.currentTimeMillis())
      }
      pokeDialog?.dismiss()
    }
    pokeDialog?.show()
  }

  /**
   * When a food search fragment is open, the scanner goes into its child fragment manager so it
   * stacks above that dialog; otherwise the activity's manager is used.
   */
  fun openBarcodeScanPage() {
    val parentFragmentManager = getCurrentFoodSearchFragment()?.childFragmentManager
        ?: supportFragmentManager
    FoodBarcodeScanFragment.show(parentFragmentManager)
  }

  /**
   * "NutritionFoodSearch" is looked up first, then "PrefFoodSearch"; null if neither is present.
   */
  private fun getCurrentFoodSearchFragment() = supportFragmentManager.findFragmentByTag(
        "NutritionFoodSearch"
    ) ?: supportFragmentManager.findFragmentByTag("PrefFoodSearch")

  override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<String>,
      grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Only the camera request is handled here. Granted opens the scanner; a denial without
    // rationale (for example "don't ask again") offers a Snackbar that links to the app's
    // settings; any other denial shows a toast.
    if (requestCode == CAMERA_REQUEST_CODE) {
      if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
        openBarcodeScanPage()
      } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
              this,
              Manifest.permission.CAMERA
          )
      ) {
        // The Snackbar needs the search fragment to be a DialogFragment with a window; otherwise
        // nothing is shown.
        getCurrentFoodSearchFragment()?.let {
          (it as? DialogFragment)?.dialog?.window?.decorView?.showSnackbar(
              R.string.camera_access_required,
              Snackbar.LENGTH_LONG,
              R.string.setting,
              {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                  val uri = Uri.fromParts("package", packageName, null)
                  data = uri
                }.also {
                  startActivityForResult(it, CAMERA_REQUEST_CODE)
                }
              }
          )
        }
      } else {
        Toast.makeText(this, R.string.camera_access_required, Toast.LENGTH_LONG).show()
      }
    }
  }

  /**
   * All four permissions are checked together by both methods below.
   */
  var permissionList = arrayOf(
      Manifest.permission.ACCESS_COARSE_LOCATION,
      Manifest.permission.ACCESS_FINE_LOCATION,
      Manifest.permission.RECORD_AUDIO,
      Manifest.permission.CALL_PHONE
  )

  /**
   * Returns true only when all four permissions in permissionList are granted, not just the
   * location ones.
   */
  fun isLocationGranted(activity: Activity): Boolean {
    val listPermissionsNeeded = ArrayList<String>()
    for (p in permissionList) {
      val result = ContextCompat.checkSelfPermission(activity, p)
      if (result != PackageManager.PERMISSION_GRANTED) {
        listPermissionsNeeded.add(p)
      }
    }
    return listPermissionsNeeded.isEmpty()
  }

  /**
   * Requests only the missing permissions under MULTIPLE_PERMISSIONS and returns false when a
   * request was made; that request code is not handled by this class's onRequestPermissionsResult.
   */
  fun checkAllPermissions(activity: Activity): Boolean {
    val listPermissionsNeeded = ArrayList<String>()
    for (p in permissionList) {
      val result = ContextCompat.checkSelfPermission(activity, p)
      if (result != PackageManager.PERMISSION_GRANTED) {
        listPermissionsNeeded.add(p)
      }
    }
    if (listPermissionsNeeded.isNotEmpty()) {
      ActivityCompat.requestPermissions(
          this,
          listPermissionsNeeded.toTypedArray(),
          MULTIPLE_PERMISSIONS
      )
      return false
    }
    return true
  }

  protected fun startGarminService(deviceName: String) {
    // The "garmin_channel" notification channel is created before the service is started.
    createchannel()
    TwinLogger.i { "Starting foreground service" }
    val intent = Intent(this@BaseActivity, TwinSensorService::class.java)
    intent.action = "START_REAL_UPDATES"
    intent.putExtra("DEVICE_NAME_EXTRA", deviceName)
    // Android O and later require startForegroundService for a service started from here that runs
    // in the foreground.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      startForegroundService(intent)
    } else {
      startService(intent)
    }
  }

  /**
   * Waits 2000 ms, then enqueues a one-time SensorSyncWorker; nothing makes it unique, so repeated
   * calls enqueue several workers.
   */
  protected fun forceDataSync() {
    TwinLogger.i { "Forcing data sync" }
    coroutineScopeFacade.globalScope.launch {
      delay(2000)
      TwinLogger.i { "Delay done trying now" }
      val request = OneTimeWorkRequest.Builder(SensorSyncWorker::class.java).build()
      WorkManager.getInstance(applicationContext).enqueue(request)
    }
  }

  private fun createchannel() {
    // Notification channels exist only from Android O; creating a channel whose id already exists
    // does not add a duplicate.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val name = getString(R.string.channel_name)
      val description = getString(R.string.channel_description)
      val importance = NotificationManager.IMPORTANCE_HIGH
      val mChannel = NotificationChannel(channel_id, name, importance)
      mChannel.description = description
      mChannel.enableLights(true)
      mChannel.setShowBadge(true)
      val notifManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      notifManager.createNotificationChannel(mChannel)
    }
  }

  /**
   * With BLE on, the location check follows; with BLE off, the Bluetooth dialog appears only if
   * sensor setup is not completed. The !! throws when prefs or that flag is null.
   */
  fun checkBluetooth() {
    if (Utils.isBLEenabled()) {
      checkLocation()
    } else {
      if (!TwinApplication.prefs?.isSensorCompleted!!) {
        showPermissionView("BT_PERMISSION")
      }
    }
  }

  /**
   * PermissionDialog reads the type from the "PERMISSION_TYPE" argument.
   */
  fun showPermissionView(permissionType: String) {
    val bundle = Bundle()
    bundle.putString("PERMISSION_TYPE", permissionType)
    val permissionFragment = PermissionDialog()
    permissionFragment.arguments = bundle
    permissionFragment.show(
        supportFragmentManager,
        "TAG"
    )
  }

  fun checkLocation() {
    if (!Utils.isLocationAllowed(this)) {
      showPermissionView("LOCATION_PERMISSION")
    }
  }

  /**
   * A generic alert dialog box
   *
   * @param message message to show the user
   */
  fun showGenericDialog(message: String?) {
    // Inflated with no parent; the message is set after show() because the dialog's views are only
    // reachable once it has content.
    val dialogView: View = LayoutInflater.from(this).inflate(
        R.layout.generic_alert_layout, null
    )
    val dialogBuilder = AlertDialog.Builder(this)
        .setView(dialogView)
    val alertDialog: AlertDialog = dialogBuilder.show()
    dialogBuilder.setCancelable(true)
    alertDialog.findViewById<TextView>(R.id.tvMessage).text = message
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    val tvConfirm = dialogView.findViewById<TextView>(R.id.tvConfirm)
    tvConfirm.setOnClickListener {
      alertDialog.dismiss()
    }
  }

  /**
   * Shows an error message as a short toast
   *
   * @param message error message to show the user
   */
  fun showBottomErrorDialog(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
  }

  /**
   * Shows the voice log dialog for the given meal type, reusing an existing one if present
   */

  fun showVoiceDialog(mealType: String) {
    // Holds the FragmentManager itself, not a FragmentTransaction.
    val transaction = supportFragmentManager
    // An existing recorder dialog that is a VoiceInputDialogFragment is dismissed and replaced by a
    // new one with the new arguments.
    getVoiceDialog()?.dismiss()
    val fragment: DialogFragment = VoiceLogBottomDiaogFragment()
    val bundle = Bundle()
    bundle.putString("MEAL_TYPE", mealType)
    // "PICK_DATE_KEY" is added only when a current day index is stored.
    TwinApplication.prefs?.currentDayIndex?.let {
      bundle.putInt("PICK_DATE_KEY", it)
    }
    fragment.arguments = bundle
    fragment.show(transaction, DashBoardActivity.Tag.Recorder.name)
  }

  /**
   * The safe cast yields null when the tagged fragment has another type, so nothing is dismissed.
   */
  private fun getVoiceDialog():VoiceInputDialogFragment? = supportFragmentManager.findFragmentByTag(DashBoardActivity.Tag.Recorder.name) as? VoiceInputDialogFragment

  /**
   * Function to Map the food NLP dtos
   *
   * @param foodNlpDTOList NLP food list
   */
  fun mapFoodDatas(
      foodNlpDTOList: List<FoodNlpDTO>,
      speechToTextOutput: String,
      mealType: String
  ) {
    // Blank speech output stops here: no dates are set, no event is tracked and no navigation
    // happens.
    if (speechToTextOutput.isBlank()) {
      return
    }
    var selectedFoods = SessionStorage.mealSelectedList.value
    val dayIndex = TwinApplication.prefs?.currentDayIndex
    // An empty local list replaces a null session value; it is not written back to the session.
    if (selectedFoods.isNullOrEmpty()) selectedFoods = arrayListOf()
    //Setting meal date  for selected foods
    if (selectedFoods.isNotEmpty()) {
      selectedFoods.forEach { selectedFood ->
        val calendar = Calendar.getInstance()
        // dayIndex shifts today by whole days (for example, -1 gives the same time yesterday). If
        // the food's meal type matches the meal for the current clock time, given as "hour.minute"
        // (13:05 gives "13.5"), that shifted time is used; otherwise the default time for its meal
        // type on that day.
        calendar.add(Calendar.DATE, dayIndex!!)
        if (selectedFood.mealType == Utils.getMealType("${calendar.get(Calendar.HOUR_OF_DAY)}.${calendar.get(Calendar.MINUTE)}")) {
          selectedFood.food.foodLogDateTime = calendar.time
        } else {
          selectedFood.food.foodLogDateTime = Utils.getDefaultMealTime(selectedFood.mealType!!, dayIndex)
        }
      }
    }

    //Setting meal date for FoodNLP Dto
    if (foodNlpDTOList.isNotEmpty()) {
      // Each NLP food gets the current time shifted by dayIndex, and the spoken meal type
      // overwrites its own.
      foodNlpDTOList.forEach { foodLog ->
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, dayIndex!!)
        foodLog.food.foodLogDateTime = calendar.time
        foodLog.mealType = mealType
      }
    }

    //Tracking event for voice log with food names, meal type and meal date
    metrics.trackEvent(
        MixPanelEventTypes.VOICE_LOG,
        mapOf("food_names" to foodNlpDTOList.joinToString(";") { it.food.foodLabel },
            "meal_type" to mealType, "meal_date" to DateUtils.getDateFromCalender(Calendar.getInstance().apply {
          dayIndex?.let {
            add(Calendar.DATE, it)
          }
        }, "yyyy-MM-dd")
        ))
    // dayIndex!! throws here when no day index is stored, even if both lists were empty.
    goToReview(selectedFoods, foodNlpDTOList, mealType, dayIndex!!, speechToTextOutput, false)
  }


  /**
   * Function to move to Review foods screen and display the api response
   *
   * @param selectedFoods foodlist
   * @param foodNlpDtoList Nlp dto list
   */
  private fun goToReview(
      selectedFoods: List<FoodMealTypeDTO>,
      foodNlpDtoList: List<FoodNlpDTO>?,
      mealType: String,
      dayIndex: Int,
      nlpText: String = "",
      isFromReview: Boolean
  ) {
    //Add all foods from list - selectedFoods
    val reviewFoodList = arrayListOf<FoodNlpDTO>()
    // The live session list is changed in place below.
    val savedSelectedFoods = SessionStorage.mealSelectedList.value
    // Each selected food is turned into a FoodNlpDTO; measure!! requires every selected food to
    // have a measure.
    selectedFoods.forEach { foodLog ->
      reviewFoodList.add(
          FoodNlpDTO(
              foodLog.quantity,
              foodLog.measure!!,
              foodLog.mealDateTimeOnly,
              "",
              foodLog.food,
              null,
              null,
              foodLog.mealType
          )
      )
    }
    //Add all foods from list foodNlpDtoList
    foodNlpDtoList?.let {
      // NLP foods come after the selected ones in the review list. Each is also added to the
      // session list unless an entry with the same meal type and food id exists; a null session
      // list skips this.
      reviewFoodList.addAll(it)
      it.forEach { foodLog ->
        val isExist =
            savedSelectedFoods?.filter { foodLog.mealType == it.mealType && foodLog.food.foodId == it.food.foodId }?.size
        if (isExist == 0 && savedSelectedFoods != null) {
          savedSelectedFoods.add(
              FoodMealTypeDTO(
                  foodLog.mealType!!, "", foodLog.food.foodLogDateTime, true, "", foodLog.quantity, foodLog.measure, foodLog.mealDateTimeOnly, foodLog.food, foodLog.voiceFoodLogId
              )
          )
        }
      }
    }
    val bundle = Bundle()
    val gson = Gson()
    // The TypeToken keeps the generic list type for Gson; the list is passed as a JSON string with
    // the meal type, day index, raw speech text and FROM_REVIEW flag.
    val myType = object : TypeToken<java.util.ArrayList<FoodNlpDTO>>() {}.type
    val foodListJson: String = gson.toJson(reviewFoodList, myType)
    bundle.putString("MEAL_TYPE_KEY", mealType)
    bundle.putInt("PICK_DATE_KEY", dayIndex)
    bundle.putString("FOOD_LIST_KEY", foodListJson)
    bundle.putString("NLP_TEXT_KEY", nlpText)
    bundle.putBoolean("FROM_REVIEW", isFromReview)
    val intent = Intent(this, ReviewFoodsActivity::class.java)
    intent.putExtras(bundle)
    startActivity(intent)
  }

  companion object {
    /**
     * Request codes used to tell permission results apart; only CAMERA_REQUEST_CODE is acted on in
     * this class.
     */
    const val MULTIPLE_PERMISSIONS = 10
    const val CAMERA_REQUEST_CODE = 11
    const val channel_id = "garmin_channel"
  }
}
