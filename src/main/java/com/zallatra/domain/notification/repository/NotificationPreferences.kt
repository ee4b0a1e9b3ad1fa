/*
 * Declares boolean flags for one-time dialogs, tooltips and alerts, each with a plain getter and
 * setter.
 */
package com.zallatra.domain.notification.repository

interface NotificationPreferences {
    fun isCameraTooltipShown(): Boolean
    fun getPocAssignedDialogShown(): Boolean
    fun getMedicineAlertFlag(): Boolean
    fun getHealthProgressNotification(): Boolean
    fun getCBGTransitionDialogFlag(): Boolean

    fun setPocAssignedDialogShown(shown: Boolean)
    fun setCameraTooltipShown(cameraShown: Boolean)
    fun setMedicineAlertFlag(isAlertShown: Boolean)
    fun setHealthProgressNotification(shown: Boolean)
    fun setCBGTransitionDialogFlag(isShown: Boolean)

    /**
     * This is the only suspending member, so unlike the getters and setters above it must be
     * called from a coroutine.
     */
    suspend fun clear()
}
