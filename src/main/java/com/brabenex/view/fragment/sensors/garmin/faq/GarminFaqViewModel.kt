/*
 * Holds the FAQ sheet's switch state as LiveData and flips it on each onToggle call.
 */
package com.brabenex.view.fragment.sensors.garmin.faq

import androidx.lifecycle.MutableLiveData
import com.zallatra.logging.TwinLogger
import com.brabenex.base.BaseViewModelCompat
import javax.inject.Inject

class GarminFaqViewModel @Inject constructor() : BaseViewModelCompat() {
    val toggle = MutableLiveData<Boolean>()

    fun onToggle() {
        // An unset value counts as false, so the first flip without a seed sets true.
        toggle.value = !(toggle.value ?: false)
        TwinLogger.d { "on toggle, value=${toggle.value}" }
    }
}
