/*
 * Defines the split summary record, message number 313, with typed reads and writes for its
 * fields. The static block registers message_index and timestamp, then field numbers 0 to 51 in
 * ascending order, then checksum and pad, and attaches subfields to avg_cadence, max_cadence and
 * total_cycles by their positions in that list, so the order of addField calls must stay as it is.
 * Most accessors pass 65535 as the last argument; the cadence and cycle variants pass 0, 1 or 2,
 * the positions at which subfields were added. Enum fields are stored as their numeric value and
 * turned back into SplitType, Sport, SubSport or SwimStroke on read.
 */
package com.garmin.health;

public class SplitSummaryMessage extends MessageDefinition {

    /**
     * Constants are declared in no numeric order; the registration order in the static block, not
     * this order, decides each field's list position.
     */
    public static final int FIELD_MAX_TEMPERATURE = 18;
    public static final int FIELD_MIN_TEMPERATURE = 19;
    public static final int FIELD_AVG_VERTICAL_OSCILLATION = 20;
    public static final int FIELD_AVG_VERTICAL_RATIO = 21;
    public static final int FIELD_AVG_STANCE_TIME = 22;
    public static final int FIELD_AVG_STANCE_TIME_BALANCE = 23;
    public static final int FIELD_AVG_STEP_LENGTH = 24;
    public static final int FIELD_AVG_POWER = 25;
    public static final int FIELD_MAX_POWER = 26;
    public static final int FIELD_NORMALIZED_POWER = 27;
    public static final int FIELD_LEFT_RIGHT_BALANCE = 28;
    public static final int FIELD_TIME_STANDING = 29;
    public static final int FIELD_AVG_LEFT_PCO = 30;
    public static final int FIELD_AVG_RIGHT_PCO = 31;
    public static final int FIELD_AVG_LEFT_POWER_PHASE = 32;
    public static final int FIELD_AVG_LEFT_POWER_PHASE_PEAK = 33;
    public static final int FIELD_AVG_RIGHT_POWER_PHASE = 34;
    public static final int FIELD_AVG_RIGHT_POWER_PHASE_PEAK = 35;
    public static final int FIELD_AVG_POWER_POSITION = 36;
    public static final int FIELD_MAX_POWER_POSITION = 37;
    public static final int FIELD_AVG_LEFT_TORQUE_EFFECTIVENESS = 38;
    public static final int FIELD_AVG_RIGHT_TORQUE_EFFECTIVENESS = 39;
    public static final int FIELD_AVG_LEFT_PEDAL_SMOOTHNESS = 40;
    public static final int FIELD_AVG_RIGHT_PEDAL_SMOOTHNESS = 41;
    public static final int FIELD_AVG_COMBINED_PEDAL_SMOOTHNESS = 42;
    public static final int FIELD_AVG_FLOW = 43;
    public static final int FIELD_TOTAL_GRIT = 44;
    public static final int FIELD_AVG_CDA = 45;
    public static final int FIELD_AVG_WATTS_PER_CDA = 46;
    public static final int FIELD_SWIM_STROKE = 47;
    public static final int FIELD_NUM_ACTIVE_LENGTHS = 48;
    public static final int FIELD_AVG_SWOLF = 49;
    public static final int FIELD_AVG_STROKE_DISTANCE = 50;
    public static final int FIELD_AVG_STROKES_PER_LENGTH = 51;
    /**
     * message_index and timestamp take numbers 254 and 253, outside the 0–51 range of the data
     * fields, yet they are registered first.
     */
    public static final int FIELD_MESSAGE_INDEX = 254;
    public static final int FIELD_TIMESTAMP = 253;
    public static final int FIELD_SPLIT_TYPE = 0;
    public static final int FIELD_SPORT = 1;
    public static final int FIELD_SUB_SPORT = 2;
    public static final int FIELD_NUM_SPLITS = 3;
    public static final int FIELD_TOTAL_TIMER_TIME = 4;
    public static final int FIELD_TOTAL_DISTANCE = 5;
    public static final int FIELD_AVG_SPEED = 6;
    public static final int FIELD_MAX_SPEED = 7;
    public static final int FIELD_TOTAL_ASCENT = 8;
    public static final int FIELD_TOTAL_DESCENT = 9;
    public static final int FIELD_AVG_HEART_RATE = 10;
    public static final int FIELD_MAX_HEART_RATE = 11;
    public static final int FIELD_AVG_VERT_SPEED = 12;
    public static final int FIELD_TOTAL_CALORIES = 13;
    public static final int FIELD_AVG_CADENCE = 14;
    public static final int FIELD_MAX_CADENCE = 15;
    public static final int FIELD_TOTAL_CYCLES = 16;
    public static final int FIELD_AVG_TEMPERATURE = 17;

    /**
     * Checksum and pad use the same numbers, 252 and 251, as in SpinCalDataMessage.
     */
    public static final int FIELD_CHECKSUM = 252;
    public static final int FIELD_PAD = 251;

    /**
     * One class-level definition named split_summary with number 313, the same number the
     * no-argument constructor gives MessageFactory; the static block fills its field list.
     */
    protected static final MessageDefinition SPLIT_SUMMARY = new MessageDefinition("split_summary", 313);


