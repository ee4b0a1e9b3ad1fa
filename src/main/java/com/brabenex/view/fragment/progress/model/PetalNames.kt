/*
 * Pairs each progress petal with the string in petalName, which differs from the constant's name
 * for WEIGHT, LIPIDS and INSULIN.
 */
package com.brabenex.view.fragment.progress.model

enum class PetalNames(val petalName: String) {
    WEIGHT("OBESITY"),
    DIABETES("DIABETES"),
    BP("BP"),
    LIPIDS("DYSLIPIDEMIA"),
    LIVER("LIVER"),
    KIDNEY("KIDNEY"),
    PANCREAS("PANCREAS"),
    HEART("HEART"),
    INSULIN("INSULIN_RESISTANCE"),
    INFLAMMATION("INFLAMMATION")
}
