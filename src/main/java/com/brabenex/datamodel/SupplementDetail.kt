/*
 * Mutable pair of a supplement string and an integer image value.
 */
package com.brabenex.datamodel

data class SupplementDetail(
        var supplement: String,
        var image: Int
)
