/*
 * Registers the screens, and one broadcast receiver, that get members injected through
 * dagger.android. Each method stands for a subcomponent plus an injector-map entry keyed by the
 * returned class; ActivityBuilderModule_DatabaseSyncReceiver spells out that pair for the
 * receiver. The injector looks up an instance's class in that map to build its subcomponent. Only
 * the return type matters, so method names are free, but each class may appear once. Nothing here
 * is called directly, and adding a screen means adding one method.
 */
package com.brabenex.di.module

import com.brabenex.di.ReceiverScope
import com.brabenex.meter.taidoc.MeterActivity
import com.brabenex.meter.taidoc.MeterScanBaseActivity
import com.brabenex.receiver.DatabaseSyncReceiver
import com.brabenex.view.activity.ChatActivity
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.activity.FilesBaseActivity
import com.brabenex.view.activity.FilesReportActivity
import com.brabenex.view.activity.GarminScanningActivity
import com.brabenex.view.activity.LabReportActivity
import com.brabenex.view.activity.LogMuscleActivity
import com.brabenex.view.activity.MedicateActivity
import com.brabenex.view.activity.MyInvoicesActivity
import com.brabenex.view.activity.NutritionInsightActivity
import com.brabenex.view.activity.NutritionRatingActivity
import com.brabenex.view.activity.NutritionStreakDetailActivity
import com.brabenex.view.activity.PreferanceQuestionnaireActivity
import com.brabenex.view.activity.ReviewFoodsActivity
import com.brabenex.view.activity.SeeAllActionsActivity
import com.brabenex.view.activity.SelfReportActivity
import com.brabenex.view.activity.SensorFAQActivity
import com.brabenex.view.activity.SensorHelpActivity
import com.brabenex.view.activity.SensorScanningActivity
import com.brabenex.view.activity.SlidingTutorialsActivity
import com.brabenex.view.activity.UserActivities
import com.brabenex.view.activity.addresscard.AddressCardActivity
import com.brabenex.view.activity.scheduling.SchedulingActivity
import com.brabenex.view.activity.sensor.SensorActivity
import com.brabenex.view.activity.suspended.SuspendedActivity
import com.brabenex.view.dx.DXTwinStoreActivity
import com.brabenex.view.recipe.activity.RecipeActivity
import com.brabenex.view.recipe.activity.RecipeListActivity
import com.brabenex.view.recipe.activity.ViewAllRecipeActivity
import com.brabenex.view.vitals.medicine.PrescriptionUploadActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The activities that Dagger injects, each through its own subcomponent.
 */
@Module
abstract class ActivityBuilderModule {

    /**
     * The method name does not match the returned type. Dagger keys the entry on
     * NutritionRatingActivity alone, so renaming the method changes nothing in injection.
     */
    @ContributesAndroidInjector
    abstract fun activity(): NutritionRatingActivity

    @ContributesAndroidInjector
    abstract fun activityActivity(): UserActivities

    @ContributesAndroidInjector
    abstract fun activityLabReport(): LabReportActivity

    @ContributesAndroidInjector
    abstract fun activitySensorFAQActivity(): SensorFAQActivity

    @ContributesAndroidInjector
    abstract fun activitySensorHelp(): SensorHelpActivity

    @ContributesAndroidInjector
    abstract fun addressCardActivity(): AddressCardActivity

    @ContributesAndroidInjector
    abstract fun chatActivity(): ChatActivity

    @ContributesAndroidInjector
    abstract fun dashBoardActivity(): DashBoardActivity

    @ReceiverScope
    @ContributesAndroidInjector
    abstract fun databaseSyncReceiver(): DatabaseSyncReceiver

    /**
     * Unlike the receiver entry, this entry and the rest carry no scope, so their subcomponents
     * cannot hold scoped bindings of their own.
     */
    @ContributesAndroidInjector
    abstract fun dxActivity(): DXTwinStoreActivity

    @ContributesAndroidInjector
    abstract fun filesBaseActivity(): FilesBaseActivity

    @ContributesAndroidInjector
    abstract fun foodPreferanceActivity(): PreferanceQuestionnaireActivity

    /**
     * Named like a getter, but Dagger never calls it; it only reads the return type.
     */
    @ContributesAndroidInjector
    abstract fun getGarminScanningActivity(): GarminScanningActivity

    @ContributesAndroidInjector
    abstract fun getSensorActivity(): SensorActivity

    @ContributesAndroidInjector
    abstract fun insightsActivity(): NutritionInsightActivity

    @ContributesAndroidInjector
    abstract fun logMuscleActivity(): LogMuscleActivity

    @ContributesAndroidInjector
    abstract fun medicateActivity(): MedicateActivity

    @ContributesAndroidInjector
    abstract fun meterActivity(): MeterActivity

    @ContributesAndroidInjector
    abstract fun myFilesActivity(): FilesReportActivity

    @ContributesAndroidInjector
    abstract fun myInvoicesActivity(): MyInvoicesActivity

    /**
     * Lookup uses the exact runtime class. A subclass of a listed activity that has no entry of
     * its own cannot be injected, even if its parent class has one.
     */
    @ContributesAndroidInjector
    abstract fun myMeterScanBaseActivity(): MeterScanBaseActivity

    @ContributesAndroidInjector
    abstract fun precisionTutorialsActivity(): SlidingTutorialsActivity

    @ContributesAndroidInjector
    abstract fun prescriptionUploadActivity(): PrescriptionUploadActivity

    @ContributesAndroidInjector
    abstract fun recipeListActivity(): RecipeListActivity

    @ContributesAndroidInjector
    abstract fun recipieActivity(): RecipeActivity

    @ContributesAndroidInjector
    abstract fun reviewFoodsActivity(): ReviewFoodsActivity

    @ContributesAndroidInjector
    abstract fun scheduleActitivity(): SchedulingActivity

    @ContributesAndroidInjector
    abstract fun seeAllActionsActivity(): SeeAllActionsActivity

    @ContributesAndroidInjector
    abstract fun selfReportActivity(): SelfReportActivity

    @ContributesAndroidInjector
    abstract fun sensorScanningActivity(): SensorScanningActivity

    @ContributesAndroidInjector
    abstract fun streakDetailActivity(): NutritionStreakDetailActivity

    @ContributesAndroidInjector
    abstract fun suspendedActivity(): SuspendedActivity

    /**
     * Entries are kept in method-name order. A new one can go anywhere, because Dagger ignores
     * order.
     */
    @ContributesAndroidInjector
    abstract fun viewAllRecipeActivity(): ViewAllRecipeActivity
}
