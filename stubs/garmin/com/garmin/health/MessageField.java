/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a field
 * of a FIT message definition under the name some definitions give it (see FieldDefinition).
 */
package com.garmin.health;

public class MessageField extends FieldDefinition {
    public MessageField(String name, int num, int baseType, double scale, double offset, String units,
                        boolean accumulated, Enum<?> type) {
        super(name, num, baseType, scale, offset, units, accumulated, type);
    }
}
