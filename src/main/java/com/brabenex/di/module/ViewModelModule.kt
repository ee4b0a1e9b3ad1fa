/*
 * Registers the app's ViewModel classes with Dagger so they can be obtained by type. Each abstract
 * @Binds @IntoMap method adds one entry to a Dagger map multibinding. The entry's key is the class
 * named in @ViewModelKey, and its value is the injected ViewModel. The included modules are merged
 * into the same graph. The final binding means any code that asks for a ViewModelProvider.Factory
 * receives TwinViewModelFactory.
 */
package com.brabenex.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brabenex.di.TwinViewModelFactory
import com.brabenex.di.ViewModelKey
import com.brabenex.search.di.SearchModule
import com.brabenex.view.activity.chat.di.ChatModule
import com.brabenex.view.activity.sensor.SensorViewModel
import com.brabenex.view.activity.suspended.viewmodel.SuspendedViewModel
import com.brabenex.view.dx.viewmodel.DXViewModel
import com.brabenex.view.fragment.address.AddressCardViewModel
import com.brabenex.view.fragment.home.di.HomeModule
import com.brabenex.view.fragment.more.MoreViewModel
import com.brabenex.view.fragment.progress.cgm.viewmodel.CGMInsightViewModel
import com.brabenex.view.recipe.viewmodel.FavouritesViewModel
import com.brabenex.view.recipe.viewmodel.IngredientViewModel
import com.brabenex.view.recipe.viewmodel.KeyReplacementsViewModel
import com.brabenex.view.recipe.viewmodel.RatingViewModel
import com.brabenex.view.recipe.viewmodel.RecipeTagViewModel
import com.brabenex.view.recipe.viewmodel.RecipieViewModel
import com.brabenex.view.recipe.viewmodel.RecommendationViewModel
import com.brabenex.view.recipe.viewmodel.ViewAllRecipieViewModel
import com.brabenex.viewmodel.ActionCardViewModel
import com.brabenex.viewmodel.ActivitiesViewModel
import com.brabenex.viewmodel.ChartViewModel
import com.brabenex.viewmodel.DashboardViewModel
import com.brabenex.viewmodel.FilesViewModel
import com.brabenex.viewmodel.LabReportViewModel
import com.brabenex.viewmodel.MealChangeViewModel
import com.brabenex.viewmodel.MealCollectionListViewModel
import com.brabenex.viewmodel.MealCollectionViewModel
import com.brabenex.viewmodel.MedicalWarningViewModel
import com.brabenex.viewmodel.MedicateViewModel
import com.brabenex.viewmodel.MeterViewModel
import com.brabenex.viewmodel.MyInvoiceViewModel
import com.brabenex.viewmodel.NutritionInsightViewModel
import com.brabenex.viewmodel.NutritionRatingViewModel
import com.brabenex.viewmodel.NutritionSearchViewModel
import com.brabenex.viewmodel.NutritionViewModel
import com.brabenex.viewmodel.OptimizedTwinViewModel
import com.brabenex.viewmodel.PreferenceQuestionnaireViewModel
import com.brabenex.viewmodel.ReviewFoodsViewodel
import com.brabenex.viewmodel.SeeAllViewModel
import com.brabenex.viewmodel.SelfReportViewModel
import com.brabenex.viewmodel.SensorHelpViewModel
import com.brabenex.viewmodel.TwinSensorViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Modules listed in includes are installed wherever this one is, so any map entries they add share
 * the same key space. Dagger fails the build if two bindings anywhere in a component use the same
 * map key.
 */
