/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): how the background setup of a device ended.
 */
package com.garmin.android.deviceinterface

enum class SetupStatus { SKIPPED }
