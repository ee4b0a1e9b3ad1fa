/*
 * Lets layouts set a RecyclerView's adapter through the adapter attribute.
 */
package com.brabenex.adapter.databinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("adapter")
fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>) {
    view.adapter = adapter
}
