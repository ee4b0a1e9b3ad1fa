/*
 * Root host for the progress section: BaseRootFragment takes its ViewModel class, layout and
 * navigation graph from these three overrides.
 */
package com.brabenex.view.fragment.progress

import com.brabenex.R
import com.brabenex.base.BaseRootFragment

class ProgressRootFragment : BaseRootFragment<ProgressRootViewModel>() {

    override val viewModelClass = ProgressRootViewModel::class
    override val layoutId = R.layout.fragment_progress_root
    override val graphId = R.navigation.graph_progress
}
