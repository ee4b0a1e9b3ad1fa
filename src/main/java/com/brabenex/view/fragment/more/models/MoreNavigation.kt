/*
 * Declares one navigation event, MakeCall, as a sealed hierarchy.
 */
package com.brabenex.view.fragment.more.models

sealed class MoreNavigation {
    object MakeCall : MoreNavigation()
}
