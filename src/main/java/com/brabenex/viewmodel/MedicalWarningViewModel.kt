/*
 * Asks ApiRepository to disable a notification by id, subscribing on an io thread and observing on
 * the main thread; the outcome is otherwise ignored.
 */
package com.brabenex.viewmodel

import com.brabenex.base.BaseViewModel
import com.brabenex.network.repos.ApiRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MedicalWarningViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Field-injected, so calling disableNotification before injection throws.
     */
    @Inject
    lateinit var repository: ApiRepository

    private val subscription: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    fun disableNotification(notificationId: String) {
        subscription.add(repository.disableNotification(notificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success and failure both clear the composite, disposing every request still
                    // held in it.
                    clearSubsCription()

                },
                        { clearSubsCription() }))
    }

    private fun clearSubsCription() {
        subscription.clear()
    }

}
