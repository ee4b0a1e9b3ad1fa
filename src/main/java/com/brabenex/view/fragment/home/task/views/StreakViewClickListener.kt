/*
 * Callback that gets the Streak whose view was tapped in StreakView.
 */
package com.brabenex.view.fragment.home.task.views

import com.zallatra.domain.tasks.model.Streak

interface StreakViewClickListener {
    fun onStreakViewClicked(streak: Streak)
}
