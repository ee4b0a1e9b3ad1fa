/*
 * Holds the heading, hint, integer image and type of one action card, with every field mutable.
 */
package com.brabenex.model

data class ActionCardData(
  var heading: String,
  var hint: String,
  var image: Int,
  var type: String
)
