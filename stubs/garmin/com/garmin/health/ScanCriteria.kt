/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): what a Bluetooth scan looks for.
 */
package com.garmin.health

class ScanCriteria
