/*
 * Sealed set of three singleton item kinds: header, score, medicine.
 */
package com.brabenex.view.fragment.progress.health.adapter

sealed class RecyclerItem {
    object Header : RecyclerItem()

    object Score : RecyclerItem()

    object Medicine : RecyclerItem()
}
