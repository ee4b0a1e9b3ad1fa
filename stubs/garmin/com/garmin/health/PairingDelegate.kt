/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the app side of a pairing, registered per unit id.
 */
package com.garmin.health

interface PairingDelegate
