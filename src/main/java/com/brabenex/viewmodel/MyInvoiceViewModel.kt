/*
 * Loads the user's billing invoices and publishes them to invoiceSuccess, or publishes an error
 * message to errorMessage. showShimmer is on while the request runs. Construction also starts a
 * coroutine that reads app configs once. The request runs on the io scheduler, and its results
 * come back on the main thread, so the LiveData value setters run there. The subscription is kept
 * in a CompositeDisposable until the view model is cleared.
 */
package com.brabenex.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.brabenex.base.BaseViewModel
import com.brabenex.network.repos.ApiRepository
import com.brabenex.network.response.InvoiceResponse
import com.brabenex.network.response.error.ErrorUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MyInvoiceViewModel @Inject constructor(
    val repository: ApiRepository,
    val getAppConfigs: GetAppConfigs
) : BaseViewModel() {
    private val subscription by lazy { CompositeDisposable() }
    var invoiceSuccess = MutableLiveData<List<InvoiceResponse>>()
    var appConfigs: AppConfigs? = null

    init {
        launch {
            // first() takes only the first emission from the flow; any outcome other than Success
            // leaves appConfigs null.
            when (val getAppConfigs = getAppConfigs().first()) {
                is Outcome.Success -> {
                    appConfigs = getAppConfigs.value
                }
                else -> {}
            }
        }
    }


    fun getBillingInfo() {
        // Both the success callback and the error callback turn the shimmer back off.
        showShimmer.value = true
        subscription.add(
            repository.getBillingInvoices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { success -> onBillingSuccess(success) },
                    { error -> onErrorCallBack(error) }
                )
        )
    }

    private fun onBillingSuccess(result: List<InvoiceResponse>) {
        showShimmer.value = false
        invoiceSuccess.value = result
    }


    private fun onErrorCallBack(error: Throwable) {
        showShimmer.value = false
        errorMessage.value = ErrorUtil.getError(error)
    }

    override fun onCleared() {
        super.onCleared()
        subscription.clear()
        // Once the composite is disposed, anything added to it later is disposed at once, so a
        // later getBillingInfo call has no effect.
        subscription.dispose()
    }
}
