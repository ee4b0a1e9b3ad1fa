/*
 * Pairs a title and text content with an integer image value.
 */
package com.brabenex.model

data class InsightsData(
    var title: String,
    var content: String,
    var image: Int,
)
