/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a FIT
 * message, its definition (name, number, fields) and the values set on its fields. A value is kept as it
 * is set, by field number and index; the selector of a subfield reads the same value. The typed getters
 * under their several names convert it, and answer null where nothing was set.
 */
package com.garmin.health;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds a message's name, number, field definitions and set values, keyed by field number in
 * ascending order and then by index; setting an index past the end pads the list with nulls. Every
 * getter and setter ignores its subfield argument. The typed getters convert a stored Number to
 * the requested type and read a Boolean as 1 or 0; they return null for an unset index or a
 * non-numeric value. getIntValue and getInt return the count of a field's values, not a value. The
 * public constructor registers the definition with MessageFactory, whose create copies it,
 * including its value lists. write emits this stub's own layout: the number as two little-endian
 * bytes, then for each set field its number, its count of values and each value tagged by a type
 * byte.
 */
public class MessageDefinition implements FitTypes {
    public final String name;
    public final int num;
    public final List<FieldDefinition> fields = new ArrayList<>();
    private final Map<Integer, List<Object>> values = new TreeMap<>();

    /** A definition under its number: MessageFactory makes new messages of that number from it. */
    public MessageDefinition(String name, int num) {
        this(name, num, true);
    }

    MessageDefinition(String name, int num, boolean register) {
        this.name = name;
        this.num = num;
        if (register) MessageFactory.register(this);
    }

    /** A message of the other's definition, holding the other's values. */
    public MessageDefinition(MessageDefinition other) {
        this(other.name, other.num, false);
        fields.addAll(other.fields);
        for (Map.Entry<Integer, List<Object>> e : other.values.entrySet()) values.put(e.getKey(), new ArrayList<>(e.getValue()));
    }

    public void addField(FieldDefinition field) {
        fields.add(field);
    }

    public void setFieldValue(int field, int index, Object value, int subfield) {
        List<Object> list = values.computeIfAbsent(field, k -> new ArrayList<>());
        while (list.size() <= index) list.add(null);
        list.set(index, value);
    }

    public void setValue(int field, int index, Object value, int subfield) {
        setFieldValue(field, index, value, subfield);
    }

    public void setField(int field, int index, Object value, int subfield) {
        setFieldValue(field, index, value, subfield);
    }

    public int getNumFieldValues(int field, int subfield) {
        List<Object> list = values.get(field);
        return list == null ? 0 : list.size();
    }

    /** The number of the field's values (callers read the count of an array field so). */
    public int getIntValue(int field, int subfield) {
        return getNumFieldValues(field, subfield);
    }

    public int getInt(int field, int subfield) {
        return getNumFieldValues(field, subfield);
    }

    private Object value(int field, int index) {
        List<Object> list = values.get(field);
        return list == null || index >= list.size() ? null : list.get(index);
    }

    private Number number(int field, int index) {
        Object v = value(field, index);
        if (v instanceof Boolean) return ((Boolean) v) ? 1 : 0;
        return v instanceof Number ? (Number) v : null;
    }

    public Byte getFieldByteValue(int field, int index, int subfield) {
        Number n = number(field, index);
        return n == null ? null : n.byteValue();
    }

    public Short getFieldShortValue(int field, int index, int subfield) {
        Number n = number(field, index);
        return n == null ? null : n.shortValue();
    }

    public Integer getFieldIntegerValue(int field, int index, int subfield) {
        Number n = number(field, index);
        return n == null ? null : n.intValue();
    }

    public Long getFieldLongValue(int field, int index, int subfield) {
        Number n = number(field, index);
        return n == null ? null : n.longValue();
    }

    public Float getFieldFloatValue(int field, int index, int subfield) {
        Number n = number(field, index);
        return n == null ? null : n.floatValue();
    }

    public Double getFieldDoubleValue(int field, int index, int subfield) {
        Number n = number(field, index);
        return n == null ? null : n.doubleValue();
    }

    public String getStringFieldValue(int field, int index, int subfield) {
        Object v = value(field, index);
        return v == null ? null : v.toString();
    }

    public Byte getByteValue(int field, int index, int subfield) {
        return getFieldByteValue(field, index, subfield);
    }

    public Byte getByte(int field, int index, int subfield) {
        return getFieldByteValue(field, index, subfield);
    }

    public Byte getByteFieldValue(int field, int index, int subfield) {
        return getFieldByteValue(field, index, subfield);
    }

    public Short getShortValue(int field, int index, int subfield) {
        return getFieldShortValue(field, index, subfield);
    }

    public Short getShortFieldValue(int field, int index, int subfield) {
        return getFieldShortValue(field, index, subfield);
    }

