/*
 * Public-field holder for one goods-access record with reasons, date, room and status.
 */
package com.zenrotec.entities;

public class AccessGoodsRecord {
    public String Reasons;
    public String DateStr;
    public String RoomNo;
    public int Status;
}
