/*
 * Read-only community-and-room record with getters only. isChoose and isChooseCommunity read the
 * separate flags IsChoose and IsChooseCommunity, so one can be true while the other is false.
 */
package com.zenrotec.entities;

public class CommunityEntity {
    private String CommunityId;
    private String RoomId;
    private String Name;
    private String Abbreviation;
    private String Address;
    private boolean IsChoose;
    private boolean IsChooseCommunity;

    public String getCommunityId() {
        return CommunityId;
    }

    public String getRoomId() {
        return RoomId;
    }

    public String getName() {
        return Name;
    }

    public String getAbbreviation() {
        return Abbreviation;
    }

    public String getAddress() {
        return Address;
    }

    public boolean isChoose() {
        return IsChoose;
    }

    public boolean isChooseCommunity() {
        return IsChooseCommunity;
    }
}
