/*
 * Read-only holder for a sign-up's name, telephone and image text, with no setters.
 */
package com.zenrotec.entities;

public class WeekendSignUp {
    private String Name;
    private String Tel;
    private String Image;

    public String getName() {
        return Name;
    }

    public String getTel() {
        return Tel;
    }

    public String getImage() {
        return Image;
    }
}