    static {
        // Registering message_index and timestamp first puts them at list positions 0 and 1, so
        // each data field numbered n from 0 to 51 ends up at position n + 2; for example
        // split_type, number 0, sits at position 2.
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("message_index", SplitSummaryMessage.FIELD_MESSAGE_INDEX, 132, 1.0, 0.0, "", false, FieldTypes.FieldType.MESSAGE_INDEX));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("timestamp", SplitSummaryMessage.FIELD_TIMESTAMP, 134, 1.0, 0.0, "s", false, FieldTypes.FieldType.DATE_TIME));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("split_type", SplitSummaryMessage.FIELD_SPLIT_TYPE, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.SPLIT_TYPE));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("sport", SplitSummaryMessage.FIELD_SPORT, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.SPORT));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("sub_sport", SplitSummaryMessage.FIELD_SUB_SPORT, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.SUB_SPORT));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("num_splits", SplitSummaryMessage.FIELD_NUM_SPLITS, 132, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT16));
        // Scaled UINT32 fields such as total_timer_time (scale 1000.0) and total_distance (scale
        // 100.0) are exposed through Float accessors, whereas scale-1.0 counts such as
        // total_calories use Long.
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("total_timer_time", SplitSummaryMessage.FIELD_TOTAL_TIMER_TIME, 134, 1000.0, 0.0, "s", false, FieldTypes.FieldType.UINT32));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("total_distance", SplitSummaryMessage.FIELD_TOTAL_DISTANCE, 134, 100.0, 0.0, "m", false, FieldTypes.FieldType.UINT32));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_speed", SplitSummaryMessage.FIELD_AVG_SPEED, 134, 1000.0, 0.0, "m/s", false, FieldTypes.FieldType.UINT32));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("max_speed", SplitSummaryMessage.FIELD_MAX_SPEED, 134, 1000.0, 0.0, "m/s", false, FieldTypes.FieldType.UINT32));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("total_ascent", SplitSummaryMessage.FIELD_TOTAL_ASCENT, 132, 1.0, 0.0, "m", false, FieldTypes.FieldType.UINT16));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("total_descent", SplitSummaryMessage.FIELD_TOTAL_DESCENT, 132, 1.0, 0.0, "m", false, FieldTypes.FieldType.UINT16));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_heart_rate", SplitSummaryMessage.FIELD_AVG_HEART_RATE, 2, 1.0, 0.0, "bpm", false, FieldTypes.FieldType.UINT8));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("max_heart_rate", SplitSummaryMessage.FIELD_MAX_HEART_RATE, 2, 1.0, 0.0, "bpm", false, FieldTypes.FieldType.UINT8));
        // avg_vert_speed is the one SINT32 field, code 133, so it can carry negative values; its
        // accessors use Float.
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_vert_speed", SplitSummaryMessage.FIELD_AVG_VERT_SPEED, 133, 1000.0, 0.0, "m/s", false, FieldTypes.FieldType.SINT32));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("total_calories", SplitSummaryMessage.FIELD_TOTAL_CALORIES, 134, 1.0, 0.0, "kcal", false, FieldTypes.FieldType.UINT32));
        // avg_cadence is the seventeenth addField call, so it sits at position 16, which is field
        // number 14 plus the two leading fields, and that is the position fields.get(16) below
        // reaches.
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_cadence", SplitSummaryMessage.FIELD_AVG_CADENCE, 132, 128.0, 0.0, "rpm", false, FieldTypes.FieldType.UINT16));
        // If an addField call were inserted above this line, fields.get(16) would point at a
        // different field and these cadence subfields would attach to it instead.
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(16).subFields.add(new SubField("avg_running_cadence", 132, 128.0, 0.0, "strides/min"));
        // The condition's field is FIELD_SPORT, so this subfield applies when sport holds 1.
        // subFields.get(0) depends on this subfield being added first. Accessors that pass 0 as
        // the last argument reach it.
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(16).subFields.get(0).addCondition(SplitSummaryMessage.FIELD_SPORT, 1L);
        // Position 1 is conditioned on FIELD_SPORT value 5; getAvgCadenceAlt and setAvgCadenceRaw
        // pass 1 and so go through this subfield.
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(16).subFields.add(new SubField("avg_swimming_cadence", 132, 128.0, 0.0, "strokes/min"));
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(16).subFields.get(1).addCondition(SplitSummaryMessage.FIELD_SPORT, 5L);
        // Position 2 gets two addCondition calls, values 15 and 37, both on FIELD_SPORT and both
        // registered against this one subfield; getAvgCadenceOther and setAvgCadenceAlt pass 2.
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(16).subFields.add(new SubField("avg_paddlesport_cadence", 132, 128.0, 0.0, "strokes/min"));
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(16).subFields.get(2).addCondition(SplitSummaryMessage.FIELD_SPORT, 15L);
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(16).subFields.get(2).addCondition(SplitSummaryMessage.FIELD_SPORT, 37L);
        // max_cadence, number 15, lands at position 17 and receives the same three subfields with
        // the same sport values in the same order, so position 0, 1 or 2 means the same condition
        // set for both cadence fields.
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("max_cadence", SplitSummaryMessage.FIELD_MAX_CADENCE, 132, 128.0, 0.0, "rpm", false, FieldTypes.FieldType.UINT16));
        // getMaxCadenceRaw and setMaxCadenceRaw pass 0, the Other pair pass 1 and the Alt pair
        // pass 2, matching the order of these three adds.
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(17).subFields.add(new SubField("max_running_cadence", 132, 128.0, 0.0, "strides/min"));
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(17).subFields.get(0).addCondition(SplitSummaryMessage.FIELD_SPORT, 1L);
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(17).subFields.add(new SubField("max_swimming_cadence", 132, 128.0, 0.0, "strokes/min"));
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(17).subFields.get(1).addCondition(SplitSummaryMessage.FIELD_SPORT, 5L);
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(17).subFields.add(new SubField("max_paddlesport_cadence", 132, 128.0, 0.0, "strokes/min"));
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(17).subFields.get(2).addCondition(SplitSummaryMessage.FIELD_SPORT, 15L);
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(17).subFields.get(2).addCondition(SplitSummaryMessage.FIELD_SPORT, 37L);
        // total_cycles, number 16, is position 18; it gets two subfields instead of three, with
        // different sport sets: position 0 for values 1 and 11, position 1 for 2, 5, 15 and 37.
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("total_cycles", SplitSummaryMessage.FIELD_TOTAL_CYCLES, 134, 1.0, 0.0, "cycles", false, FieldTypes.FieldType.UINT32));
        // The Raw accessors for total_cycles pass 0 to reach this subfield, and the Alt accessors
        // pass 1 for the next one.
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(18).subFields.add(new SubField("total_strides", 134, 1.0, 0.0, "strides"));
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(18).subFields.get(0).addCondition(SplitSummaryMessage.FIELD_SPORT, 1L);
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(18).subFields.get(0).addCondition(SplitSummaryMessage.FIELD_SPORT, 11L);
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(18).subFields.add(new SubField("total_strokes", 134, 1.0, 0.0, "strokes"));
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(18).subFields.get(1).addCondition(SplitSummaryMessage.FIELD_SPORT, 2L);
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(18).subFields.get(1).addCondition(SplitSummaryMessage.FIELD_SPORT, 5L);
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(18).subFields.get(1).addCondition(SplitSummaryMessage.FIELD_SPORT, 15L);
        SplitSummaryMessage.SPLIT_SUMMARY.fields.get(18).subFields.get(1).addCondition(SplitSummaryMessage.FIELD_SPORT, 37L);
        // The three temperatures are SINT8, code 1, and surface as Byte, whose signed range of
        // -128 to 127 matches the field exactly.
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_temperature", SplitSummaryMessage.FIELD_AVG_TEMPERATURE, 1, 1.0, 0.0, "C", false, FieldTypes.FieldType.SINT8));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("max_temperature", SplitSummaryMessage.FIELD_MAX_TEMPERATURE, 1, 1.0, 0.0, "C", false, FieldTypes.FieldType.SINT8));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("min_temperature", SplitSummaryMessage.FIELD_MIN_TEMPERATURE, 1, 1.0, 0.0, "C", false, FieldTypes.FieldType.SINT8));
        // These UINT16 fields carry scales of 10.0 or 100.0 and are read and written as Float;
        // avg_power and the other scale-1.0 watt fields below use Integer.
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_vertical_oscillation", SplitSummaryMessage.FIELD_AVG_VERTICAL_OSCILLATION, 132, 10.0, 0.0, "mm", false, FieldTypes.FieldType.UINT16));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_vertical_ratio", SplitSummaryMessage.FIELD_AVG_VERTICAL_RATIO, 132, 100.0, 0.0, "percent", false, FieldTypes.FieldType.UINT16));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_stance_time", SplitSummaryMessage.FIELD_AVG_STANCE_TIME, 132, 10.0, 0.0, "ms", false, FieldTypes.FieldType.UINT16));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_stance_time_balance", SplitSummaryMessage.FIELD_AVG_STANCE_TIME_BALANCE, 132, 100.0, 0.0, "percent", false, FieldTypes.FieldType.UINT16));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_step_length", SplitSummaryMessage.FIELD_AVG_STEP_LENGTH, 132, 10.0, 0.0, "mm", false, FieldTypes.FieldType.UINT16));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_power", SplitSummaryMessage.FIELD_AVG_POWER, 132, 1.0, 0.0, "watts", false, FieldTypes.FieldType.UINT16));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("max_power", SplitSummaryMessage.FIELD_MAX_POWER, 132, 1.0, 0.0, "watts", false, FieldTypes.FieldType.UINT16));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("normalized_power", SplitSummaryMessage.FIELD_NORMALIZED_POWER, 132, 1.0, 0.0, "watts", false, FieldTypes.FieldType.UINT16));
        // left_right_balance has its own FieldType, LEFT_RIGHT_BALANCE_100, on a 132 code, yet its
        // accessors move a plain Integer.
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("left_right_balance", SplitSummaryMessage.FIELD_LEFT_RIGHT_BALANCE, 132, 1.0, 0.0, "", false, FieldTypes.FieldType.LEFT_RIGHT_BALANCE_100));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("time_standing", SplitSummaryMessage.FIELD_TIME_STANDING, 134, 1000.0, 0.0, "s", false, FieldTypes.FieldType.UINT32));
        // PCO values are SINT8 and so may be negative; they come back as Byte.
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_left_pco", SplitSummaryMessage.FIELD_AVG_LEFT_PCO, 1, 1.0, 0.0, "mm", false, FieldTypes.FieldType.SINT8));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_right_pco", SplitSummaryMessage.FIELD_AVG_RIGHT_PCO, 1, 1.0, 0.0, "mm", false, FieldTypes.FieldType.SINT8));
        // The four power-phase fields share a fractional scale and the unit degrees, and they are
        // multi-valued: each has an indexed getter and setter plus a plural getter returning the
        // whole array.
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_left_power_phase", SplitSummaryMessage.FIELD_AVG_LEFT_POWER_PHASE, 2, 0.7111111, 0.0, "degrees", false, FieldTypes.FieldType.UINT8));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_left_power_phase_peak", SplitSummaryMessage.FIELD_AVG_LEFT_POWER_PHASE_PEAK, 2, 0.7111111, 0.0, "degrees", false, FieldTypes.FieldType.UINT8));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_right_power_phase", SplitSummaryMessage.FIELD_AVG_RIGHT_POWER_PHASE, 2, 0.7111111, 0.0, "degrees", false, FieldTypes.FieldType.UINT8));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_right_power_phase_peak", SplitSummaryMessage.FIELD_AVG_RIGHT_POWER_PHASE_PEAK, 2, 0.7111111, 0.0, "degrees", false, FieldTypes.FieldType.UINT8));
        // avg_power_position and max_power_position are also multi-valued, with indexed Integer
        // accessors and Integer[] array getters; their unit is watts and their scale 1.0.
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_power_position", SplitSummaryMessage.FIELD_AVG_POWER_POSITION, 132, 1.0, 0.0, "watts", false, FieldTypes.FieldType.UINT16));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("max_power_position", SplitSummaryMessage.FIELD_MAX_POWER_POSITION, 132, 1.0, 0.0, "watts", false, FieldTypes.FieldType.UINT16));
        // Torque effectiveness and pedal smoothness use scale 2.0 on UINT8 values and are exposed
        // as Float, not Short.
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_left_torque_effectiveness", SplitSummaryMessage.FIELD_AVG_LEFT_TORQUE_EFFECTIVENESS, 2, 2.0, 0.0, "percent", false, FieldTypes.FieldType.UINT8));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_right_torque_effectiveness", SplitSummaryMessage.FIELD_AVG_RIGHT_TORQUE_EFFECTIVENESS, 2, 2.0, 0.0, "percent", false, FieldTypes.FieldType.UINT8));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_left_pedal_smoothness", SplitSummaryMessage.FIELD_AVG_LEFT_PEDAL_SMOOTHNESS, 2, 2.0, 0.0, "percent", false, FieldTypes.FieldType.UINT8));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_right_pedal_smoothness", SplitSummaryMessage.FIELD_AVG_RIGHT_PEDAL_SMOOTHNESS, 2, 2.0, 0.0, "percent", false, FieldTypes.FieldType.UINT8));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_combined_pedal_smoothness", SplitSummaryMessage.FIELD_AVG_COMBINED_PEDAL_SMOOTHNESS, 2, 2.0, 0.0, "percent", false, FieldTypes.FieldType.UINT8));
        // avg_flow and total_grit are the only FLOAT32 fields, code 136, so their stored values
        // are already fractional at scale 1.0.
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_flow", SplitSummaryMessage.FIELD_AVG_FLOW, 136, 1.0, 0.0, "Flow", false, FieldTypes.FieldType.FLOAT32));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("total_grit", SplitSummaryMessage.FIELD_TOTAL_GRIT, 136, 1.0, 0.0, "kGrit", false, FieldTypes.FieldType.FLOAT32));
        // avg_cda has scale 1000.0 and is read as Float, while avg_watts_per_cda at scale 1.0 is
        // read as Integer.
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_cda", SplitSummaryMessage.FIELD_AVG_CDA, 132, 1000.0, 0.0, "m^2", false, FieldTypes.FieldType.UINT16));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_watts_per_cda", SplitSummaryMessage.FIELD_AVG_WATTS_PER_CDA, 132, 1.0, 0.0, "Watts/m^2", false, FieldTypes.FieldType.UINT16));
        // swim_stroke uses code 0 with the SWIM_STROKE type, as split_type, sport and sub_sport
        // do; all four are read through a Short and converted by getByValue.
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("swim_stroke", SplitSummaryMessage.FIELD_SWIM_STROKE, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.SWIM_STROKE));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("num_active_lengths", SplitSummaryMessage.FIELD_NUM_ACTIVE_LENGTHS, 132, 1.0, 0.0, "lengths", false, FieldTypes.FieldType.UINT16));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_swolf", SplitSummaryMessage.FIELD_AVG_SWOLF, 132, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT16));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_stroke_distance", SplitSummaryMessage.FIELD_AVG_STROKE_DISTANCE, 132, 100.0, 0.0, "m", false, FieldTypes.FieldType.UINT16));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("avg_strokes_per_length", SplitSummaryMessage.FIELD_AVG_STROKES_PER_LENGTH, 132, 10.0, 0.0, "strokes / length", false, FieldTypes.FieldType.UINT16));

        // Registered last, after position 53 (avg_strokes_per_length, number 51), so they leave
        // every position used by fields.get above unchanged.
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("checksum", SplitSummaryMessage.FIELD_CHECKSUM, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.CHECKSUM));
        SplitSummaryMessage.SPLIT_SUMMARY.addField(new FieldDefinition("pad", SplitSummaryMessage.FIELD_PAD, 13, 1.0, 0.0, "", false, FieldTypes.FieldType.BYTE));
    }

    /**
     * Asks MessageFactory for message 313, the number SPLIT_SUMMARY was created with; the
     * constructor taking a MessageDefinition wraps one the caller already has.
     */
    public SplitSummaryMessage() {
        super(MessageFactory.createMessage(313));
    }

    public void setTotalDistance(final Float totalDistance) {
        setFieldValue(SplitSummaryMessage.FIELD_TOTAL_DISTANCE, 0, totalDistance, 65535);
    }

    /**
     * Passes 1, reaching total_cycles' second subfield, total_strokes, whose conditions are sport
     * values 2, 5, 15 and 37; getTotalCycles passes 65535 and matches neither subfield position.
     */
    public Long getTotalCyclesAlt() {
        return getLongValue(SplitSummaryMessage.FIELD_TOTAL_CYCLES, 0, 1);
    }

    /**
     * index selects one element of avg_right_power_phase; getAvgRightPowerPhases returns all of
     * them at once.
     */
    public Float getAvgRightPowerPhase(final int index) {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_RIGHT_POWER_PHASE, index, 65535);
    }

    /**
     * total_timer_time is UINT32 with scale 1000.0 and unit s, so it is handled as Float rather
     * than Long.
     */
    public Float getTotalTimerTime() {
        return getFloatValue(SplitSummaryMessage.FIELD_TOTAL_TIMER_TIME, 0, 65535);
    }

    /**
     * Writes total_timer_time's main value with 65535; the Float parameter matches the Float
     * getter and the field's 1000.0 scale.
     */
    public void setTotalTimerTime(final Float totalTimeTime) {
        setFieldValue(SplitSummaryMessage.FIELD_TOTAL_TIMER_TIME, 0, totalTimeTime, 65535);
    }

    /**
     * Passes 0, subfield position 0, avg_running_cadence, conditioned on sport value 1;
     * getAvgCadenceRaw is the getter that passes 65535.
     */
    public Float getAvgCadence() {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_CADENCE, 0, 0);
    }

    /**
     * avg_speed and max_speed are UINT32 at scale 1000.0 with unit m/s, read as Float like the
     * other scaled fields.
     */
    public Float getAvgSpeed() {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_SPEED, 0, 65535);
    }

    public Float getAvgStanceTime() {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_STANCE_TIME, 0, 65535);
    }

    public Float getAvgStanceTimeBalance() {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_STANCE_TIME_BALANCE, 0, 65535);
    }

    public Float getAvgStepLength() {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_STEP_LENGTH, 0, 65535);
    }

    public Float getAvgStrokeDistance() {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_STROKE_DISTANCE, 0, 65535);
    }

    public Float getAvgStrokesPerLength() {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_STROKES_PER_LENGTH, 0, 65535);
    }

    /**
     * Passes 1, reaching avg_swimming_cadence, the subfield conditioned on sport value 5.
     */
    public Float getAvgCadenceAlt() {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_CADENCE, 0, 1);
    }

    public Integer getAvgSwolf() {
        return getIntegerValue(SplitSummaryMessage.FIELD_AVG_SWOLF, 0, 65535);
    }

    /**
     * SINT8 temperature returned as Byte, which keeps its sign.
     */
    public Byte getAvgTemperature() {
        return getByteValue(SplitSummaryMessage.FIELD_AVG_TEMPERATURE, 0, 65535);
    }

    public Float getAvgVertSpeed() {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_VERT_SPEED, 0, 65535);
    }

    /**
     * Vertical oscillation is UINT16 at scale 10.0, unit mm; its setter is named
     * setAvgVertOscillation.
     */
    public Float getAvgVerticalOscillation() {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_VERTICAL_OSCILLATION, 0, 65535);
    }

    public Float getAvgVerticalRatio() {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_VERTICAL_RATIO, 0, 65535);
    }

    /**
     * Scale-1.0 UINT16, so Integer holds the full 0–65535 range that Short could not.
     */
    public Integer getAvgWattsPerCda() {
        return getIntegerValue(SplitSummaryMessage.FIELD_AVG_WATTS_PER_CDA, 0, 65535);
    }

    /**
     * Checksum holds one value, so the element index is fixed at 0.
     */
    public Short getChecksum() {
        return getShortValue(SplitSummaryMessage.FIELD_CHECKSUM, 0, 65535);
    }

    /**
     * Returns the LEFT_RIGHT_BALANCE_100 value as a plain Integer.
     */
    public Integer getLeftRightBalance() {
        return getIntegerValue(SplitSummaryMessage.FIELD_LEFT_RIGHT_BALANCE, 0, 65535);
    }

    /**
     * Passes 65535, so it names none of max_cadence's three subfield positions; getMaxCadenceRaw,
     * getMaxCadenceOther and getMaxCadenceAlt pass 0, 1 and 2.
     */
    public Float getMaxCadence() {
        return getFloatValue(SplitSummaryMessage.FIELD_MAX_CADENCE, 0, 65535);
    }

    /**
     * UINT8 read as Short, which holds 0–255 where Byte could not.
     */
    public Short getMaxHeartRate() {
        return getShortValue(SplitSummaryMessage.FIELD_MAX_HEART_RATE, 0, 65535);
    }
    /**
     * Passes 2, reaching max_paddlesport_cadence, the subfield with sport values 15 and 37.
     */
    public Float getMaxCadenceAlt() {
        return getFloatValue(SplitSummaryMessage.FIELD_MAX_CADENCE, 0, 2);
    }

    /**
     * Power fields at scale 1.0 are read as Integer, wide enough for UINT16's top value of 65535.
     */
    public Integer getMaxPower() {
        return getIntegerValue(SplitSummaryMessage.FIELD_MAX_POWER, 0, 65535);
    }

    /**
     * Returns every element of max_power_position; UINT16 values up to 65535 need Integer, since
     * Short stops at 32767.
     */
    public Integer[] getMaxPowerPositions() {
        return this.getIntegerArray(SplitSummaryMessage.FIELD_MAX_POWER_POSITION, 65535);
    }

    /**
     * Passes 0, reaching max_running_cadence, the subfield with sport value 1.
     */
    public Float getMaxCadenceRaw() {
        return getFloatValue(SplitSummaryMessage.FIELD_MAX_CADENCE, 0, 0);
    }

    public Float getMaxSpeed() {
        return getFloatValue(SplitSummaryMessage.FIELD_MAX_SPEED, 0, 65535);
    }

    /**
     * Calls timestamp.getTimestamp() before storing, so timestamp must not be null; the stored
     * value is that count, not the DateTime object.
     */
    public void setTimestamp(final DateTime timestamp) {
        setFieldValue(SplitSummaryMessage.FIELD_TIMESTAMP, 0, timestamp.getTimestamp(), 65535);
    }

    /**
     * Passes 1, reaching max_swimming_cadence, the subfield with sport value 5.
     */
    public Float getMaxCadenceOther() {
        return getFloatValue(SplitSummaryMessage.FIELD_MAX_CADENCE, 0, 1);
    }

    /**
     * UINT8 heart rate is passed as Short because 255 exceeds Byte's 127.
     */
    public void setAvgHeartRate(final Short avgHeartRate) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_HEART_RATE, 0, avgHeartRate, 65535);
    }

    /**
     * Signed byte, so temperatures below zero come back negative.
     */
    public Byte getMaxTemperature() {
        return getByteValue(SplitSummaryMessage.FIELD_MAX_TEMPERATURE, 0, 65535);
    }

    /**
     * Writes total_cycles with 65535, naming no subfield; setTotalCyclesRaw and setTotalCyclesAlt
     * write through positions 0 and 1.
     */
    public void setTotalCycles(final Long totalCycles) {
        setFieldValue(SplitSummaryMessage.FIELD_TOTAL_CYCLES, 0, totalCycles, 65535);
    }

    /**
     * message_index is UINT16 under the MESSAGE_INDEX type, handled as Integer.
     */
    public Integer getMessageIndex() {
        return getIntegerValue(SplitSummaryMessage.FIELD_MESSAGE_INDEX, 0, 65535);
    }

    public void setMaxHeartRate(final Short maxHeartRate) {
        setFieldValue(SplitSummaryMessage.FIELD_MAX_HEART_RATE, 0, maxHeartRate, 65535);
    }

    public Byte getMinTemperature() {
        return getByteValue(SplitSummaryMessage.FIELD_MIN_TEMPERATURE, 0, 65535);
    }

    /**
     * Writes through subfield position 1, total_strokes, the same position getTotalCyclesAlt
     * reads.
     */
    public void setTotalCyclesAlt(final Long value) {
        setFieldValue(SplitSummaryMessage.FIELD_TOTAL_CYCLES, 0, value, 1);
    }

    public Integer getNormalizedPower() {
        return getIntegerValue(SplitSummaryMessage.FIELD_NORMALIZED_POWER, 0, 65535);
    }

    public void setMessageIndex(final Integer messageIndex) {
        setFieldValue(SplitSummaryMessage.FIELD_MESSAGE_INDEX, 0, messageIndex, 65535);
    }

    public Integer getNumActiveLengths() {
        return getIntegerValue(SplitSummaryMessage.FIELD_NUM_ACTIVE_LENGTHS, 0, 65535);
    }

    /**
     * Writes through subfield position 2, avg_paddlesport_cadence, with sport values 15 and 37.
     */
    public void setAvgCadenceAlt(final Float avgCadenceAlt) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_CADENCE, 0, avgCadenceAlt, 2);
    }

    /**
     * Returns a primitive int and takes no element index, unlike getAvgLeftPowerPhase(index),
     * which returns a boxed Float for one element.
     */
    public int getAvgLeftPowerPhaseValue() {
        return getIntValue(SplitSummaryMessage.FIELD_AVG_LEFT_POWER_PHASE, 65535);
    }

    /**
     * Passes 65535, reading avg_cadence without any of its subfield positions.
     */
    public Float getAvgCadenceRaw() {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_CADENCE, 0, 65535);
    }

    public int getAvgLeftPowerPhasePeakValue() {
        return getIntValue(SplitSummaryMessage.FIELD_AVG_LEFT_POWER_PHASE_PEAK, 65535);
    }

    public void setNumSplits(final Integer numSplits) {
        setFieldValue(SplitSummaryMessage.FIELD_NUM_SPLITS, 0, numSplits, 65535);
    }

    public int getAvgPowerPositionValue() {
        return getIntValue(SplitSummaryMessage.FIELD_AVG_POWER_POSITION, 65535);
    }

    /**
     * total_ascent and total_descent are UINT16 metres at scale 1.0, written as Integer.
     */
    public void setTotalAscent(final Integer totalAscent) {
        setFieldValue(SplitSummaryMessage.FIELD_TOTAL_ASCENT, 0, totalAscent, 65535);
    }

    public int getAvgRightPowerPhaseValue() {
        return getIntValue(SplitSummaryMessage.FIELD_AVG_RIGHT_POWER_PHASE, 65535);
    }

    public void setAvgSpeed(final Float avgSpeed) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_SPEED, 0, avgSpeed, 65535);
    }

    public int getAvgRightPowerPhasePeakValue() {
        return getIntValue(SplitSummaryMessage.FIELD_AVG_RIGHT_POWER_PHASE_PEAK, 65535);
    }

    /**
     * Pairs with setAvgHeartRate; both use Short for the UINT8 field.
     */
    public Short getAvgHeartRate() {
        return getShortValue(SplitSummaryMessage.FIELD_AVG_HEART_RATE, 0, 65535);
    }

    public int getMaxPowerPositionValue() {
        return getIntValue(SplitSummaryMessage.FIELD_MAX_POWER_POSITION, 65535);
    }

    public void setAvgStanceTimeBalance(final Float avgStanceTimeBalance) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_STANCE_TIME_BALANCE, 0, avgStanceTimeBalance, 65535);
    }

    /**
     * num_splits is UINT16, so Integer rather than Short.
     */
    public Integer getNumSplits() {
        return getIntegerValue(SplitSummaryMessage.FIELD_NUM_SPLITS, 0, 65535);
    }

    public void setAvgStepLength(final Float avgStepLength) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_STEP_LENGTH, 0, avgStepLength, 65535);
    }

    /**
     * pad holds a single BYTE, so the index is fixed at 0.
     */
    public Byte getPad() {
        return getByteValue(SplitSummaryMessage.FIELD_PAD, 0, 65535);
    }

    public Float[] getAvgLeftPowerPhases() {
        return this.getFloatArray(SplitSummaryMessage.FIELD_AVG_LEFT_POWER_PHASE, 65535);
    }

    /**
     * A null from getShortValue is returned as null rather than passed to SplitType.getByValue;
     * any other short is looked up by its number.
     */
    public SplitType getSplitType() {
        final Short value = getShortValue(SplitSummaryMessage.FIELD_SPLIT_TYPE, 0, 65535);
        if (value == null) {
            return null;
        }
        return SplitType.getByValue(value);
    }

    public Float[] getAvgLeftPowerPhasePeaks() {
        return this.getFloatArray(SplitSummaryMessage.FIELD_AVG_LEFT_POWER_PHASE_PEAK, 65535);
    }

    /**
     * Reads FIELD_SPORT, the same field every subfield condition in the static block tests, and
     * applies the same null check as getSplitType.
     */
    public Sport getSport() {
        final Short value = getShortValue(SplitSummaryMessage.FIELD_SPORT, 0, 65535);
        if (value == null) {
            return null;
        }
        return Sport.getByValue(value);
    }

    /**
     * Writes through subfield position 1, avg_swimming_cadence, with sport value 5.
     */
    public void setAvgCadenceRaw(final Float avgCadenceRaw) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_CADENCE, 0, avgCadenceRaw, 1);
    }

    /**
     * Same null check as getSplitType, then SubSport.getByValue.
     */
    public SubSport getSubSport() {
        final Short value = getShortValue(SplitSummaryMessage.FIELD_SUB_SPORT, 0, 65535);
        if (value == null) {
            return null;
        }
        return SubSport.getByValue(value);
    }

    public void setAvgVertSpeed(final Float avgVertSpeed) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_VERT_SPEED, 0, avgVertSpeed, 65535);
    }

    /**
     * Null check first, then SwimStroke.getByValue on the stored number.
     */
    public SwimStroke getSwimStroke() {
        final Short value = getShortValue(SplitSummaryMessage.FIELD_SWIM_STROKE, 0, 65535);
        if (value == null) {
            return null;
        }
        return SwimStroke.getByValue(value);
    }

    /**
     * Reads the DATE_TIME field as a Long and converts it with toDateTime; setTimestamp stores the
     * same kind of count from DateTime.getTimestamp().
     */
    public DateTime getTimestamp() {
        return toDateTime(getLongValue(SplitSummaryMessage.FIELD_TIMESTAMP, 0, 65535));
    }

    /**
     * time_standing shares total_timer_time's UINT32 type and 1000.0 scale, and likewise comes
     * back as Float.
     */
    public Float getTimeStanding() {
        return getFloatValue(SplitSummaryMessage.FIELD_TIME_STANDING,0,65535);
    }

    public void setAvgVerticalRatio(final Float avgVerticalRatio) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_VERTICAL_RATIO, 0, avgVerticalRatio, 65535);
    }

    public Integer getTotalAscent() {
        return getIntegerValue(SplitSummaryMessage.FIELD_TOTAL_ASCENT, 0, 65535);
    }

    /**
     * Passes 65535, writing max_cadence outside its subfield positions; setMaxCadenceRaw,
     * setMaxCadenceOther and setMaxCadenceAlt write positions 0, 1 and 2.
     */
    public void setMaxCadence(final Float maxCadence) {
        setFieldValue(SplitSummaryMessage.FIELD_MAX_CADENCE, 0, maxCadence, 65535);
    }

    /**
     * total_calories is UINT32 at scale 1.0, so it needs Long: values above Integer's 2147483647
     * would not fit an int.
     */
    public Long getTotalCalories() {
        return getLongValue(SplitSummaryMessage.FIELD_TOTAL_CALORIES, 0, 65535);
    }

    /**
     * Writes position 2, max_paddlesport_cadence.
     */
    public void setMaxCadenceAlt(final Float maxCadenceAlt) {
        setFieldValue(SplitSummaryMessage.FIELD_MAX_CADENCE, 0, maxCadenceAlt, 2);
    }

    /**
     * Passes 65535; the Raw and Alt variants read total_cycles through subfield positions 0 and 1.
     */
    public Long getTotalCycles() {
        return getLongValue(SplitSummaryMessage.FIELD_TOTAL_CYCLES, 0, 65535);
    }

    /**
     * Writes position 0, max_running_cadence.
     */
    public void setMaxCadenceRaw(final Float maxCadenceRaw) {
        setFieldValue(SplitSummaryMessage.FIELD_MAX_CADENCE, 0, maxCadenceRaw, 0);
    }

    public Integer getTotalDescent() {
        return getIntegerValue(SplitSummaryMessage.FIELD_TOTAL_DESCENT, 0, 65535);
    }

    public void setMaxSpeed(final Float maxSpeed) {
        setFieldValue(SplitSummaryMessage.FIELD_MAX_SPEED, 0, maxSpeed, 65535);
    }

    public Float getTotalDistance() {
        return getFloatValue(SplitSummaryMessage.FIELD_TOTAL_DISTANCE, 0, 65535);
    }

    /**
     * Writes position 1, max_swimming_cadence, matching getMaxCadenceOther.
     */
    public void setMaxCadenceOther(final Float value) {
        setFieldValue(SplitSummaryMessage.FIELD_MAX_CADENCE, 0, value, 1);
    }

    /**
     * total_grit is FLOAT32, read as Float without a fractional scale.
     */
    public Float getTotalGrit() {
        return getFloatValue(SplitSummaryMessage.FIELD_TOTAL_GRIT, 0, 65535);
    }

    public void setTimeStanding(final Float value) {
        setFieldValue(SplitSummaryMessage.FIELD_TIME_STANDING, 0, value, 65535);
    }

    /**
     * Passes 0, reaching total_strides, the subfield conditioned on sport values 1 and 11.
     */
    public Long getTotalCyclesRaw() {
        return getLongValue(SplitSummaryMessage.FIELD_TOTAL_CYCLES, 0, 0);
    }

    /**
     * Wraps a definition supplied by the caller instead of building one through MessageFactory.
     */
    public SplitSummaryMessage(final MessageDefinition otmVal) {
        super(otmVal);
    }

    /**
     * Whole-array counterpart of getAvgRightPowerPhase(index).
     */
    public Float[] getAvgRightPowerPhases() {
        return this.getFloatArray(SplitSummaryMessage.FIELD_AVG_RIGHT_POWER_PHASE, 65535);
    }

    public Float[] getAvgRightPowerPhasePeaks() {
        return this.getFloatArray(SplitSummaryMessage.FIELD_AVG_RIGHT_POWER_PHASE_PEAK, 65535);
    }

    /**
     * index picks one element of avg_right_power_phase_peak.
     */
    public Float getAvgRightPowerPhasePeak(final int index) {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_RIGHT_POWER_PHASE_PEAK, index, 65535);
    }

    public Integer getMaxPowerPosition(final int index) {
        return getIntegerValue(SplitSummaryMessage.FIELD_MAX_POWER_POSITION, index, 65535);
    }

    /**
     * Stores value.value, the numeric form of the enum, so value must not be null; getSplitType
     * reverses this with SplitType.getByValue.
     */
    public void setSplitType(final SplitType value) {
        setFieldValue(SplitSummaryMessage.FIELD_SPLIT_TYPE, 0, value.value, 65535);
    }

    public void setTotalCalories(final Long totalCalories) {
        setFieldValue(SplitSummaryMessage.FIELD_TOTAL_CALORIES, 0, totalCalories, 65535);
    }

    public void setAvgTemperature(final Byte avgTemperature) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_TEMPERATURE, 0, avgTemperature, 65535);
    }

    /**
     * Writes position 0, total_strides, the counterpart of getTotalCyclesRaw.
     */
    public void setTotalCyclesRaw(final Long totalCyclesRaw) {
        setFieldValue(SplitSummaryMessage.FIELD_TOTAL_CYCLES, 0, totalCyclesRaw, 0);
    }

    public void setMinTemperature(final Byte minTemperature) {
        setFieldValue(SplitSummaryMessage.FIELD_MIN_TEMPERATURE, 0, minTemperature, 65535);
    }

    /**
     * Torque effectiveness is UINT8 at scale 2.0, so it is written as Float, not Short.
     */
    public void setAvgLeftTorqueEffectiveness(final Float avgLeftTorqueEffectiveness) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_LEFT_TORQUE_EFFECTIVENESS, 0, avgLeftTorqueEffectiveness, 65535);
    }

    public void setNormalizedPower(final Integer normalizedPower) {
        setFieldValue(SplitSummaryMessage.FIELD_NORMALIZED_POWER, 0, normalizedPower, 65535);
    }

    public void setAvgRightPedalSmoothness(final Float avgRightPedalSmoothness) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_RIGHT_PEDAL_SMOOTHNESS, 0, avgRightPedalSmoothness, 65535);
    }

    public void setAvgRightTorqueEffectiveness(final Float avgRightTorqueEffectiveness) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_RIGHT_TORQUE_EFFECTIVENESS, 0, avgRightTorqueEffectiveness, 65535);
    }

    /**
     * Writes position 0, avg_running_cadence, the same position getAvgCadence reads.
     */
    public void setAvgCadenceZero(final Float avgCadenceZero) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_CADENCE, 0, avgCadenceZero, 0);
    }

    public void setTotalDescent(final Integer totalDescent) {
        setFieldValue(SplitSummaryMessage.FIELD_TOTAL_DESCENT, 0, totalDescent, 65535);
    }

    public void setAvgStanceTime(final Float avgStanceTime) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_STANCE_TIME, 0, avgStanceTime, 65535);
    }

    public Byte getAvgLeftPco() {
        return getByteValue(SplitSummaryMessage.FIELD_AVG_LEFT_PCO, 0, 65535);
    }

    public Float getAvgLeftPedalSmoothness() {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_LEFT_PEDAL_SMOOTHNESS, 0, 65535);
    }

    public void setAvgStrokeDistance(final Float avgStrokeDistance) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_STROKE_DISTANCE, 0, avgStrokeDistance, 65535);
    }

    /**
     * avg_strokes_per_length is UINT16 at scale 10.0, written as Float.
     */
    public void setAvgStrokesPerLength(final Float avgStrokesPerLength) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_STROKES_PER_LENGTH, 0, avgStrokesPerLength, 65535);
    }

    public Float getAvgLeftTorqueEffectiveness() {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_LEFT_TORQUE_EFFECTIVENESS, 0, 65535);
    }

    /**
     * Passes 2, reaching avg_paddlesport_cadence, conditioned on sport values 15 and 37.
     */
    public Float getAvgCadenceOther() {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_CADENCE, 0, 2);
    }

    public void setAvgVertOscillation(final Float avgVertOscillation) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_VERTICAL_OSCILLATION, 0, avgVertOscillation, 65535);
    }

    /**
     * avg_power at scale 1.0 is read as Integer, matching setAvgPower.
     */
    public Integer getAvgPower() {
        return getIntegerValue(SplitSummaryMessage.FIELD_AVG_POWER, 0, 65535);
    }

    public Integer[] getAvgPowerPositions() {
        return this.getIntegerArray(SplitSummaryMessage.FIELD_AVG_POWER_POSITION, 65535);
    }

    public Byte getAvgRightPco() {
        return getByteValue(SplitSummaryMessage.FIELD_AVG_RIGHT_PCO, 0, 65535);
    }

    public Float getAvgLeftPowerPhasePeak(final int index) {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_LEFT_POWER_PHASE_PEAK, index, 65535);
    }

    /**
     * index picks one element of avg_power_position; getAvgPowerPositions returns them all.
     */
    public Integer getAvgPowerPosition(final int index) {
        return getIntegerValue(SplitSummaryMessage.FIELD_AVG_POWER_POSITION, index, 65535);
    }

    public void setTotalGrit(final Float totalGrit) {
        setFieldValue(SplitSummaryMessage.FIELD_TOTAL_GRIT, 0, totalGrit, 65535);
    }

    public Float getAvgRightTorqueEffectiveness() {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_RIGHT_TORQUE_EFFECTIVENESS, 0, 65535);
    }

    /**
     * value must not be null. Because every subfield condition in the static block tests
     * FIELD_SPORT, the number written here is what those conditions compare against.
     */
    public void setSport(final Sport value) {
        setFieldValue(SplitSummaryMessage.FIELD_SPORT, 0, value.value, 65535);
    }

    public void setAvgRightPco(final Byte avgRightPco) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_RIGHT_PCO, 0, avgRightPco, 65535);
    }

    public void setAvgRightPowerPhase(final int index, final Float avgRightPowerPhase) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_RIGHT_POWER_PHASE, index, avgRightPowerPhase, 65535);
    }

    public void setMaxTemperature(final Byte maxTemperature) {
        setFieldValue(SplitSummaryMessage.FIELD_MAX_TEMPERATURE, 0, maxTemperature, 65535);
    }

    public void setMaxPower(final Integer maxPower) {
        setFieldValue(SplitSummaryMessage.FIELD_MAX_POWER, 0, maxPower, 65535);
    }

    public void setPad(final Byte pad) {
        setFieldValue(SplitSummaryMessage.FIELD_PAD, 0, pad, 65535);
    }

    public void setNumActiveLengths(final Integer numActiveLengths) {
        setFieldValue(SplitSummaryMessage.FIELD_NUM_ACTIVE_LENGTHS, 0, numActiveLengths, 65535);
    }

    /**
     * avg_cda at scale 1000.0 comes back as Float.
     */
    public Float getAvgCda() {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_CDA, 0, 65535);
    }

    public Float getAvgCombinedPedalSmoothness() {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_COMBINED_PEDAL_SMOOTHNESS, 0, 65535);
    }

    public Float getAvgFlow() {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_FLOW, 0, 65535);
    }

    public Float getAvgLeftPowerPhase(final int index) {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_LEFT_POWER_PHASE, index, 65535);
    }

    public Float getAvgRightPedalSmoothness() {
        return getFloatValue(SplitSummaryMessage.FIELD_AVG_RIGHT_PEDAL_SMOOTHNESS, 0, 65535);
    }

    /**
     * Stores the numeric value of the enum; a null value fails on value.value before anything is
     * written.
     */
    public void setSubSport(final SubSport value) {
        setFieldValue(SplitSummaryMessage.FIELD_SUB_SPORT, 0, value.value, 65535);
    }

    public void setAvgLeftPowerPhasePeak(final int index, final Float value) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_LEFT_POWER_PHASE_PEAK, index, value, 65535);
    }

    public void setAvgCombinedPedalSmoothness(final Float avgCombinedPedalSmoothness) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_COMBINED_PEDAL_SMOOTHNESS, 0, avgCombinedPedalSmoothness, 65535);
    }

    public void setLeftRightBalance(final Integer leftRightBalance) {
        setFieldValue(SplitSummaryMessage.FIELD_LEFT_RIGHT_BALANCE, 0, leftRightBalance, 65535);
    }

    public void setAvgLeftPedalSmoothness(final Float avgLeftPedalSmoothness) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_LEFT_PEDAL_SMOOTHNESS, 0, avgLeftPedalSmoothness, 65535);
    }

    /**
     * Passes 65535, writing avg_cadence outside all three of its subfield positions.
     */
    public void setAvgCadence(final Float avgCadence) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_CADENCE, 0, avgCadence, 65535);
    }

    /**
     * index selects which element of the multi-valued max_power_position is written.
     */
    public void setMaxPowerPosition(final int index, final Integer value) {
        setFieldValue(SplitSummaryMessage.FIELD_MAX_POWER_POSITION, index, value, 65535);
    }

    public void setAvgWattsPerCda(final Integer avgWattsPerCda) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_WATTS_PER_CDA, 0, avgWattsPerCda, 65535);
    }

    public void setAvgRightPowerPhasePeak(final int index, final Float avgRightPowerPhasePeak) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_RIGHT_POWER_PHASE_PEAK, index, avgRightPowerPhasePeak, 65535);
    }

    public void setAvgPower(final Integer avgPower) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_POWER, 0, avgPower, 65535);
    }

    public void setAvgCda(final Float avgCda) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_CDA, 0, avgCda, 65535);
    }

    /**
     * Checksum is written at element 0; its FieldType is CHECKSUM rather than a plain integer
     * type.
     */
    public void setChecksum(final Short checksum) {
        setFieldValue(SplitSummaryMessage.FIELD_CHECKSUM, 0, checksum, 65535);
    }

    public void setAvgFlow(final Float avgFlow) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_FLOW, 0, avgFlow, 65535);
    }

    public void setAvgLeftPco(final Byte avgLeftPco) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_LEFT_PCO, 0, avgLeftPco, 65535);
    }

    /**
     * avg_swolf has no unit and scale 1.0, so it is written as Integer.
     */
    public void setAvgSwolf(final Integer avgSwolf) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_SWOLF, 0, avgSwolf, 65535);
    }

    /**
     * index selects which element of the multi-valued avg_left_power_phase is written; other
     * elements are set by separate calls.
     */
    public void setAvgLeftPowerPhase(final int index, final Float avgLeftPowerPhase) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_LEFT_POWER_PHASE, index, avgLeftPowerPhase, 65535);
    }

    public void setAvgPowerPosition(final int index, final Integer value) {
        setFieldValue(SplitSummaryMessage.FIELD_AVG_POWER_POSITION, index, value, 65535);
    }

    /**
     * Same pattern as setSport: value.value is stored and value must not be null.
     */
    public void setSwimStroke(final SwimStroke value) {
        setFieldValue(SplitSummaryMessage.FIELD_SWIM_STROKE, 0, value.value, 65535);
    }
}
