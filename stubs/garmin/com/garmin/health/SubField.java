/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a FIT
 * subfield, another reading of its field's value that applies when a reference field holds one of the
 * values given by addMap or addCondition.
 */
package com.garmin.health;

import java.util.ArrayList;
import java.util.List;

public class SubField {
    public final String name;
    public final int baseType;
    public final double scale;
    public final double offset;
    public final String units;
    public final List<Integer> refFields = new ArrayList<>();
    public final List<Long> refValues = new ArrayList<>();

    public SubField(String name, int baseType, double scale, double offset, String units) {
        this.name = name;
        this.baseType = baseType;
        this.scale = scale;
        this.offset = offset;
        this.units = units;
    }

    public void addMap(int refField, long refValue) {
        refFields.add(refField);
        refValues.add(refValue);
    }

    public void addCondition(int refField, long refValue) {
        addMap(refField, refValue);
    }
}
