/*
 * Fetches the user's region from their IP address as soon as the view model is created, and
 * exposes it through LiveData for the screen to observe. A success stores the value and logs it.
 * An error is only logged and leaves region unset, and any other outcome is ignored.
 */
package com.brabenex.view.fragment.login

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.app.GetRegionFromIp
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.base.invoke
import com.zallatra.logging.TwinLogger
import com.brabenex.base.BaseViewModelCompat
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LoginRegisterRootViewModel @Inject constructor(
    private val getRegionFromIp: GetRegionFromIp
) : BaseViewModelCompat() {
    /**
     * Observers attach to this instance, so assigning a new MutableLiveData here would cut them
     * off from later updates.
     */
    var region = MutableLiveData<String>()

    init {
        launch {
            getRegionFromIp().collect { getRegionFromIpResult ->
                when (getRegionFromIpResult) {
                    is Outcome.Success -> {
                        run {
                            region.value = getRegionFromIpResult.value
                            TwinLogger.i { "Region fetch from IP Address is Successful: " + region.value }
                        }
                    }

                    is Outcome.Error -> {
                        TwinLogger.e { "Region fetch from IP Address is failed: " + getRegionFromIpResult.message }
                    }

                    else -> {

                    }
                }

            }
        }
    }

    companion object {
        const val REGION_IN = "IN"
    }
}
