/*
 * Defines the round_results layout once in a static profile and wraps a message instance with
 * typed getters and setters for each of its fourteen fields. The static block runs once when the
 * class loads. It registers each field with its name, its constant, further numeric attributes, a
 * units string and a FieldType. Every accessor passes 0 and 65535 alongside the field number and
 * uses a Java type wide enough for the field's declared range.
 */
package com.garmin.health;

/**
 * Typed accessors for the round_results message, number 191. Setters and getters pass the
 * field-number constants below, for example TOTAL_SCORE.
 */
public class RoundResultsMessage extends MessageDefinition
{
    public static final int TIMESTAMP = 253;
    public static final int PLAYER_NAME = 0;
    public static final int PLAYER_INDEX = 1;
    public static final int OUT_SCORE = 2;
    public static final int IN_SCORE = 3;
    public static final int TOTAL_SCORE = 4;
    public static final int TOTAL_HANDICAP_SCORE = 5;
    public static final int TOTAL_GAME_SCORE = 6;
    public static final int FAIRWAYS_HIT = 7;
    public static final int GIR_COUNT = 8;
    public static final int TOTAL_PUTTS = 9;
    public static final int PLAYER_COUNT = 10;
    public static final int CHECKSUM = 252;
    public static final int PAD = 251;

    /**
     * Shared by all instances and filled by the static block below; its message number 191 matches
     * the one the no-argument constructor passes to MessageFactory.
     */
    protected static final MessageDefinition ROUND_RESULTS_PROFILE = new MessageDefinition("round_results", 191);

    static {
        // Only the timestamp carries a units string, s; every other field has an empty one.
        ROUND_RESULTS_PROFILE.addField(new FieldDefinition("timestamp",                   TIMESTAMP,                134, 1.0, 0.0,     "s",       false, FieldType.DATE_TIME));
        ROUND_RESULTS_PROFILE.addField(new FieldDefinition("player_name",                 PLAYER_NAME,              7, 1.0, 0.0,       "",     false, FieldType.STRING));
        ROUND_RESULTS_PROFILE.addField(new FieldDefinition("player_index",                PLAYER_INDEX,             2, 1.0, 0.0,       "",     false, FieldType.UINT8));
        ROUND_RESULTS_PROFILE.addField(new FieldDefinition("out_score",                   OUT_SCORE,                2, 1.0, 0.0,       "",     false, FieldType.UINT8));
        ROUND_RESULTS_PROFILE.addField(new FieldDefinition("in_score",                    IN_SCORE,                 2, 1.0, 0.0,       "",     false, FieldType.UINT8));
        ROUND_RESULTS_PROFILE.addField(new FieldDefinition("total_score",                 TOTAL_SCORE,              132, 1.0, 0.0,     "",     false, FieldType.UINT16));
        ROUND_RESULTS_PROFILE.addField(new FieldDefinition("total_handicap_score",        TOTAL_HANDICAP_SCORE,     132, 1.0, 0.0,     "",     false, FieldType.UINT16));
        ROUND_RESULTS_PROFILE.addField(new FieldDefinition("total_game_score",            TOTAL_GAME_SCORE,         131, 1.0, 0.0,     "",     false, FieldType.SINT16));
        ROUND_RESULTS_PROFILE.addField(new FieldDefinition("fairways_hit",                FAIRWAYS_HIT,             2, 1.0, 0.0,       "",     false, FieldType.UINT8));
        ROUND_RESULTS_PROFILE.addField(new FieldDefinition("gir_count",                   GIR_COUNT,                2, 1.0, 0.0,       "",     false, FieldType.UINT8));
        ROUND_RESULTS_PROFILE.addField(new FieldDefinition("total_putts",                 TOTAL_PUTTS,              2, 1.0, 0.0,       "",     false, FieldType.UINT8));
        ROUND_RESULTS_PROFILE.addField(new FieldDefinition("player_count",                PLAYER_COUNT,             2, 1.0, 0.0,       "",     false, FieldType.UINT8));
        ROUND_RESULTS_PROFILE.addField(new FieldDefinition("checksum",                    CHECKSUM,                 2, 1.0, 0.0,       "",     false, FieldType.CHECKSUM));
        ROUND_RESULTS_PROFILE.addField(new FieldDefinition("pad",                         PAD,                      13, 1.0, 0.0,      "",     false, FieldType.BYTE));
    }

    public RoundResultsMessage() {
        // Builds the instance from MessageFactory by number 191, the same number the profile above
        // declares.
        super(MessageFactory.create(191));
    }

