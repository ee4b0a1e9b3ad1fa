/*
 * Shows a how-it-works streak screen whose toolbar serves as the action bar with an up arrow;
 * tapping it runs onBackPressed, which also calls finish.
 */
package com.brabenex.view.activity

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.brabenex.R
import com.brabenex.base.BaseActivity

class NutritionStreakDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_streak)
        setSupportActionBar(findViewById(R.id.streakToolbar))
        if (supportActionBar != null) {
            supportActionBar?.title = getString(R.string.how_it_works)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        findViewById<Toolbar>(R.id.streakToolbar)
            .setNavigationOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
