/*
 * Address summary with public fields and getters. ID, AD and NP also have setters, while ISD can
 * be changed only through its public field.
 */
package com.zenrotec.entities;

public class AddressSimple {
    public String ID;
    public String AD;
    public String NP;
    public boolean ISD;

    public AddressSimple() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getAD() {
        return AD;
    }

    public void setAD(String AD) {
        this.AD = AD;
    }

    public String getNP() {
        return NP;
    }

    public void setNP(String NP) {
        this.NP = NP;
    }

    public boolean getISD() {
        return ISD;
    }
}
