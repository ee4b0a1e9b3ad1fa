/*
 * Groups a streak title with an icon id and gradient start and end values.
 */
package com.brabenex.view.fragment.home.task

data class StreakViewType(val title: String, val iconId: Int, val gradientStart: Int, val gradientEnd: Int)
