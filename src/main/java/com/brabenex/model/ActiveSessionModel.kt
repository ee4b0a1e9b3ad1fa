/*
 * Holds a mutable count and updated date, which default to zero and an empty string.
 */
package com.brabenex.model

data class ActiveSessionModel(
  var count: Int = 0,
  var updatedDate: String = ""
)
