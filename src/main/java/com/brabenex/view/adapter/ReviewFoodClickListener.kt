package com.brabenex.view.adapter

import android.view.View
import com.brabenex.datamodel.FoodDTO
import kotlin.jvm.internal.Ref

/**
 * Forwards clicks to ReviewFoodAdapter.handleClick. Holding Ref boxes lets it read their elements
 * at click time, not at construction.
 */
class ReviewFoodClickListener(
    val firstRef: Ref.ObjectRef<*>, val secondRef:
    Ref.ObjectRef<*>, val thirdRef: Ref.ObjectRef<*>,
    val holder: ReviewFoodAdapter.ViewHolder,
    val dto: FoodDTO, val adapter: ReviewFoodAdapter,
    val index: Int, val view: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        (ReviewFoodAdapter.handleClick(
            firstRef,
            secondRef, thirdRef, holder, dto, adapter, index, view, v
        ))
    }
}
