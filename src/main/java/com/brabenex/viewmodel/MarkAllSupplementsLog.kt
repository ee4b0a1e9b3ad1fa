/*
 * Builds a log message counting the given tasks; an empty list reports Count:0.
 */
package com.brabenex.viewmodel

import com.brabenex.datamodel.Task

internal class MarkAllSupplementsLog(private val list: List<Task>): () -> String {
    override fun invoke(): String {
        return "Marking all supplements, Count:${list.size}"
    }
}
