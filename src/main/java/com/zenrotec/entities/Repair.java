/*
 * Read-only repair order made of eight strings and one flag. Each field has a getter and none has
 * a setter, so values are written directly into the fields from outside.
 */
package com.zenrotec.entities;

public class Repair {
    private String ID;
    private String CreateDay;
    private String NodesName;
    private String Content;
    private String RtypeName;
    private String ContentImg;
    private String OrderNumber;
    private String RoomName;
    private boolean IsScore;

    public String getID() {
        return ID;
    }

    public String getCreateDay() {
        return CreateDay;
    }

    public String getNodesName() {
        return NodesName;
    }

    public String getContent() {
        return Content;
    }

    public String getRtypeName() {
        return RtypeName;
    }

    public String getContentImg() {
        return ContentImg;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public String getRoomName() {
        return RoomName;
    }

    /**
     * Boolean getter for IsScore, written in the is-prefix form instead of the get-prefix used for
     * the other fields.
     */
    public boolean isScore() {
        return IsScore;
    }
}
