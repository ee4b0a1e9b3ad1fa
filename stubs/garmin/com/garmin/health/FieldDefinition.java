/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a field
 * of a FIT message definition: its name, number, base type, scale, offset, units and profile type, with
 * its subfields (chosen by a selector) and components. The profile type is one of FitTypes.FieldType or
 * FitProfile.FieldType.
 */
package com.garmin.health;

import java.util.ArrayList;
import java.util.List;

public class FieldDefinition {
    public final String name;
    public final int num;
    public final int baseType;
    public final double scale;
    public final double offset;
    public final String units;
    public final boolean accumulated;
    public final Enum<?> type;
    public final List<SubField> subFields = new ArrayList<>();
    public final List<SubfieldDefinition> components = new ArrayList<>();
    /** The components under the name that some definitions use. */
    public final List<SubfieldDefinition> subfields = components;

    public FieldDefinition(String name, int num, int baseType, double scale, double offset, String units,
                           boolean accumulated, Enum<?> type) {
        this.name = name;
        this.num = num;
        this.baseType = baseType;
        this.scale = scale;
        this.offset = offset;
        this.units = units;
        this.accumulated = accumulated;
        this.type = type;
    }
}
