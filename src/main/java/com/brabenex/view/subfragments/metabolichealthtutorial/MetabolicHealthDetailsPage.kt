package com.brabenex.view.subfragments.metabolichealthtutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brabenex.R

/** How the metabolic health score is read, the last of the three metabolic-health tutorial pages. */
class MetabolicHealthDetailsPage : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_metabolic_health_details, container, false)
    }
}
