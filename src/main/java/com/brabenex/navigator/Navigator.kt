/*
 * Gathers the app's screen transitions in one place. Each method builds an explicit Intent, a
 * dialog fragment or an external viewer intent for the given Activity or Context and starts it at
 * once. The class holds no state of its own; its only side effect besides navigation is the
 * tutorial flag written to the application prefs. handleCardAction is the dispatcher: it maps an
 * ActionModel's category and type onto the other show methods, or onto a result handed back by
 * SeeAllActionsActivity. Dialog helpers cast the Context to FragmentActivity, and the result-based
 * launchers rely on the caller's onActivityResult.
 */
package com.brabenex.navigator

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity

import com.zallatra.domain.tasks.model.TodoType
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.base.BaseActivity
import com.brabenex.model.ActionModel
import com.brabenex.util.Constants
import com.brabenex.util.Utils
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.activity.FilesReportActivity
import com.brabenex.view.activity.ImealClickListener
import com.brabenex.view.activity.LabReportActivity
import com.brabenex.view.activity.MedicateActivity
import com.brabenex.view.activity.MyInvoicesActivity
import com.brabenex.view.activity.NutritionInsightActivity
import com.brabenex.view.activity.NutritionRatingActivity
import com.brabenex.view.activity.PreferanceQuestionnaireActivity
import com.brabenex.view.activity.ReviewFoodsActivity
import com.brabenex.view.activity.SeeAllActionsActivity
import com.brabenex.view.activity.SelfReportActivity
import com.brabenex.view.activity.SensorFAQActivity
import com.brabenex.view.activity.SensorHelpActivity
import com.brabenex.view.activity.SensorScanningActivity
import com.brabenex.view.activity.SlidingTutorialsActivity
import com.brabenex.view.activity.UserActivities
import com.brabenex.view.activity.WebViewActivity
import com.brabenex.view.dx.DXTwinStoreActivity
import com.brabenex.view.recipe.activity.RecipeListActivity
import com.brabenex.view.subfragments.ActionCardBottomDialog
import com.brabenex.view.subfragments.EditSupplementsBottomSheet
import com.brabenex.view.subfragments.MedicalWarningFragment

import java.io.Serializable

import javax.inject.Inject

/**
 * The constructor is empty and injectable, and there are no fields, so any injected instance
 * behaves the same as any other.
 */
