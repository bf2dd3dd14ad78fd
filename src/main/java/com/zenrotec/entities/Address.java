/*
 * Read-only address record whose fields are named by short codes. Every field except ID has a
 * getter, and none has a setter, so values are written into the fields from outside normal method
 * calls.
 */
package com.zenrotec.entities;

public class Address {
    private String ID;
    private String N;
    private String MP;
    private String AD;
    private String PID;
    private String PN;
    private String CID;
    private String CN;
    private String AID;
    private String AN;
    private boolean ISD;

    public String getN() {
        return N;
    }

    public String getMP() {
        return MP;
    }

    public String getAD() {
        return AD;
    }

    public String getPID() {
        return PID;
    }

    public String getPN() {
        return PN;
    }

    public String getCID() {
        return CID;
    }

    public String getCN() {
        return CN;
    }

    public String getAID() {
        return AID;
    }

    public String getAN() {
        return AN;
    }

    public boolean getISD() {
        return ISD;
    }

    @Override
    public String toString() {
        // Concatenates all eleven fields in declaration order, including ID, which has no getter;
        // null fields print as null.
        return "Address{ID=" + ID + ", N=" + N + ", MP=" + MP + ", AD=" + AD + ", PID=" + PID + ", PN=" + PN
                + ", CID=" + CID + ", CN=" + CN + ", AID=" + AID + ", AN=" + AN + ", ISD=" + ISD + "}";
    }
}
