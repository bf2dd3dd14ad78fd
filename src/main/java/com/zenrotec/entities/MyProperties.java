/*
 * Community id and name together with their list of Rooms; getters only, and the list may be null.
 */
package com.zenrotec.entities;

import java.util.List;

public class MyProperties {
    private String CommunityId;
    private String Name;
    private List<Rooms> Rooms;

    public String getCommunityId() {
        return CommunityId;
    }

    public String getName() {
        return Name;
    }

    public List<Rooms> getRooms() {
        return Rooms;
    }
}
