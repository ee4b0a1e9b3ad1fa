/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the FIT
 * field types under the name that most message definitions use; the enum is FitTypes.FieldType.
 */
package com.garmin.health;

public interface FieldTypes extends FitTypes {
}
