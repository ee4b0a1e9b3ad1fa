/*
 * Gives TaskFragment the graph-wide action to the communicate dialog by delegating to
 * GraphInnerHomeDirections, with showMessageOption defaulting to true. The private constructor
 * blocks instantiation.
 */
package com.brabenex.view.fragment.home.task

import androidx.navigation.NavDirections

import com.brabenex.GraphInnerHomeDirections

class TaskFragmentDirections private constructor() {
    companion object {
        fun actionGlobalCommunicateDialogFragment(showMessageOption: Boolean = true):
                NavDirections = GraphInnerHomeDirections.actionGlobalCommunicateDialogFragment(showMessageOption)
    }
}
