/*
 * Single-item adapter that inflates the loading row layout and adds no binding of its own.
 */
package com.brabenex.search.fragment

import com.brabenex.R
import com.brabenex.base.adapter.BaseSingleItemAdapter
import com.brabenex.databinding.LoadingItemLayoutBinding

class LoadingAdapter : BaseSingleItemAdapter<LoadingItemLayoutBinding>(R.layout.loading_item_layout)
