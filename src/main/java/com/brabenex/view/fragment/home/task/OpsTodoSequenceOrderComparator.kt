/*
 * Sorts elements by ascending sequenceNumber, so 1 comes before 4; every element must be an
 * OpsTodoItem or the cast throws ClassCastException.
 */
package com.brabenex.view.fragment.home.task

import com.zallatra.domain.tasks.model.OpsTodoItem

import kotlin.comparisons.compareValues

internal class OpsTodoSequenceOrderComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as OpsTodoItem).sequenceNumber, (b as OpsTodoItem).sequenceNumber)
}
