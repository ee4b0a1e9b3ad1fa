/*
 * Fixed log text marking that a branching-question request was made.
 */
package com.brabenex.viewmodel

internal object GetBranchingQnLog : () -> String {
    override fun invoke() = "Get branching question called"
}
