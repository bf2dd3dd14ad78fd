/*
 * Serializable sub-order with read-only numbers and flags, a public RS list and a public Message.
 * RS is Serializable too, so the whole object, list included, can be serialized when the list's
 * own class is.
 */
package com.zenrotec.entities;

import java.io.Serializable;
import java.util.List;

public class SubOrders implements Serializable {
    private static final long serialVersionUID = 1L;
    private String BN;
    private boolean ISP;
    private boolean ISPH;
    private double MPE;
    private double P;
    private double PE;
    public List<RS> RS;
    public String Message;

    public String getBN() {
        return BN;
    }

    public boolean getISP() {
        return ISP;
    }

    public boolean getISPH() {
        return ISPH;
    }

    public double getMPE() {
        return MPE;
    }

    public double getP() {
        return P;
    }

    public double getPE() {
        return PE;
    }

    public List<RS> getRS() {
        return RS;
    }
}
