/*
 * Serializable record of a symptom type, four severity-named strings and a description.
 */
package com.brabenex.model

import java.io.Serializable

data class Symptoms(
    val type: String,
    val `None`: String,
    val `Mild`: String,
    val `Medium` :String,
    val `High`: String,
    val `Description`: String,

):Serializable
