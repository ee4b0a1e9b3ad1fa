package com.brabenex.view.subfragments.metabolichealthtutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brabenex.R

/** The factors that contribute to metabolic health, the second of the three metabolic-health tutorial pages. */
class FactorsContributingPage : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_factors_contributing, container, false)
    }
}
