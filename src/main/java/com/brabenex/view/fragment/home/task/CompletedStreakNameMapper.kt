/*
 * Turns a completed streak into display text: the name of its type, lowercased under the device's
 * default locale, so results can vary by locale.
 */
package com.brabenex.view.fragment.home.task

import com.zallatra.domain.tasks.model.Streak

import java.util.Locale

private object CompletedStreakNameMapper : (Streak) -> CharSequence {
    override fun invoke(streak: Streak): CharSequence = streak.type.name.lowercase(Locale.getDefault())
}
