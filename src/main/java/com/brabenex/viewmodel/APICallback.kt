package com.brabenex.viewmodel

import com.zallatra.domain.base.model.Outcome

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for one repository call, split into callbacks: a Success value goes to onSuccess
 * and an Error to onError. The collector first hears of the call when its outcome arrives, so
 * loading is told false before either callback runs.
 */
interface APICallback<T> : FlowCollector<Outcome<T>> {

    fun onSuccess(result: T)

    fun onError(error: Outcome.Error?)

    fun loading(isLoading: Boolean)

    override suspend fun emit(value: Outcome<T>) {
        loading(false)
        when (value) {
            is Outcome.Success -> onSuccess(value.value)
            is Outcome.Error -> onError(value)
        }
    }
}
