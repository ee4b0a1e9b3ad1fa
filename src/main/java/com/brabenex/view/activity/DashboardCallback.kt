/*
 * Single-method contract for whatever can switch to the progress tab.
 */
package com.brabenex.view.activity

interface DashboardCallback {
    fun goToProgressTab()
}
