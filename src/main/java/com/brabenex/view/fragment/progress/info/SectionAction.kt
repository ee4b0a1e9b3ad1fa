/*
 * Closed set of the three phase taps the view model posts.
 */
package com.brabenex.view.fragment.progress.info

sealed class SectionAction {
    object NormalizeClick : SectionAction()
    object HealingClick : SectionAction()
    object SustainingClick : SectionAction()
}
