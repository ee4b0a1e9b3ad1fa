/*
 * Click handler that carries one row's food, view holder, position, sheet view and three shared
 * Ref holders, and passes them with the clicked view to ReviewFoodAdapter.handleClick on each
 * click.
 */
package com.brabenex.view.adapter

import android.view.View
import com.brabenex.datamodel.FoodDTO
import kotlin.jvm.internal.Ref

class ReviewFoodClickListener(
    val selectedMeasureRef: Ref.ObjectRef<*>, val quantityRef:
    Ref.ObjectRef<*>, val subQuantityRef: Ref.ObjectRef<*>,
    val holder: ReviewFoodAdapter.ViewHolder,
    val food: FoodDTO, val adapter: ReviewFoodAdapter,
    val position: Int, val sheetView: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        (ReviewFoodAdapter.handleClick(
            selectedMeasureRef,
            quantityRef, subQuantityRef, holder, food, adapter, position, sheetView, v
        ))
    }
}
