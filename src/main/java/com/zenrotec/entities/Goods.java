/*
 * Read-only goods entry with getters for Thumbnail, T and the double GP.
 */
package com.zenrotec.entities;

public class Goods {
    private String Thumbnail;
    private String T;
    private double GP;

    public String getThumbnail() {
        return Thumbnail;
    }

    public String getT() {
        return T;
    }

    public double getGP() {
        return GP;
    }
}
