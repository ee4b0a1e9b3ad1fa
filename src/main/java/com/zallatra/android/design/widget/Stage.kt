package com.zallatra.android.design.widget

/**
 * One stage of the diabetes journey as the phase gauge shows it: its name and how many phases
 * it is made of.
 */
data class Stage(val name: String, val phases: Int)
