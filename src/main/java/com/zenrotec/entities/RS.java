/*
 * Read-only Serializable record with getters only. serialVersionUID is fixed at 1, so serialized
 * copies stay readable as long as the field layout stays compatible.
 */
package com.zenrotec.entities;

import java.io.Serializable;

public class RS implements Serializable {
    private static final long serialVersionUID = 1L;
    private String GI;
    private String GN;
    private String GGN;
    private double GP;
    private int GC;

    public String getGI() {
        return GI;
    }

    public String getGN() {
        return GN;
    }

    public String getGGN() {
        return GGN;
    }

    public double getGP() {
        return GP;
    }

    public int getGC() {
        return GC;
    }
}
