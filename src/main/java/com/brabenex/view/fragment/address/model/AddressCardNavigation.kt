/*
 * Three singleton click events in a sealed set, letting a when cover every case.
 */
package com.brabenex.view.fragment.address.model

sealed class AddressCardNavigation {
    object SubmitClick : AddressCardNavigation()
    object FinishClick : AddressCardNavigation()
    object CountryClicked : AddressCardNavigation()
}
