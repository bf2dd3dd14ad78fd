/*
 * Read-only merchant record with an id, name, logo, a float amount, three integers and a status
 * flag. It has getters only, so all values are set from outside by direct field writes.
 */
package com.zenrotec.entities;

public class ChooseMerchantEntity {
    private String RETAILERID;
    private String RetailerName;
    private String Logo;
    private float MONEY;
    private int HOURRISE;
    private int BEGINHOUR;
    private int ENDHOUR;
    private boolean STATUS;

    public String getRETAILERID() {
        return RETAILERID;
    }

    public String getRetailerName() {
        return RetailerName;
    }

    public String getLogo() {
        return Logo;
    }

    /**
     * Held as a float, so amounts carry binary rounding.
     */
    public float getMONEY() {
        return MONEY;
    }

    public int getHOURRISE() {
        return HOURRISE;
    }

    public int getBEGINHOUR() {
        return BEGINHOUR;
    }

    public int getENDHOUR() {
        return ENDHOUR;
    }

    public boolean isSTATUS() {
        return STATUS;
    }
}
