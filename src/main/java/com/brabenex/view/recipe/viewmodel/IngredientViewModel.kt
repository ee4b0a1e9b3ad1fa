/*
 * Fetches FoodDTO items for a given category through the repository's getNutrition call, running
 * the request on an IO thread and delivering results on the main thread. getFavoriteList raises
 * showShimmer, then onSuccess fills nutritionList or onErrorCallBack fills errorMessage, and both
 * lower the shimmer. Subscriptions live in a lazily built composite disposable that onCleared
 * disposes.
 */
package com.brabenex.view.recipe.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brabenex.base.BaseViewModel
import com.brabenex.datamodel.FoodDTO
import com.brabenex.network.repos.RecipeRepo
import com.brabenex.network.response.error.ErrorUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class IngredientViewModel @Inject constructor() : BaseViewModel() {

    @Inject lateinit var repository: RecipeRepo
    private val subscription by lazy { CompositeDisposable() }

    var nutritionList: MutableLiveData<List<FoodDTO>> = MutableLiveData()


    fun getFavoriteList(category: String) {
        showShimmer.value = true
        subscription.add(
            repository.getNutrition(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> onSuccess(result) }, { error -> onErrorCallBack(error) })
        )
    }

    private fun onSuccess(result: List<FoodDTO>) {
        nutritionList.value = result
        showShimmer.value = false
    }

    private fun onErrorCallBack(error: Throwable?) {
        showShimmer.value = false
        // A null error leaves errorMessage holding null.
        errorMessage.value = error?.let { ErrorUtil.getError(it) }
    }

    override fun onCleared() {
        super.onCleared()
        subscription.clear()
        subscription.dispose()
    }


}
