/*
 * Room id, which is public, and a private abbreviation, both with getters.
 */
package com.zenrotec.entities;

public class Rooms {
    public String RoomId;
    private String Abbreviation;

    public String getRoomId() {
        return RoomId;
    }

    public String getAbbreviation() {
        return Abbreviation;
    }
}
