/*
 * Holds one measurement record as a Serializable bean: a generic type, value and unit reading,
 * blood-pressure fields with an arrhythmia flag, and a set of body-composition figures. Values
 * come in either through the all-fields constructor or through the individual setters, and getters
 * hand them back unchanged. Numeric fields are boxed Doubles, so null marks a figure that was not
 * supplied, while the two booleans cannot be absent and default to false.
 */
package com.brabenex.meter.data;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field changes it and stops older serialized instances from being read
 * back.
 */
public class RecordDTO implements Serializable {

    private String type;
    /**
     * Boxed so it can be null; the no-argument constructor leaves this and every other Double
     * field null until a setter runs.
     */
    private Double value;
    private String unit;

    /**
     * Stored as a plain String; nothing here parses it or checks its format.
     */
    private String date;
    private Double systolic;
    private Double diastolic;
    private Double heartRate;
    /**
     * Primitive, so "not reported" and "no arrhythmia" both read as false.
     */
    private boolean arrhythmia;

    private Double bmi;
    /**
     * Set from the constructor's bodyPercentSupport argument; it is kept independently of
     * bodyFatRate, so a rate can be present while this stays false.
     */
    private boolean bodyFatSupported= false;
    private Double bodyFatRate;
    private Double subcutaneousFat;
    private Double visceralFat;
    private Double bodyWaterRate;
    private Double muscleRate;
    private Double boneMass;
    private Double bmr;
    private Double bodyType;
    private Double protein;
    private Double leanBodyWeight;
    private Double muscleMass;
    private Double metabolicAge;


    public String getUnit() {
        return unit;
    }
    public void setUnit(String unit) {
        this.unit = unit;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Leaves every reference field null and both booleans false; callers fill the record through
     * setters.
     */
    public RecordDTO(){

    }
    /**
     * Argument order differs from field order: unit comes last even though it is declared beside
     * type. Many adjacent Double parameters share one type, so swapping two of them compiles
     * without error and silently stores values in the wrong fields.
     */
    public RecordDTO(String type, Double value, String date, Double systolic, Double diastolic, Double heartRate, boolean arrhythmia, Double bmi, boolean bodyPercentSupport, Double bodyFatRate, Double subcutaneousFat, Double visceralFat, Double bodyWaterRate, Double muscleRate, Double boneMass, Double bmr, Double bodyType, Double protein, Double leanBodyWeight, Double muscleMass, Double metabolicAge, String unit) {
        this.type = type;
        this.value = value;
        this.date = date;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.heartRate=heartRate;
        this.arrhythmia=arrhythmia;
        this.bmi = bmi;
        this.bodyFatSupported=bodyPercentSupport;
        this.bodyFatRate=bodyFatRate;
        this.subcutaneousFat = subcutaneousFat;
        this.visceralFat = visceralFat;
        this.bodyWaterRate = bodyWaterRate;
        this.muscleRate = muscleRate;
        this.boneMass = boneMass;
        this.bmr = bmr;
        this.bodyType = bodyType;
        this.protein = protein;
        this.leanBodyWeight = leanBodyWeight;
        this.muscleMass = muscleMass;
        this.metabolicAge = metabolicAge;
        this.unit = unit;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public String getDate() {
        return date;
    }
    public void setDate(String date) {
        this.date = date;
    }

    public Double getSystolic() {
        return systolic;
    }
    public void setSystolic(Double systolic) {
        this.systolic = systolic;
    }

    public Double getDiastolic() {
        return diastolic;
    }
    public void setDiastolic(Double diastolic) {
        this.diastolic = diastolic;
    }

    public Double getHeartRate() {
        return heartRate;
    }
    public void setHeartRate(Double heartRate) {
        this.heartRate = heartRate;
    }

    public boolean isArrhythmia() {
        return arrhythmia;
    }
    public void setArrhythmia(boolean arrhythmia) {
        this.arrhythmia = arrhythmia;
    }

    /**
     * Reads only the flag; it is not computed from whether bodyFatRate is set.
     */
    public boolean isBodyFatSupported() {
        return bodyFatSupported;
    }

    public void setBodyFatSupported(boolean bodyFatSupported) {
        this.bodyFatSupported = bodyFatSupported;
    }

    public Double getBmi() {
        return bmi;
    }

    public void setBmi(Double bmi) {
        this.bmi = bmi;
    }

    public Double getBodyFatRate() {
        return bodyFatRate;
    }

    public void setBodyFatRate(Double bodyFatRate) {
        this.bodyFatRate = bodyFatRate;
    }

    public Double getSubcutaneousFat() {
        return subcutaneousFat;
    }

    public void setSubcutaneousFat(Double subcutaneousFat) {
        this.subcutaneousFat = subcutaneousFat;
    }

    public Double getVisceralFat() {
        return visceralFat;
    }

    public void setVisceralFat(Double visceralFat) {
        this.visceralFat = visceralFat;
    }

    public Double getBodyWaterRate() {
        return bodyWaterRate;
    }

    public void setBodyWaterRate(Double bodyWaterRate) {
        this.bodyWaterRate = bodyWaterRate;
    }

    public Double getMuscleRate() {
        return muscleRate;
    }

    public void setMuscleRate(Double muscleRate) {
        this.muscleRate = muscleRate;
    }

    public Double getBoneMass() {
        return boneMass;
    }

    public void setBoneMass(Double boneMass) {
        this.boneMass = boneMass;
    }

    public Double getBmr() {
        return bmr;
    }

    public void setBmr(Double bmr) {
        this.bmr = bmr;
    }

    public Double getBodyType() {
        return bodyType;
    }

    public void setBodyType(Double bodyType) {
        this.bodyType = bodyType;
    }

    public Double getProtein() {
        return protein;
    }

    public void setProtein(Double protein) {
        this.protein = protein;
    }

    public Double getLeanBodyWeight() {
        return leanBodyWeight;
    }

    public void setLeanBodyWeight(Double leanBodyWeight) {
        this.leanBodyWeight = leanBodyWeight;
    }

    public Double getMuscleMass() {
        return muscleMass;
    }

    public void setMuscleMass(Double muscleMass) {
        this.muscleMass = muscleMass;
    }

    public Double getMetabolicAge() {
        return metabolicAge;
    }

    public void setMetabolicAge(Double metabolicAge) {
        this.metabolicAge = metabolicAge;
    }

    /**
     * Covers only type, value, date and the blood-pressure fields; unit and all body-composition
     * values are left out, so they will not appear in logged output.
     */
    @Override
    public String toString() {
        return "RecordDTO{" +
                "type='" + type + '\'' +
                ", value=" + value +
                ", date='" + date + '\'' +
                ", systolic=" + systolic +
                ", diastolic=" + diastolic +
                ", heartRate=" + heartRate +
                ", arrhythmia=" + arrhythmia +
                '}';
    }
}
