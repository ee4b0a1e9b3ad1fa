/*
 * Keeps five one-time "already shown" flags for dialogs, a camera tooltip and a medicine alert in
 * the "notification_prefs" file, behind the NotificationPreferences getters and setters. Each
 * private property is delegated to a boolean entry under its own key, so reading or assigning the
 * property reads or writes that entry. Getters turn an absent (null) value into false, so a fresh
 * or cleared file reports every item as not shown. clear wipes the whole file at once, after which
 * every getter returns false again.
 */
package com.zallatra.android.platform.repositories

import android.content.Context
import com.zallatra.android.platform.internal.bool
import com.zallatra.domain.notification.repository.NotificationPreferences
import javax.inject.Inject

class SharedNotificationPreferences @Inject constructor(context: Context) :
    SharePreferencesRepository(context, PREFS_NAME), NotificationPreferences {

    private var pocAssignedDialogShownFlag by sharedPreferences.bool(COORDINATOR_ASSIGNED_DIALOG)
    private var healthProgressDialogShownFlag by sharedPreferences.bool(HEALTH_PROGRESS_DIALOG)
    private var cameraTooltipShownFlag by sharedPreferences.bool(CAMERA_SHOWN)
    private var medicineAlertShownFlag by sharedPreferences.bool(MEDICINE_ALERT_SHOWN)
    private var cbgTransitionDialogShownFlag by sharedPreferences.bool(TRANSITION_TO_CBG_DIALOG_SHOWN)

    /**
     * Null means this key was never written or was cleared; the elvis maps that to false, and the
     * other getters in this class follow the same rule.
     */
    override fun getPocAssignedDialogShown(): Boolean = pocAssignedDialogShownFlag ?: false

    override fun setPocAssignedDialogShown(shown: Boolean) {
        pocAssignedDialogShownFlag = shown
    }

    override fun getHealthProgressNotification(): Boolean = healthProgressDialogShownFlag ?: false

    override fun setHealthProgressNotification(shown: Boolean) {
        healthProgressDialogShownFlag = shown
    }

    override fun isCameraTooltipShown(): Boolean {
        return cameraTooltipShownFlag ?: false
    }

    override fun setCameraTooltipShown(cameraShown: Boolean) {
        cameraTooltipShownFlag = cameraShown
    }

    override fun setMedicineAlertFlag(isAlertShown: Boolean) {
        medicineAlertShownFlag = isAlertShown
    }

    override fun getMedicineAlertFlag(): Boolean {
        return medicineAlertShownFlag ?: false
    }

    override fun getCBGTransitionDialogFlag(): Boolean = cbgTransitionDialogShownFlag ?: false

    override fun setCBGTransitionDialogFlag(isShown: Boolean) {
        cbgTransitionDialogShownFlag = isShown
    }

    override suspend fun clear() {
        // Clearing the editor removes every key in this file, not only the five flags; apply
        // writes asynchronously, so the suspend function returns without waiting for the disk
        // write.
        sharedPreferences.edit().clear().apply()
    }


    companion object {
        private const val PREFS_NAME = "notification_prefs"
        private const val COORDINATOR_ASSIGNED_DIALOG = "coordinator_assigned_dialog_shown"
        private const val TRANSITION_TO_CBG_DIALOG_SHOWN = "is_transition_to_cbg_dialog_shown"
        private const val HEALTH_PROGRESS_DIALOG = "health_progress_dialog_shown"
        /**
         * Key strings are what is stored on disk, so changing any of these values makes earlier
         * saved flags unreachable and they read as false.
         */
        private const val CAMERA_SHOWN = "CAMERA_SHOWN"
        private const val MEDICINE_ALERT_SHOWN = "medicine_alert_shown"
    }
}
