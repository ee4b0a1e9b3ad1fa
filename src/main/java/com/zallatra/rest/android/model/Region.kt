/*
 * Wraps a single region name string in an immutable value holder.
 */
package com.zallatra.rest.android.model

data class Region(
    val region: String
)
