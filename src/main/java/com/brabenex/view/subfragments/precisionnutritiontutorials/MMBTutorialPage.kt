/*
 * Inflates a tutorial page and styles its description with Utils.getColoredText. The call passes
 * the phrase "87 essential nutrients" and the pink color resource along with the description text.
 * No other behavior.
 */
package com.brabenex.view.subfragments.precisionnutritiontutorials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brabenex.R
import com.brabenex.util.Utils

class MMBTutorialPage : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_mmb_tutorial, container, false)

        // The phrase passed here is expected inside the mmb_description string resource.
        view.findViewById<TextView>(R.id.tvDesc).text =
            Utils.getColoredText(
                requireActivity(), resources.getString(R.string.mmb_description),
                "87 essential nutrients", R.color.twins_pink
            )
        return view
    }
}
