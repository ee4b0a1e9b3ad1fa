/*
 * Fetches a nutrition score from the injected repository and publishes its parts as rounded
 * integers. getNutriitonScore turns the shimmer on, runs the request on the IO scheduler and
 * handles the result on the main thread, where the shimmer is cleared and the macro, micro and
 * biota values are set. A failure only clears the shimmer. The lazily created subscription holds
 * each request until onCleared releases it.
 */
package com.brabenex.viewmodel

import androidx.lifecycle.MutableLiveData

import com.brabenex.base.BaseViewModel
import com.brabenex.network.repos.NutritionRepo
import com.brabenex.network.response.NutritionScoreDTO

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.math.roundToInt

import okhttp3.RequestBody

class OptimizedTwinViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var repository: NutritionRepo


    var nutritionScore = MutableLiveData<NutritionScoreDTO>()

    var macroValue = MutableLiveData<Int>()
    var microValue = MutableLiveData<Int>()
    var biotaValue = MutableLiveData<Int>()



    private val subscription: CompositeDisposable by lazy { CompositeDisposable() }

    fun getNutriitonScore(body: RequestBody,date: String) {
        showShimmer.value = true
        subscription.add(
            repository.getNutritionScore(body, date, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        showShimmer.value = false

                        // roundToInt rounds ties upward, so 72.4 becomes 72 and 72.5 becomes 73.
                        macroValue.value = it.macro.roundToInt()
                        microValue.value = it.micro.roundToInt()
                        biotaValue.value = it.biota.roundToInt()

                    },
                    { onErrorCallBack(it) }
                )
        )
    }
    private fun onErrorCallBack(error: Throwable) {
        showShimmer.value = false

    }

    override fun onCleared() {
        super.onCleared()
        subscription.clear()
        // Once disposed, the container disposes anything added later straight away.
        subscription.dispose()
    }
}
