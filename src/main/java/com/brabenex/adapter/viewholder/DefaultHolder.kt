package com.brabenex.adapter.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that keeps the binding of its layout.
 */
open class DefaultHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
