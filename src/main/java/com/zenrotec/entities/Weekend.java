/*
 * Data holder with a public Status and getters for title, cover, member count and cost; no setters
 * exist here.
 */
package com.zenrotec.entities;

public class Weekend {
    public String Status;
    private String Title;
    private String Cover;
    private int MemberCount;
    private double Cost;

    public String getTitle() {
        return Title;
    }

    public String getCover() {
        return Cover;
    }

    public int getMemberCount() {
        return MemberCount;
    }

    public double getCost() {
        return Cost;
    }
}
