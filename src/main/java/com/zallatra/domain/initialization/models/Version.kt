/*
 * Describes a version by its name, build and additional information strings.
 */
package com.zallatra.domain.initialization.models

data class Version(
    val name: String,
    val build: String,
    val additionalInfo: String
)
