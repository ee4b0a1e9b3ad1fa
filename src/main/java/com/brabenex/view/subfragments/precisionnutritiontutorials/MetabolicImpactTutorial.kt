/*
 * Inflates a tutorial page whose description is a plain text resource followed by the words red,
 * orange and green. Each of those words is styled separately through Utils.getColoredText.
 */
package com.brabenex.view.subfragments.precisionnutritiontutorials

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brabenex.R
import com.brabenex.util.Utils

class MetabolicImpactTutorial : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_metabolic_tutorial, container, false)


        val red = Utils.getColoredText(requireActivity(), "red", "red", R.color.tutorial_red)
        val orange =
            Utils.getColoredText(requireActivity(), "orange", "orange", R.color.tutorial_yellow)
        val green = Utils.getColoredText(requireActivity(), "green", "green", R.color.tutorial_green)
        // TextUtils.concat keeps the spans of each part, giving the description, a space, then
        // "red, orange or green" with each color word styled by its own color resource.
        view.findViewById<TextView>(R.id.tvImpactDescription).text = TextUtils.concat(
            resources.getString(R.string.metabolic_impact_desc), " ",
            red, ", ", orange, " or ", green
        )

        return view
    }
}
