/*
 * Fetches a list of ListRecipeData from the repository's getFavourites call on an IO thread and
 * publishes it to observers on the main thread. getFavoriteList turns showShimmer on, and either
 * onSuccess or onErrorCallBack turns it off while filling recipieList or errorMessage. Each
 * request is held in one composite disposable that onCleared disposes, so pending callbacks stop
 * once the ViewModel is cleared.
 */
package com.brabenex.view.recipe.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brabenex.base.BaseViewModel
import com.brabenex.network.repos.RecipeRepo
import com.brabenex.network.response.error.ErrorUtil
import com.brabenex.recipe.model.ListRecipeData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FavouritesViewModel @Inject constructor() : BaseViewModel() {

    @Inject lateinit var repository: RecipeRepo
    /**
     * Built on first use, so onCleared creates it even if no request was ever made.
     */
    private val subscription by lazy { CompositeDisposable() }

    var recipieList: MutableLiveData<List<ListRecipeData>> = MutableLiveData()


    fun getFavoriteList() {
        showShimmer.value = true
        subscription.add(
            repository.getFavourites()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> onSuccess(result) }, { error -> onErrorCallBack(error) })
        )
    }

    private fun onSuccess(result: List<ListRecipeData>) {
        recipieList.value = result
        showShimmer.value = false
    }


    private fun onErrorCallBack(error: Throwable?) {
        showShimmer.value = false
        errorMessage.value = error?.let { ErrorUtil.getError(it) }
    }

    override fun onCleared() {
        super.onCleared()
        subscription.clear()
        subscription.dispose()
    }


}
