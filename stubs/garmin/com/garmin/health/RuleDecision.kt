/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): what a DeviceRule decides on a device.
 */
package com.garmin.health

enum class RuleDecision { ACCEPT, REJECT, NOT_MATCH }
