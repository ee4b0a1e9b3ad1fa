/*
 * Wraps a list of Symptoms records in one Serializable object.
 */
package com.brabenex.model

import java.io.Serializable

data class SymptomsModel(
    val symptoms: List<Symptoms>,
):Serializable
