/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a rule that decides on a found device after a number of seconds of scanning.
 */
package com.garmin.health

interface DeviceRule {
    val minSecondsElapsed: Long
    val ruleIdentifier: String?

    fun getDecision(): (BluetoothDeviceInfo) -> RuleDecision
}
