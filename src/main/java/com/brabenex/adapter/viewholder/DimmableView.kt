/*
 * Declares a contract for views that report a maximum alpha value.
 */
package com.brabenex.adapter.viewholder

interface DimmableView {
    fun getMaxAlpha(): Float
}
