package com.brabenex.view.fragment.home

/**
 * Single-method listener that hands one string selection to its implementer on a click.
 */
interface HomeCallback {
    fun onCommunicateClick(intentSelection: String)
}
