/*
 * Bundles a Context, title, message, IMealChangeListener and meal flags into one mutable value
 * passed as a unit; only mealType may be null.
 */
package com.brabenex.model

import android.content.Context
import com.brabenex.view.interfaces.IMealChangeListener

data class ReplaceModel(
    var isChange: Boolean,
    var context: Context,
    var title: String,
    var message: String,
    var mListener: IMealChangeListener,
    var mealType: String?,
    var mType: String,
    var isSkipped: Boolean
)
