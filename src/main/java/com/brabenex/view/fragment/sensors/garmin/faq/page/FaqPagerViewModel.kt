/*
 * Empty ViewModel with an injectable constructor, used as FaqPagerFragment's viewModelClass.
 */
package com.brabenex.view.fragment.sensors.garmin.faq.page

import com.brabenex.base.BaseViewModelCompat

import javax.inject.Inject

class FaqPagerViewModel @Inject constructor() : BaseViewModelCompat()