class Navigator @Inject
constructor() {

    // The caller is finished right after starting, so pressing back from the dashboard does not
    // return to it.
    fun showDashBoard(activity: Activity) {
        val actionActivity = Intent(activity, DashBoardActivity::class.java)
        activity.startActivity(actionActivity)
        activity.finish()
    }

    fun showdashBoardClearIntent(activity: Activity) {
        val actionActivity = Intent(activity, DashBoardActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TASK only works together with FLAG_ACTIVITY_NEW_TASK. Combined, they
        // remove every activity in the task and leave the dashboard as its root, which is why the
        // caller is not finished explicitly.
        actionActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(actionActivity)
    }

    fun showSelfReport(activity: Activity) {
        val selfReportactivity = Intent(activity, SelfReportActivity::class.java)
        activity.startActivity(selfReportactivity)
    }

    fun showActivity(activity: Activity) {
        val actionActivity = Intent(activity, UserActivities::class.java)
        activity.startActivity(actionActivity)
    }

    fun showMedicateActivity(activity: Activity, action: ActionModel?) {
        var actionActivity = Intent(activity, MedicateActivity::class.java)
        // With a null action, MedicateActivity starts without the time slot extras.
        if (null != action) {
            actionActivity.putExtra("TIME_SLOT", action.timeSlot.toString())
            actionActivity.putExtra("TIME_SLOT_DISPLAY", action.timeSlotDisplay)
        }
        activity.startActivity(actionActivity)
    }

    fun showLabReportActivity(activity: Activity, reportId: String?) {
        val actionActivity = Intent(activity, LabReportActivity::class.java)
        // A null reportId is still stored under REPORT_ID. showFilesActivity instead leaves the
        // extra out for null or empty ids.
        actionActivity.putExtra("REPORT_ID", reportId)
        activity.startActivity(actionActivity)
    }

    fun showFilesActivity(activity: Activity, reportId: String? = null) {
        val actionActivity = Intent(activity, FilesReportActivity::class.java)
        // TextUtils.isEmpty is true for both null and "", so only a non-empty id is attached.
        if (!TextUtils.isEmpty(reportId)) {
            TwinLogger.v { "Lab report being opened for report id $reportId" }
            actionActivity.putExtra("REPORT_ID", reportId)
        }
        TwinLogger.v { "Navigator is opening report activity" }
        activity.startActivity(actionActivity)
    }

    fun openPDF(activity: Activity, file: Uri) {
        try {
            TwinLogger.i { "Opening PDF file" }
            val pdfIntent = Intent(Intent.ACTION_VIEW)
            // GRANT_READ_URI_PERMISSION lets the viewer app read a content Uri. NO_HISTORY keeps
            // the viewer out of the back stack once the user leaves it.
            pdfIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
            pdfIntent.setDataAndType(file, "application/pdf")
            activity.startActivity(pdfIntent)
        } catch (e: ActivityNotFoundException) {
            // This is reached when no installed app handles application/pdf. The user sees a toast
            // and is then sent to the system downloads view.
            TwinLogger.e { "Opening PDF file failed" }
            Toast.makeText(activity, activity.getString(R.string.no_pdf_reader), Toast.LENGTH_SHORT).show()
            val intent = Intent("android.intent.action.VIEW_DOWNLOADS")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
    }

    fun openImage(activity: Activity, file: Uri) {
        TwinLogger.i { "Opening Image file" }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
        // The MIME type is always image/jpeg, whatever the file's real format is.
        intent.setDataAndType(file, "image/jpeg")
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            TwinLogger.e { "Opening Image file failed" }
            val downloadIntent = Intent("android.intent.action.VIEW_DOWNLOADS")
            downloadIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(downloadIntent)
        }
    }

    fun showMedicalWarning(context: Context, bundle: Bundle) {
        val medicalWarningFragment = MedicalWarningFragment()
        medicalWarningFragment.arguments = bundle
        // The context must be a FragmentActivity; the cast throws ClassCastException otherwise.
        medicalWarningFragment.show((context as FragmentActivity).supportFragmentManager, "TAG")
    }

    fun showEditSupplement(context: Context, bundle: Bundle) {
        var editSupplementSheet = EditSupplementsBottomSheet()
        // Being cancelable lets back or an outside tap dismiss the sheet.
        editSupplementSheet.isCancelable = true
        editSupplementSheet.arguments = bundle
        editSupplementSheet.show((context as FragmentActivity).supportFragmentManager, "TAG")
    }

    fun showReviewScreen(activity: FragmentActivity?, bundle: Bundle) {
        val intent = Intent(activity, ReviewFoodsActivity::class.java)
        intent.putExtras(bundle)
        // When activity is null, nothing is started.
        activity?.startActivity(intent)
    }

    fun showRatingScreen(activity: Activity, bundle: Bundle) {
        val intent = Intent(activity, NutritionRatingActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    fun showSensorHelpScreen(activity: Activity, action: ActionModel, fromFaq: Boolean) {
        val cardPosition: Int
        val cardTitle: String
        // The type selects the help card. For example, "WEIGHT" gives position 1 with "Measure
        // Body composition". The ketone types and "GLUCOSE" share position 2 with a
        // region-dependent title. Any other type returns without opening anything.
        when (action.type) {
            "KETONE", "GLUCOSE_KETONE" -> {
                cardPosition = 2
                cardTitle = if(Utils.isRegionIndia())"Measure BHB" else "Measure Ketones"
            }
            "WEIGHT" -> {
                cardPosition = 1
                cardTitle = "Measure Body composition"
            }
            "BLOOD_PRESSURE" -> {
                cardPosition = 0
                cardTitle = "Measure Blood Pressure"
            }
            "GLUCOSE" -> {
                cardPosition = 2
                cardTitle = if(Utils.isRegionIndia())"Measure BHB" else "Measure Ketones"
            }
            else -> return
        }
        val intent = Intent(activity, SensorHelpActivity::class.java)
        intent.putExtra("cardPosition", cardPosition)
        intent.putExtra("cardTitle", cardTitle)
        // The Serializable cast selects the Serializable overload of putExtra, so ActionModel must
        // implement Serializable.
        intent.putExtra("actionModel", action as Serializable)
        intent.putExtra("fromFAQ", fromFaq)
        activity.startActivity(intent)
    }

    fun showFAQScreen(activity: Activity, action: ActionModel) {
        val cardType: Int
        val cardTitle: String
        // Unlike showSensorHelpScreen, an unknown type still opens the FAQ screen, with an empty
        // title and type 0.
        when (action.type) {
            "KETONE", "GLUCOSE_KETONE", "GLUCOSE" -> {
                cardTitle =  if(Utils.isRegionIndia()) "FAQ’s on BHB Sensor" else "FAQ's on Ketone Meter"
                cardType = 3
            }
            "WEIGHT" -> {
                cardType = 1
                cardTitle = "FAQ’s on Body Composition Scale"
            }
            "BLOOD_PRESSURE" -> {
                cardType = 2
                cardTitle = "FAQ’s on BP Sensor"
            }
            else -> {
                cardTitle = ""
                cardType = 0
            }
        }
        val intent = Intent(activity, SensorFAQActivity::class.java)
        intent.putExtra("cardTitle", cardTitle)
        intent.putExtra("type", cardType)
        intent.putExtra("actionModel", action as Serializable)
        activity.startActivity(intent)
    }

    fun showManualLogSheet(action: ActionModel, context: Context, listener: ActionCardBottomDialog.ActionCardListener?) {
        val bundle = Bundle()
        bundle.putSerializable("ACTIONS", action)
        // The listener goes through the constructor rather than the arguments bundle, and it may
        // be null.
        val actionCardBottomDialog = ActionCardBottomDialog(listener)
        actionCardBottomDialog.arguments = bundle
        // The tag "ACTION_CARD_TAG" differs from the "TAG" used by the other dialog helpers.
        actionCardBottomDialog.show((context as FragmentActivity).supportFragmentManager, "ACTION_CARD_TAG")
    }

    fun showRecipeScreen(activity: Activity) {
        val actionActivity = Intent(activity, RecipeListActivity::class.java)
        activity.startActivity(actionActivity)
    }

    fun showInvoiceScreen(activity: Activity) {
        val actionActivity = Intent(activity, MyInvoicesActivity::class.java)
        activity.startActivity(actionActivity)
    }

    fun showInsights(activity: Activity) {
        val insightsActivity = Intent(activity, NutritionInsightActivity::class.java)
        activity.startActivity(insightsActivity)
    }

    fun showStreakDetailPage(activity: Activity) {
        val intent = Intent(activity, SlidingTutorialsActivity::class.java)
        intent.putExtra("tutorial_type", "precision_nutrition")
        activity.startActivity(intent)
        // The flag is set as soon as the tutorial is launched, not when the user finishes it. If
        // prefs is null, the write is skipped.
        TwinApplication.prefs?.isTutorialShown = true
    }

    fun showPrefernaceQuestionnaire(activity: Activity, type: TodoType) {
        val intent = Intent(activity, PreferanceQuestionnaireActivity::class.java)
        // Only the enum constant's name is passed, as a String extra.
        intent.putExtra("todoType", type.name)
        activity.startActivity(intent)
    }

    fun showDexcomIntgertion(activity: Activity, resultID: Int) {
        val intent = Intent(activity, WebViewActivity::class.java)
        // resultID comes back as the requestCode in the caller's onActivityResult.
        activity.startActivityForResult(intent, resultID)
    }

    fun handleCardAction(
        activity: Activity,
        action: ActionModel,
        isLoggingAvailableForDay: Boolean,
        isLogNew: Boolean
    ) {
        // Categories other than the six matched here do nothing.
        when (action.category) {
            "MEAL" -> {
                // When opened from SeeAllActionsActivity, the meal type is returned as that
                // activity's result and the activity is closed, instead of navigating further.
                if (activity is SeeAllActionsActivity) {
                    val intent = Intent()
                    intent.putExtra("MEAL_TYPE", action.type)
                    intent.putExtra("LOG_NEW", isLogNew)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                } else if (activity is ImealClickListener) {
                    // The !! throws NullPointerException if a MEAL action has no type.
                    activity.onMealClicked(action.type!!, false)
                }
            }
            "SUPPLEMENT" -> {
                if (activity is SeeAllActionsActivity) {
                    val setToTrackerIntent = Intent()
                    setToTrackerIntent.putExtra("TIME_SLOT", action.timeSlot.toString())
                    setToTrackerIntent.putExtra("TIME_SLOT_DISPLAY", action.timeSlotDisplay)
                    activity.setResult(Activity.RESULT_OK, setToTrackerIntent)
                    activity.finish()
                    // The return keeps an activity that is both SeeAllActionsActivity and
                    // ImealClickListener from also receiving the click callback.
                    return
                }
                if (activity is ImealClickListener) {
                    // A supplement with no timeSlotDisplay is ignored quietly.
                    val timeSlotDisplay = action.timeSlotDisplay ?: return
                    activity.onSupplementClicked(action.timeSlot.toString(), timeSlotDisplay)
                }
            }
            "ACTIVITY" -> showActivity(activity)

            "MEDICINE" -> showMedicateActivity(activity, action)

            "OTHER" -> {
                val tempType = action.type
                // The match ignores case and needs only a substring, so any type containing
                // "Medicine" qualifies. A null type makes the comparison false and skips the call.
                if (tempType?.contains("medicine", true) == true) {
                    showMedicateActivity(activity, action)
                }
            }
            "TEST" -> {
                val elementType = action.type
                // fromFaq is the inverse of day logging. When logging is not available for the
                // day, the help screen opens with fromFAQ set to true.
                if (elementType == "SELF_REPORT") showSelfReport(activity) else showSensorHelpScreen(activity, action, !isLoggingAvailableForDay)
            }
        }
    }

    fun showChromeTab(activity : Activity, invoiceUrl : String) {
        val builder = CustomTabsIntent.Builder()
        builder.setShowTitle(true)
        // Color.parseColor reads the string as a #AARRGGBB colour and throws
        // IllegalArgumentException for a malformed value.
        builder.setToolbarColor(Color.parseColor("#FFFF008C"))
        val customTabsIntent: CustomTabsIntent = builder.build()
        customTabsIntent.launchUrl(activity, Uri.parse(invoiceUrl))
    }

    fun showAddDeviceScreen(activity: Activity) {
        // getDefaultAdapter returns null on devices without Bluetooth, which leads to the "not
        // supported" toast.
        val mBluetoothAdapter =  BluetoothAdapter.getDefaultAdapter()
        if (mBluetoothAdapter == null) {
            Toast.makeText(activity, activity.getString(R.string.meter_bluetooth_not_supported), Toast.LENGTH_SHORT).show()
        } else {
            // A BaseActivity caller gets a permission view, first for Bluetooth and then for
            // location, each ending the call. Any other caller only gets a toast when the adapter
            // is off, and location is not checked.
            val baseActivity = activity as? BaseActivity
            if(baseActivity != null){
                if(!Utils.isBLEenabled()){
                    baseActivity.showPermissionView("BT_PERMISSION")
                    return
                }
                if(!Utils.isLocationAllowed(activity)){
                    baseActivity.showPermissionView("LOCATION_PERMISSION")
                    return
                }
            }else{
                if (!mBluetoothAdapter.isEnabled) {
                    Toast.makeText(activity, activity.getString(R.string.meter_bluetooth_not_enabled), Toast.LENGTH_SHORT).show()
                    return
                }
            }
            // Any current QN device connection and discovery are stopped before the scanning
            // screen opens. Both calls are skipped if the application is not a TwinApplication.
            val application = activity.application as? TwinApplication
            application?.disconnectQNDevice()
            application?.stopQNBleDeviceDiscovery()

            val scanningActivity = Intent(activity, SensorScanningActivity::class.java)
            // The scan result returns to the caller's onActivityResult under REQUEST_METERS.
            activity.startActivityForResult(scanningActivity, Constants.REQUEST_METERS)
        }
    }

    fun showDxActivity(activity: Activity) {
        val intent = Intent(activity, DXTwinStoreActivity::class.java)
        activity.startActivity(intent)
    }

    companion object {
        /**
         * TAG holds the fully qualified class name and is not read anywhere inside this class.
         */
        val TAG = Navigator::class.java.name
    }
}
