/*
 * Read-only title and telephone pair, getters only.
 */
package com.zenrotec.entities;

public class PPhones {
    private String Title;
    private String Tel;

    public String getTitle() {
        return Title;
    }

    public String getTel() {
        return Tel;
    }
}
