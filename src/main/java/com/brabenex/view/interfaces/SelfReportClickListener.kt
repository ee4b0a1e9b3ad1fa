/*
 * Callbacks for choosing a value on a SelfReport at a list position, and for finishing.
 */
package com.brabenex.view.interfaces

import com.brabenex.network.response.SelfReport

interface SelfReportClickListener {
    fun onSelectClick(selfReport: SelfReport, value: String, type: String,position:Int)
    fun onDoneClicked()
}
