/*
 * Carries three string values set through the constructor or the setters. Each getter reads back
 * null as an empty string, but toString prints the raw fields, so an unset value appears there as
 * null.
 */
package com.zenrotec.entities;

public class UtilsEntity {
    private String valueOne;
    private String valueTwo;
    private String valueThree;

    public UtilsEntity(String valueOne, String valueTwo, String valueThree) {
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }

    public String getValueOne() {
        // A null field comes back as an empty string, so callers never need a null check on these
        // getters.
        return valueOne == null ? "" : valueOne;
    }

    public void setValueOne(String valueOne) {
        this.valueOne = valueOne;
    }

    public String getValueTwo() {
        return valueTwo == null ? "" : valueTwo;
    }

    public void setValueTwo(String valueTwo) {
        this.valueTwo = valueTwo;
    }

    public String getValueThree() {
        return valueThree == null ? "" : valueThree;
    }

    public void setValueThree(String valueThree) {
        this.valueThree = valueThree;
    }

    @Override
    public String toString() {
        return "UtilsEntity{" +
                "valueOne='" + valueOne + '\'' +
                ", valueTwo='" + valueTwo + '\'' +
                ", valueThree='" + valueThree + '\'' +
                '}';
    }
}
