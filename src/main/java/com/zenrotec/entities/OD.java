/*
 * Public-field line record. Only N and GP have getters, and because GP is private it can be read
 * only through getGP.
 */
package com.zenrotec.entities;

public class OD {
    public String GN;
    public String GTN;
    public String GI;
    public String GID;
    public int N;
    private float GP;

    public int getN() {
        return N;
    }

    public float getGP() {
        return GP;
    }
}
