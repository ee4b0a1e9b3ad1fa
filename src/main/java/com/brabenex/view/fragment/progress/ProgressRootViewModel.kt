/*
 * Empty injectable ViewModel for the progress root; it adds nothing to BaseViewModelCompat.
 */
package com.brabenex.view.fragment.progress

import com.brabenex.base.BaseViewModelCompat

import javax.inject.Inject

class ProgressRootViewModel @Inject constructor() : BaseViewModelCompat()
