/*
 * Registers dagger.android injector factories for the app's fragments, dialogs and bottom sheets,
 * so that injecting one of them at runtime finds a factory keyed by its class. Each abstract
 * method makes Dagger generate a subcomponent for its return type. That subcomponent is a child of
 * whichever component installs this module, and its factory is bound into the injector map. Most
 * entries are unscoped and add no modules, so their fragments see only the parent's bindings,
 * while the progress and sensor roots add their own scoped modules. The Garmin FAQ modules are
 * included at module level rather than per injector.
 */
package com.brabenex.di.module

import com.brabenex.di.FragmentScope
import com.brabenex.meter.taidoc.dialog.BottomSheetSyncDialog
import com.brabenex.recipe.fragment.FavoriteListFragment
import com.brabenex.recipe.fragment.KeyReplacementsFragment
import com.brabenex.recipe.fragment.MustNotEatFragment
import com.brabenex.recipe.fragment.RecommendationsFragment
import com.brabenex.search.fragment.CuisineSelectionFragment
import com.brabenex.search.fragment.FoodBarcodeScanFragment
import com.brabenex.search.fragment.FoodSearchFragment
import com.brabenex.search.fragment.RecipeSearchFragment
import com.brabenex.view.activity.suspended.fragment.SuspendedFragment
import com.brabenex.view.dx.DXWebFragment
import com.brabenex.view.fragment.NutritionFragment
import com.brabenex.view.fragment.SensorFAQSliderFragment
import com.brabenex.view.fragment.SensorHelpSliderFragment
import com.brabenex.view.fragment.address.AddressCardFragment
import com.brabenex.view.fragment.home.HomeFragment
import com.brabenex.view.fragment.more.MoreFragment
import com.brabenex.view.fragment.progress.ProgressRootFragment
import com.brabenex.view.fragment.progress.cgm.CGMInsightDialogFragment
import com.brabenex.view.fragment.progress.di.ProgressRootModule
import com.brabenex.view.fragment.sensors.SensorRootFragment
import com.brabenex.view.fragment.sensors.di.SensorRootModule
import com.brabenex.view.fragment.searchcountry.SearchCountryFragment
import com.brabenex.view.fragment.sensors.garmin.faq.GarminFaqBottomSheet
import com.brabenex.view.fragment.sensors.garmin.faq.di.GarminFaqModule
import com.brabenex.view.fragment.sensors.garmin.faq.page.FaqPagerFragment
import com.brabenex.view.fragment.sensors.garmin.faq.page.HowToSyncPagerFragment
import com.brabenex.view.fragment.sensors.garmin.faq.page.di.GarminFaqPageModule
import com.brabenex.view.recipe.fragment.RatingFragment
import com.brabenex.view.recipe.fragment.RecipeTagFragment
import com.brabenex.view.recipe.fragment.StepFragment
import com.brabenex.view.recipe.fragment.TwinsIngredientsFragment
import com.brabenex.view.subfragments.ActionCardBottomDialog
import com.brabenex.view.subfragments.AddMoreChoicesSheet
import com.brabenex.view.subfragments.BaseBottomSheet
import com.brabenex.view.subfragments.ChartFragmentDialog
import com.brabenex.view.subfragments.DexcomNudgeAlert
import com.brabenex.view.subfragments.EditSupplementsBottomSheet
import com.brabenex.view.subfragments.FeedbackBottomSheet
import com.brabenex.view.subfragments.FileCategorySheet
import com.brabenex.view.subfragments.FitBitSuccessSheet
import com.brabenex.view.subfragments.FitbitAuthBottomSheet
import com.brabenex.view.subfragments.FitbitNudgeAlert
import com.brabenex.view.subfragments.InsightBottomSheet
import com.brabenex.view.subfragments.MealChangeBottomFragment
import com.brabenex.view.subfragments.MedicineAlertDialog
import com.brabenex.view.subfragments.MetabolicImpactBottomSheet
import com.brabenex.view.subfragments.NutritionSearchFoodBottomDialog
import com.brabenex.view.subfragments.OptimizedTwinBottomDialog
import com.brabenex.view.subfragments.TimezoneChangeAlertDialog
import com.brabenex.view.subfragments.mealcollection.MealCollectionListBottomSheet
import com.brabenex.view.subfragments.mealcollection.MealCollectionsBottomSheet

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Because these two modules are included here and not listed in any injector's modules, their
 * bindings land in the parent component and are visible to every fragment subcomponent below, not
 * only to the Garmin sheet and pages.
 */
@Module(includes = [GarminFaqModule::class, GarminFaqPageModule::class])
abstract class FragmentBuilderModule {

    /**
     * Only the return type matters at runtime: the injector map is keyed by HomeFragment's class,
     * and injecting a HomeFragment with no such entry makes the dispatching injector throw
     * IllegalArgumentException. The method name only has to be unique within this module, because
     * it is used in the generated class names.
     */
    @ContributesAndroidInjector
    abstract fun home(): HomeFragment

    /**
     * This injector is unscoped and has no modules of its own, so each injection of a
     * GarminFaqBottomSheet builds a new subcomponent and unscoped bindings are created anew for
     * each instance, while parent singletons are shared.
     */
    @ContributesAndroidInjector
    abstract fun garminFaq(): GarminFaqBottomSheet

    /**
     * FaqPagerFragment gets its own subcomponent, a sibling of the GarminFaqBottomSheet one rather
     * than its child, so nothing bound only for the sheet's subcomponent is visible to it.
     */
    @ContributesAndroidInjector
    abstract fun faqPage(): FaqPagerFragment

    @ContributesAndroidInjector
    abstract fun howToSync(): HowToSyncPagerFragment

