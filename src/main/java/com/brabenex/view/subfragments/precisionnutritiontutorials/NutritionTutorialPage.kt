/*
 * Inflates a tutorial page and, once the stored preference says the tutorial has been shown, swaps
 * its title for the learn_about string.
 */
package com.brabenex.view.subfragments.precisionnutritiontutorials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brabenex.R
import com.brabenex.TwinApplication

class NutritionTutorialPage : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_nutrition_tutorial, container, false)

        // The preference is read on every inflation, so the title reflects the preference's
        // current value.
        if (TwinApplication.prefs?.isTutorialShown!!) {
            view.findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.learn_about)
        }
        return view
    }
}
