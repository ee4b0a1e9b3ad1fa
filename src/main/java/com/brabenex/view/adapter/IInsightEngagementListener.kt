package com.brabenex.view.adapter

import com.brabenex.network.response.PlanInsight

/**
 * Listener for notifying the engagement like / dislike action on an insight
 */
interface IInsightEngagementListener {
    /**
     * isLike is true for a like and false for a dislike.
     */
    fun onEngagementClicked(insight: PlanInsight, isLike: Boolean)
}
