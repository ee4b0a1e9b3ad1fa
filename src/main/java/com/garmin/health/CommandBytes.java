/*
 * Packs an opcode and its ids into a byte array, opcode first, keeping only each value's low byte:
 * opcode 0x1A with ids [300, 7] gives 1A 2C 07.
 */
package com.garmin.health;

import java.util.ArrayList;
import java.util.List;

public class CommandBytes {
    private Integer opcode;
    private List<Integer> ids;

    public CommandBytes(Integer opcode, List<Integer> ids) {
        this.opcode = opcode;
        // Copied into a new list, so adding to or removing from the caller's list later does not
        // change what toBytes produces.
        this.ids = new ArrayList<>();
        this.ids.addAll(ids);
    }

    public byte[] toBytes() {
        byte[] bytes = new byte[ids.size() + 1];
        bytes[0] = opcode.byteValue();
        int i = 1;
        for (Integer id : ids) {
            bytes[i++] = id.byteValue();
        }
        return bytes;
    }
}