@Module(includes = [ChatModule::class,
    HomeModule::class,
    SearchModule::class
])
abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(FilesViewModel::class)
    abstract fun bindsFileUploadModel(filesViewModel: FilesViewModel): ViewModel

    /**
     * Dagger does not check that the key class matches the parameter type. If the two drifted
     * apart, a lookup by one class would hand back an instance of the other, so keep them in step
     * when adding or renaming an entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelfReportViewModel::class)
    abstract fun bindsSelfReportViewModel(selfReportViewModel: SelfReportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MedicateViewModel::class)
    abstract fun bindsMedicineViewModel(medicineViewModel: MedicateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel::class)
    abstract fun bindsDashboardViewModel(dashboardViewModel: DashboardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActionCardViewModel::class)
    abstract fun bindsActionViewModel(actionCardViewModel: ActionCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChartViewModel::class)
    abstract fun bindsChartsViewModel(chartViewModel: ChartViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TwinSensorViewModel::class)
    abstract fun bindsTwinSensorViewModel(twinSensorModel: TwinSensorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MeterViewModel::class)
    abstract fun bindsMeterViewModel(meterViewModel: MeterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MedicalWarningViewModel::class)
    abstract fun bindsMedicalWarningViewModel(medicalWarningViewModel: MedicalWarningViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MealChangeViewModel::class)
    abstract fun bindsMealChangeViewModel(mealChangeViewModel: MealChangeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LabReportViewModel::class)
    abstract fun bindsLabReportViewModel(labViewModel: LabReportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NutritionViewModel::class)
    abstract fun bindsNutritionViewModel(nutritionViewModel: NutritionViewModel): ViewModel

    /**
     * No scope annotation is placed on these bindings, so whether an instance is reused depends on
     * the ViewModel class itself, not on this method.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ActivitiesViewModel::class)
    abstract fun bindsActiviesViewModel(activityViewModel: ActivitiesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecipieViewModel::class)
    abstract fun bindsRecipieViewModel(recipieViewModel: RecipieViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ViewAllRecipieViewModel::class)
    abstract fun bindsViewAllRecipieViewModel(viewAllRecipieViewModel: ViewAllRecipieViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(KeyReplacementsViewModel::class)
    abstract fun bindsKeyReplacementsViewModel(keyReplacementsViewModel: KeyReplacementsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SeeAllViewModel::class)
    abstract fun bindsSeeAllViewModel(seeAllViewModelViewModel: SeeAllViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavouritesViewModel::class)
    abstract fun bindsFavouritesViewModel(favouritesViewModel: FavouritesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(IngredientViewModel::class)
    abstract fun bindsIngredientViewModel(ingredientViewModel: IngredientViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DXViewModel::class)
    abstract fun bindsDXWebViewModel(model: DXViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyInvoiceViewModel::class)
    abstract fun bindsMyInvoiceViewModel(myInvoiceViewModel: MyInvoiceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecommendationViewModel::class)
    abstract fun bindsRecommendationViewModel(recommendationViewModel: RecommendationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MealCollectionViewModel::class)
    abstract fun bindsMealCollectionViewModel(mealCollectionViewModel: MealCollectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MealCollectionListViewModel::class)
    abstract fun bindsMealCollectionListViewModel(mealCollectionListViewModel: MealCollectionListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SuspendedViewModel::class)
    abstract fun bindsSuspensionViewModel(suspendedViewModel: SuspendedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReviewFoodsViewodel::class)
    abstract fun bindsReviewFoodsViewodel(reviewFoodsViewodel: ReviewFoodsViewodel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SensorHelpViewModel::class)
    abstract fun bindsSensorHelpViewModel(sensorHelpViewModel: SensorHelpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MoreViewModel::class)
    abstract fun bindsMoreViewModel(moreViewModel: MoreViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddressCardViewModel::class)
    abstract fun bindsAddressCardViewModel(addressCardViewModel: AddressCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SensorViewModel::class)
    abstract fun bindSensorViewModel(sensorViewModel: SensorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RatingViewModel::class)
    abstract fun bindsRatingViewModel(ratingViewModel: RatingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NutritionInsightViewModel::class)
    abstract fun bindsNutritionInsightViewModel(nutritionInsightViewModel: NutritionInsightViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OptimizedTwinViewModel::class)
    abstract fun bindsOptimizedTwinViewModel(optimizedTwinViewModel: OptimizedTwinViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecipeTagViewModel::class)
    abstract fun bindsRecipeTagViewModel(recipeTagViewModel: RecipeTagViewModel): ViewModel

    /**
     * The return type must stay ViewModel, not the subclass, because the map's value type comes
     * from it; a different return type would start a separate map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NutritionRatingViewModel::class)
    abstract fun bindsNutritionAfterLoggedViewModel(nutritionAfterLoggedViewModel: NutritionRatingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PreferenceQuestionnaireViewModel::class)
    abstract fun bindsFoodPreferanceViewModel(preferanceQuestionnaireViewModel: PreferenceQuestionnaireViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CGMInsightViewModel::class)
    abstract fun bindsCGMInsightViewModel(viewModel: CGMInsightViewModel): ViewModel

    /**
     * Removing an entry here only fails at compile time if some code injects that ViewModel class
     * directly. A lookup through the map by that class would instead find no entry at runtime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NutritionSearchViewModel::class)
    abstract fun bindsNutritionSearchViewModel(nutritionSearchViewModel: NutritionSearchViewModel): ViewModel

    @Binds
    abstract fun bindsViewModelFactory(twinViewModelFactory: TwinViewModelFactory): ViewModelProvider.Factory
}
