/*
 * Registers four search view models with Dagger, each bound into a multibound ViewModel map under
 * its own class as the ViewModelKey. The @Binds methods are never called; Dagger uses the
 * parameter type as the implementation, so each view model class must itself be injectable.
 */
package com.brabenex.search.di

import androidx.lifecycle.ViewModel
import com.brabenex.di.ViewModelKey
import com.brabenex.search.viewmodel.CuisineSelectionViewModel
import com.brabenex.search.viewmodel.FoodBarcodeScanViewModel
import com.brabenex.search.viewmodel.FoodSearchViewModel
import com.brabenex.search.viewmodel.RecipeSearchViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SearchModule {

    @IntoMap
    @ViewModelKey(RecipeSearchViewModel::class)
    @Binds
    abstract fun recipeSearchViewModel(recipeSearchViewModel: RecipeSearchViewModel): ViewModel

    @IntoMap
    @ViewModelKey(FoodSearchViewModel::class)
    @Binds
    abstract fun foodSearchViewModel(foodSearchViewModel: FoodSearchViewModel): ViewModel

    /**
     * Annotation order differs from the two above, but these entries still go into the same map.
     */
    @ViewModelKey(CuisineSelectionViewModel::class)
    @IntoMap
    @Binds
    abstract fun cuisineSelectionViewModel(viewModel: CuisineSelectionViewModel): ViewModel

    @ViewModelKey(FoodBarcodeScanViewModel::class)
    @IntoMap
    @Binds
    abstract fun foodScanViewModel(viewModel: FoodBarcodeScanViewModel): ViewModel
}
