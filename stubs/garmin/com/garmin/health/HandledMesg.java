/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a FIT message handed to a handler.
 */
package com.garmin.health;

public class HandledMesg {
}
