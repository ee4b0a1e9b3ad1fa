/*
 * Empty injectable view model backing OnboardRootFragment, adding nothing to BaseViewModelCompat.
 */
package com.brabenex.view.fragment.onboard

import com.brabenex.base.BaseViewModelCompat
import javax.inject.Inject

class OnboardRootViewModel @Inject constructor() : BaseViewModelCompat()
