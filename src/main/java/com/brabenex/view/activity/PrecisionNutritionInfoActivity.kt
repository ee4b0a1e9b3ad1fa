/*
 * Inflates the activity_precision_nutrition_info layout on creation and adds no behaviour beyond
 * the standard activity lifecycle.
 */
package com.brabenex.view.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.brabenex.R

class PrecisionNutritionInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_precision_nutrition_info)

    }
}
