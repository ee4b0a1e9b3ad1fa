/*
 * Navigation events from the barcode scan view model; GoToParentScreen closes the scanner.
 */
package com.brabenex.search.fragment

sealed class FoodScanNavigation {
  object GoToParentScreen : FoodScanNavigation()
}
