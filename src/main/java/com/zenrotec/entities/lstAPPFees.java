/*
 * Fee entry with public ID and Status fields, plus getters for the item title and payable amount.
 */
package com.zenrotec.entities;

public class lstAPPFees {
    public String ID;
    public boolean Status;
    private String ItemTitle;
    private float Payable;

    public String getItemTitle() {
        return ItemTitle;
    }

    public float getPayable() {
        return Payable;
    }
}
