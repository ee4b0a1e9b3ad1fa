/*
 * Loads meal collections for the screen. getMealCollection stores the requested meal type, then
 * launches a coroutine that collects the GetMealCollections flow. Each successful emission
 * replaces mealCollectionList, while errors are only logged, so the list keeps its previous value.
 */
package com.brabenex.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.mealcollection.GetMealCollections
import com.zallatra.domain.mealcollection.model.MealCollectionData
import com.zallatra.logging.TwinLogger
import com.brabenex.base.BaseViewModelCompat
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MealCollectionViewModel @Inject
constructor(private val getMealCollectionsCall: GetMealCollections) : BaseViewModelCompat() {

    val mealType            = MutableLiveData<String>()
    val mealCollectionList  = MutableLiveData<List<MealCollectionData>>()

    fun getMealCollection(mealType: String) {
        // The meal type is stored before loading starts but is not passed to the use case, so
        // every call fetches the same collections.
        this.mealType.value = mealType
        launch {
            TwinLogger.d { "Get meal collections called" }
            getMealCollectionsCall.invoke().collect { outcome ->
                when (outcome) {
                    is Outcome.Success -> {
                        mealCollectionList.value = outcome.value
                    }
                    is Outcome.Error -> {
                        TwinLogger.e { "Get meal collections failed, Message:${outcome.message}" }
                    }

                }
            }
        }
    }
}
