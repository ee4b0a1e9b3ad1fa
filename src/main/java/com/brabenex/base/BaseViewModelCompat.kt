/*
 * Provides the same lifetime-bound coroutine scope as BaseViewModel and adds helpers that turn a
 * use case returning a ReceiveChannel into LiveData. It also adds a check that picks the
 * setupQNLib flag from stored preferences.
 */
package com.brabenex.base

import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zallatra.domain.base.Usecase
import com.zallatra.logging.TwinLogger
import com.brabenex.TwinApplication
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

abstract class BaseViewModelCompat(parentJob: Job? = null) : ViewModel(),
    CoroutineScope, LifecycleObserver {

    protected val job = SupervisorJob(parentJob)

    private val errorHandlerContext = CoroutineExceptionHandler { _, exception ->
        TwinLogger.e(exception) { "uncaught coroutine exception: ${exception.message}" }
    }

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main + errorHandlerContext

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }


    /**
     * Returns the LiveData at once and fills it later: a coroutine on the main dispatcher copies
     * each channel element into it. Any throwable, including the cancellation raised when the view
     * model is cleared, is logged, and the LiveData stops updating.
     */
    protected fun <TIn, TOut> Usecase<TIn, ReceiveChannel<TOut>>.toLiveData(param: TIn): LiveData<TOut> {
        val data = MutableLiveData<TOut>()
        launch {
            try {
                this@toLiveData.invoke(param).consumeEach { data.value = it }
            } catch (e: Throwable) {
                Log.e(BaseViewModelCompat::class.java.simpleName, "exception, ${e.message}")
            }
        }
        return data
    }

    /**
     * Overload for use cases that take no input, which passes Unit.
     */
    protected fun <T> Usecase<Unit, ReceiveChannel<T>>.toLiveData() =
        toLiveData(Unit)

    /**
     * Does nothing unless a non-empty authKey is stored. When one is, it passes true only if user
     * details exist and their region is not "INDIA". Missing details pass false.
     */
    fun setUpQnScale() {
        if (TwinApplication.prefs?.authKey != null && TwinApplication.prefs!!.authKey!!.isNotEmpty()) {
            if (TwinApplication.prefs?.userDetails != null) {
                if (TwinApplication.prefs?.userDetails?.region != "INDIA") {
                    TwinApplication.sThis?.setupQNLib(true)

                } else {
                    TwinApplication.sThis?.setupQNLib(false)
                }
            } else {
                TwinApplication.sThis?.setupQNLib(false)
            }
        }
    }
}
