/*
 * Requests foods with getFoodsByRating(1) on an IO thread and publishes the result to recipieList
 * on the main thread. getRedFoods shows the shimmer before the call, and the success and error
 * handlers both hide it before setting the list or the error message. onCleared disposes the
 * shared composite disposable so no handler writes LiveData after the ViewModel is cleared.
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

class KeyReplacementsViewModel @Inject constructor() : BaseViewModel() {

    @Inject lateinit var repository: RecipeRepo
    private val subscription by lazy { CompositeDisposable() }

    var recipieList: MutableLiveData<List<FoodDTO>> = MutableLiveData()


    fun getRedFoods() {
        showShimmer.value = true
        subscription.add(
            repository.getFoodsByRating(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> onSuccess(result) }, { error -> onErrorCallBack(error) })
        )
    }

    private fun onSuccess(result: List<FoodDTO>) {
        // Here the shimmer is hidden before the list is posted.
        showShimmer.value = false
        recipieList.value = result
    }


    private fun onErrorCallBack(error: Throwable?) {
        showShimmer.value = false
        errorMessage.setValue(error?.let { ErrorUtil.getError(it) })
    }

    override fun onCleared() {
        super.onCleared()
        subscription.clear()
        subscription.dispose()
    }


}
