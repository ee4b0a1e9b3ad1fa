/*
 * Declares an injectable view model that adds no state or behavior to its base class.
 */
package com.brabenex.view.twilio

import com.brabenex.base.BaseViewModelCompat
import javax.inject.Inject

class TwilioRootViewModel @Inject constructor() : BaseViewModelCompat()
