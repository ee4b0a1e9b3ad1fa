/*
 * The closed set of home-screen navigation events. Each case is a stateless singleton object.
 */
package com.brabenex.view.fragment.home.models

sealed class HomeNavigation {

    object MakeCall : HomeNavigation()
    object GoToProgress : HomeNavigation()

}
