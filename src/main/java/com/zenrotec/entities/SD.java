/*
 * Cart line with a public ID, count N and selection flag IsChecked, plus read-only flags and goods
 * fields. ShoppingCart reads N, IsChecked and getGGP to total the selected lines, so toggling
 * setIsChecked changes those totals.
 */
package com.zenrotec.entities;

public class SD {
    public String ID;
    public int N;
    /**
     * Public and also settable, so both direct field writes and setIsChecked affect the cart
     * totals.
     */
    public boolean IsChecked;
    private boolean ISNU;
    private boolean ISUD;
    private boolean ISXJ;
    private boolean ISKC;
    private String GI;
    private String GN;
    private String GGN;
    private String GID;
    private double GGP;

    public int getN() {
        return N;
    }

    public boolean getIsChecked() {
        return IsChecked;
    }

    public void setIsChecked(boolean isChecked) {
        IsChecked = isChecked;
    }

    public boolean getISNU() {
        return ISNU;
    }

    public boolean getISUD() {
        return ISUD;
    }

    public boolean getISXJ() {
        return ISXJ;
    }

    public boolean getISKC() {
        return ISKC;
    }

    public String getGI() {
        return GI;
    }

    public String getGN() {
        return GN;
    }

    public String getGGN() {
        return GGN;
    }

    public String getGID() {
        return GID;
    }

    public double getGGP() {
        return GGP;
    }
}