    public void setTimestamp(DateTime value) {
        // The DateTime is stored as its raw value, so a null argument throws NullPointerException
        // here; getTimestamp converts back through toDateTime.
        setFieldValue(TIMESTAMP, 0, value.getValue(), 65535);
    }

    public void setTotalScore(Integer value) {
        // total_score is declared UINT16, whose top value 65535 exceeds Java's short maximum of
        // 32767, hence the Integer parameter.
        setFieldValue(TOTAL_SCORE, 0, value, 65535);
    }

    public void setFairwaysHit(Short value) {
        // UINT8 fields use Short because Java's byte stops at 127, so a count such as 200 needs
        // the wider type.
        setFieldValue(FAIRWAYS_HIT, 0, value, 65535);
    }

    public void setGirCount(Short value) {
        setFieldValue(GIR_COUNT, 0, value, 65535);
    }

    public void setInScore(Short value) {
        setFieldValue(IN_SCORE, 0, value, 65535);
    }

    public void setOutScore(Short value) {
        setFieldValue(OUT_SCORE, 0, value, 65535);
    }

    public void setPlayerCount(Short value) {
        setFieldValue(PLAYER_COUNT, 0, value, 65535);
    }

    public void setPlayerIndex(Short value) {
        setFieldValue(PLAYER_INDEX, 0, value, 65535);
    }

    /**
     * total_game_score is the only signed field (SINT16), so a negative value such as -3 is
     * meaningful here and Short covers its range.
     */
    public void setTotalGameScore(Short value) {
        setFieldValue(TOTAL_GAME_SCORE, 0, value, 65535);
    }

    public Short getGirCount() {
        return getShortFieldValue(GIR_COUNT, 0, 65535);
    }

    public Short getInScore() {
        return getShortFieldValue(IN_SCORE, 0, 65535);
    }

    public void setPlayerName(String value) {
        // player_name is the only STRING field; all other accessors carry numbers or a DateTime.
        setFieldValue(PLAYER_NAME, 0, value, 65535);
    }

    public Byte getPad() {
        // pad is declared FieldType.BYTE and is read and written as a Byte.
        return getByteFieldValue(PAD, 0, 65535);
    }

    public Short getPlayerCount() {
        return getShortFieldValue(PLAYER_COUNT, 0, 65535);
    }

    public Short getPlayerIndex() {
        return getShortFieldValue(PLAYER_INDEX, 0, 65535);
    }

    public String getPlayerName() {
        return getStringFieldValue(PLAYER_NAME, 0, 65535);
    }

    public Short getTotalGameScore() {
        return getShortFieldValue(TOTAL_GAME_SCORE, 0, 65535);
    }

    public Integer getTotalHandicapScore() {
        return getIntegerFieldValue(TOTAL_HANDICAP_SCORE, 0, 65535);
    }

    public DateTime getTimestamp() {
        // Reads the timestamp as a Long and wraps it in a DateTime.
        return toDateTime(getLongFieldValue(TIMESTAMP, 0, 65535));
    }

    public Short getTotalPutts() {
        return getShortFieldValue(TOTAL_PUTTS, 0, 65535);
    }

    public Integer getTotalScore() {
        return getIntegerFieldValue(TOTAL_SCORE, 0, 65535);
    }

    /**
     * Wraps a caller-supplied definition instead of asking MessageFactory for number 191.
     */
    public RoundResultsMessage(MessageDefinition mDef) {
        super(mDef);
    }

    public void setTotalHandicapScore(Integer value) {
        setFieldValue(TOTAL_HANDICAP_SCORE, 0, value, 65535);
    }

    public void setChecksum(Short value) {
        // checksum is declared FieldType.CHECKSUM but is set and read as a Short, like the UINT8
        // fields.
        setFieldValue(CHECKSUM, 0, value, 65535);
    }

    public Short getChecksum() {
        return getShortFieldValue(CHECKSUM, 0, 65535);
    }

    public Short getFairwaysHit() {
        return getShortFieldValue(FAIRWAYS_HIT, 0, 65535);
    }

    public void setTotalPutts(Short value) {
        // total_putts, like the other per-round counts, is a UINT8 field carried as Short.
        setFieldValue(TOTAL_PUTTS, 0, value, 65535);
    }

    public Short getOutScore() {
        return getShortFieldValue(OUT_SCORE, 0, 65535);
    }

    public void setPad(Byte value) {
        setFieldValue(PAD, 0, value, 65535);
    }
}
