/*
 * Reports a tap on a supplement, passing the tapped SupplementModel.
 */
package com.brabenex.view.adapter

import com.brabenex.network.response.SupplementModel

interface ISupplementClickListener {


    fun onSupplementClicked(supplement: SupplementModel)
}
