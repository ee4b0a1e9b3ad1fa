/*
 * Orders elements by ascending sequenceNumber, so 2 comes before 5; any element that is not an
 * OpsTodoItem throws ClassCastException.
 */
package com.brabenex.view.fragment.home.task

import com.zallatra.domain.tasks.model.OpsTodoItem

import kotlin.comparisons.compareValues

internal class OpsTodoSequenceComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as OpsTodoItem).sequenceNumber, (b as OpsTodoItem).sequenceNumber)
}
