/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the kind of device being paired.
 */
package com.garmin.health

interface DeviceType
