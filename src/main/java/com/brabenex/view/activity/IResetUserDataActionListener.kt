/*
 * A single callback invoked after the user's data has been reset.
 */
package com.brabenex.view.activity

interface IResetUserDataActionListener {
    fun didResetUserData()
}