    public Short getShort(int field, int index, int subfield) {
        return getFieldShortValue(field, index, subfield);
    }

    public Integer getIntegerValue(int field, int index, int subfield) {
        return getFieldIntegerValue(field, index, subfield);
    }

    public Integer getInteger(int field, int index, int subfield) {
        return getFieldIntegerValue(field, index, subfield);
    }

    public Integer getIntegerFieldValue(int field, int index, int subfield) {
        return getFieldIntegerValue(field, index, subfield);
    }

    public Long getLongValue(int field, int index, int subfield) {
        return getFieldLongValue(field, index, subfield);
    }

    public Long getLongFieldValue(int field, int index, int subfield) {
        return getFieldLongValue(field, index, subfield);
    }

    public Float getFloatValue(int field, int index, int subfield) {
        return getFieldFloatValue(field, index, subfield);
    }

    public Byte[] getFieldByteValues(int field, int subfield) {
        Byte[] a = new Byte[getNumFieldValues(field, subfield)];
        for (int i = 0; i < a.length; i++) a[i] = getFieldByteValue(field, i, subfield);
        return a;
    }

    public Short[] getFieldShortValues(int field, int subfield) {
        Short[] a = new Short[getNumFieldValues(field, subfield)];
        for (int i = 0; i < a.length; i++) a[i] = getFieldShortValue(field, i, subfield);
        return a;
    }

    public Integer[] getFieldIntegerValues(int field, int subfield) {
        Integer[] a = new Integer[getNumFieldValues(field, subfield)];
        for (int i = 0; i < a.length; i++) a[i] = getFieldIntegerValue(field, i, subfield);
        return a;
    }

    public Long[] getFieldLongValues(int field, int subfield) {
        Long[] a = new Long[getNumFieldValues(field, subfield)];
        for (int i = 0; i < a.length; i++) a[i] = getFieldLongValue(field, i, subfield);
        return a;
    }

    public Float[] getFieldFloatValues(int field, int subfield) {
        Float[] a = new Float[getNumFieldValues(field, subfield)];
        for (int i = 0; i < a.length; i++) a[i] = getFieldFloatValue(field, i, subfield);
        return a;
    }

    public Double[] getFieldDoubleValues(int field, int subfield) {
        Double[] a = new Double[getNumFieldValues(field, subfield)];
        for (int i = 0; i < a.length; i++) a[i] = getFieldDoubleValue(field, i, subfield);
        return a;
    }

    public Short[] getShortArray(int field, int subfield) {
        return getFieldShortValues(field, subfield);
    }

    public Integer[] getIntegerArray(int field, int subfield) {
        return getFieldIntegerValues(field, subfield);
    }

    public Float[] getFloatArray(int field, int subfield) {
        return getFieldFloatValues(field, subfield);
    }

    public FitDateTime timestampToDateTime(Long timestamp) {
        return timestamp == null ? null : new FitDateTime(timestamp);
    }

    public FitDateTime toDateTime(Long timestamp) {
        return timestampToDateTime(timestamp);
    }

    /**
     * Writes the message: its number, then each set field as its number, its count of values and each
     * value (a type byte, then the value little-endian, a string as UTF-8 ending in 0).
     */
    public void write(OutputStream out) {
        ByteBuffer b = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
        try {
            out.write(b.putShort((short) num).array(), 0, 2);
            for (Map.Entry<Integer, List<Object>> e : values.entrySet()) {
                out.write(e.getKey());
                out.write(e.getValue().size());
                for (Object v : e.getValue()) {
                    ByteBuffer o = ByteBuffer.allocate(9).order(ByteOrder.LITTLE_ENDIAN);
                    if (v instanceof Byte || v instanceof Boolean) o.put((byte) 1).put(number(v).byteValue());
                    else if (v instanceof Short) o.put((byte) 2).putShort((Short) v);
                    else if (v instanceof Integer) o.put((byte) 4).putInt((Integer) v);
                    else if (v instanceof Long) o.put((byte) 8).putLong((Long) v);
                    else if (v instanceof Float) o.put((byte) 0x44).putFloat((Float) v);
                    else if (v instanceof Double) o.put((byte) 0x48).putDouble((Double) v);
                    else o.put((byte) 0);
                    out.write(o.array(), 0, o.position());
                    if (v != null && !(v instanceof Number) && !(v instanceof Boolean)) {
                        out.write(v.toString().getBytes(StandardCharsets.UTF_8));
                        out.write(0);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Number number(Object v) {
        return v instanceof Boolean ? (((Boolean) v) ? 1 : 0) : (Number) v;
    }
}
