/*
 * Stateless sensor root view model that Dagger builds via its injectable constructor.
 */
package com.brabenex.view.fragment.sensors

import com.brabenex.base.BaseViewModelCompat

import javax.inject.Inject

class SensorRootViewModel @Inject constructor() : BaseViewModelCompat()
