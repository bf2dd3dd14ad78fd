/*
 * Pairs a community id and name with a room id and name. All four are set once by the constructor
 * and are only read afterwards.
 */
package com.zenrotec.entities;

public class CommunityRoomInfo {
    private String CommunityID;
    private String CommunityName;
    private String RoomID;
    private String RoomName;

    /**
     * Arguments go in community-then-room order; because all four are Strings, swapping an id with
     * a name still compiles but stores them wrong.
     */
    public CommunityRoomInfo(String communityId, String communityName, String roomId, String roomName) {
        CommunityID = communityId;
        CommunityName = communityName;
        RoomID = roomId;
        RoomName = roomName;
    }

    public String getCommunityID() {
        return CommunityID;
    }

    public String getCommunityName() {
        return CommunityName;
    }

    public String getRoomID() {
        return RoomID;
    }

    public String getRoomName() {
        return RoomName;
    }
}
