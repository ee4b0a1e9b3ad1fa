/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the FIT
 * profile's field types under the name some message definitions import (a second enum, holding the types
 * that they name).
 */
package com.garmin.health;

public class FitProfile {
    public enum FieldType {
        BYTE, CHECKSUM, DATE_TIME, SINT16, SINT32, UINT8, UINT8Z, UINT16, UINT32, FLOAT32, FLOAT64,
        ACCLIMATIZATION_TREND, GLUCOSE_INFLUENCER_TYPE
    }
}
