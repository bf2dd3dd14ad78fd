/*
 * Read-only visitor-access record. Its five fields have no setters and no constructor, so values
 * reach it only through means that write private fields directly.
 */
package com.zenrotec.entities;

public class AccessVisitorRecord {
    private String InviterName;
    private String Reasons;
    private String RoomNo;
    private String Date;
    private int Status;

    public String getInviterName() {
        return InviterName;
    }

    public String getReasons() {
        return Reasons;
    }

    public String getRoomNo() {
        return RoomNo;
    }

    public String getDate() {
        return Date;
    }

    public int getStatus() {
        return Status;
    }
}
