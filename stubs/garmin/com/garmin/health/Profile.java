/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the FIT
 * profile's types under the name Profile.Type, the field types of FitTypes that its callers name.
 */
package com.garmin.health;

import com.garmin.health.FitTypes.FieldType;

public class Profile {
    public interface Type {
        FieldType BOOL = FieldType.BOOL;
        FieldType BYTE = FieldType.BYTE;
        FieldType CHECKSUM = FieldType.CHECKSUM;
        FieldType DATE_TIME = FieldType.DATE_TIME;
        FieldType SINT16 = FieldType.SINT16;
        FieldType UINT8 = FieldType.UINT8;
        FieldType UINT16 = FieldType.UINT16;
        FieldType DOG_CONTAINMENT_EVENT = FieldType.DOG_CONTAINMENT_EVENT;
        FieldType VIDEO_OVERLAY_BITS = FieldType.VIDEO_OVERLAY_BITS;
        FieldType VIDEO_RESOLUTION = FieldType.VIDEO_RESOLUTION;
    }
}