    @ContributesAndroidInjector
    abstract fun suspendFragment(): SuspendedFragment

    @ContributesAndroidInjector
    abstract fun searchCountryFragment(): SearchCountryFragment

    @ContributesAndroidInjector
    abstract fun cuisineSelection(): CuisineSelectionFragment

    @ContributesAndroidInjector
    abstract fun bindRecipeSearchFragment(): RecipeSearchFragment

    @ContributesAndroidInjector
    abstract fun foodBarcodeScan(): FoodBarcodeScanFragment

    @ContributesAndroidInjector
    abstract fun bindFoodSearchFragment(): FoodSearchFragment

    @ContributesAndroidInjector
    abstract fun bindSliderFragment(): SensorHelpSliderFragment

    @ContributesAndroidInjector
    abstract fun bindfaqFragment(): SensorFAQSliderFragment

    @ContributesAndroidInjector
    abstract fun bindOptimizedTwinFragmentt(): OptimizedTwinBottomDialog

    @ContributesAndroidInjector
    abstract fun bindActionCardBottomDialog(): ActionCardBottomDialog

    @ContributesAndroidInjector
    abstract fun bindNutritionFragment(): NutritionFragment

    @ContributesAndroidInjector
    abstract fun bindRatingFragment(): RatingFragment

    @ContributesAndroidInjector
    abstract fun bindKeyReplacementsFragment(): KeyReplacementsFragment

    @ContributesAndroidInjector
    abstract fun bindInsightBottomSheet(): InsightBottomSheet

    @ContributesAndroidInjector
    abstract fun bindMealChangeBottomSheetFragment(): MealChangeBottomFragment

    @ContributesAndroidInjector
    abstract fun bindRecipeStepsFragment(): StepFragment

    @ContributesAndroidInjector
    abstract fun bindTwinsIngredientsFragment(): TwinsIngredientsFragment

    @ContributesAndroidInjector
    abstract fun bindRecipeTagFragment(): RecipeTagFragment

    @ContributesAndroidInjector
    abstract fun bindMustNotEatFragment(): MustNotEatFragment

    @ContributesAndroidInjector
    abstract fun bindNutritionSearchFoodBottomDialog(): NutritionSearchFoodBottomDialog


    /**
     * The root fragments are the fragment injectors here with a scope and their own module. Bindings in
     * ProgressRootModule marked FragmentScope exist once per injected ProgressRootFragment, and a
     * new fragment instance gets fresh ones. Other fragments in this list cannot see
     * ProgressRootModule bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ProgressRootModule::class])
    abstract fun progressRoot(): ProgressRootFragment

    /**
     * This uses the same FragmentScope as progressRoot but gets a distinct subcomponent, so a
     * FragmentScope binding in SensorRootModule is never shared with a ProgressRootFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SensorRootModule::class])
    abstract fun sensorRoot(): SensorRootFragment

    @ContributesAndroidInjector
    abstract fun bindChartsFragment(): ChartFragmentDialog


    @ContributesAndroidInjector
    abstract fun bindMedicineAlertDialog(): MedicineAlertDialog

    //More Fragments
    @ContributesAndroidInjector
    abstract fun bindMoreFragment(): MoreFragment

    @ContributesAndroidInjector
    abstract fun bindTimezoneChangeAlertDialog(): TimezoneChangeAlertDialog

    @ContributesAndroidInjector
    abstract fun bindCGMInsightDialogFragment(): CGMInsightDialogFragment

    @ContributesAndroidInjector
    abstract fun bottomSheetSyncDialog(): BottomSheetSyncDialog

    @ContributesAndroidInjector
    abstract fun fitbitSuccessFragment(): FitBitSuccessSheet

    @ContributesAndroidInjector
    abstract fun fitbitNudgeFragment(): FitbitNudgeAlert

    @ContributesAndroidInjector
    abstract fun dexcomNudgeAlert(): DexcomNudgeAlert

    @ContributesAndroidInjector
    abstract fun bindFitbitAuthBottomSheet(): FitbitAuthBottomSheet

    /**
     * The injector map lookup uses the instance's exact runtime class, so this entry serves only
     * objects whose class is BaseBottomSheet itself; any subclass that is injected needs its own
     * method here.
     */
    @ContributesAndroidInjector
    abstract fun bindBaseBottomSheet(): BaseBottomSheet

    @ContributesAndroidInjector
    abstract fun dxWebFragment(): DXWebFragment

    @ContributesAndroidInjector
    abstract fun bindFavoriteListFragment(): FavoriteListFragment

    @ContributesAndroidInjector
    abstract fun addressCardFragment(): AddressCardFragment

    @ContributesAndroidInjector
    abstract fun editSupplementsBottomSheet(): EditSupplementsBottomSheet

    @ContributesAndroidInjector
    abstract fun feedbackBottomSheet(): FeedbackBottomSheet

    @ContributesAndroidInjector
    abstract fun fileCategorySheet(): FileCategorySheet

    @ContributesAndroidInjector
    abstract fun metabolicImpactBottomSheet(): MetabolicImpactBottomSheet

    // Meal Collection
    @ContributesAndroidInjector
    abstract fun mealCollectionFragment(): MealCollectionsBottomSheet

    @ContributesAndroidInjector
    abstract fun addMoreChoicesSheet(): AddMoreChoicesSheet

    @ContributesAndroidInjector
    abstract fun mealCollectionListBottomSheet(): MealCollectionListBottomSheet

    /**
     * Adding a fragment type that needs injection means adding another method like these;
     * contributing the same type from a second installed module makes Dagger fail at compile time
     * with a duplicate map key.
     */
    @ContributesAndroidInjector
    abstract fun recommendationsFragment(): RecommendationsFragment
}
