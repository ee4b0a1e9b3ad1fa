/*
 * Groups an app's version, version code, id, environment, debug flag and OS version.
 */
package com.zallatra.domain.initialization.models

data class AppInformation(
    val version: Version,
    val versionCode: Int,
    val id: String,
    val environment: Environment,
    val debug: Boolean,
    val osVersion: Int
)
