/*
 * Callback that reports a selected item by its integer position.
 */
package com.brabenex.view.subfragments

interface IonSelectedListener {
    fun onItemClick(position: Int)
}
