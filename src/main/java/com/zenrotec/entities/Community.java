/*
 * Community record. ID, Name and Address are public, while IsProperty is private and read through
 * getIsProperty.
 */
package com.zenrotec.entities;

public class Community {
    public String ID;
    public String Name;
    public String Address;
    private boolean IsProperty;

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public boolean getIsProperty() {
        return IsProperty;
    }
}
