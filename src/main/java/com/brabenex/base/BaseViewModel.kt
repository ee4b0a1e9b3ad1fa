/*
 * Gives view models a coroutine scope bound to their lifetime, plus LiveData fields that screens
 * can bind to for loading, container visibility, errors and shimmer. Coroutines run on the main
 * dispatcher under a supervisor job, so one failing child leaves its siblings running, and the
 * handler logs uncaught exceptions. onCleared cancels the job, which ends every coroutine launched
 * here.
 */
package com.brabenex.base

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zallatra.logging.TwinLogger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

abstract class BaseViewModel(parentJob: Job? = null) : ViewModel(),
        CoroutineScope {

    protected val job = SupervisorJob(parentJob)

    private val errorHandlerContext = CoroutineExceptionHandler { _, exception ->
        TwinLogger.e(exception) { "uncaught coroutine exception: ${exception.message}" }
    }

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main + errorHandlerContext

    /**
     * These two hold View visibility constants: loading starts hidden and the container starts
     * shown.
     */
    val isLoading = MutableLiveData<Int>().apply { value = View.GONE }
    val canShowContainer = MutableLiveData<Int>().apply { value = View.VISIBLE }
    var error = MutableLiveData<Int>()
    var errorMessage = MutableLiveData<String>()
    var showShimmer = MutableLiveData<Boolean>()

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

}
