/*
 * Holds one station record parsed from a '|'-delimited string. The constructor fills the five text
 * fields, while the address and UDP port stay null and 0 until the receiver sets them from the
 * datagram that carried the record.
 */
package com.brivirix.chargesdk.bean;

public class StationModel {

    private int udpPort;

    public void setUdpPort(int udpPort) {
        this.udpPort = udpPort;
    }

    public int getUdpPort() {
        return udpPort;
    }

    /**
     * Splits on the escaped pipe because split takes a regex, so "S1|2|a|b|c" gives ID "S1" and
     * port "2". Fields past the fifth are ignored and fewer than five throw
     * ArrayIndexOutOfBoundsException. Trailing empty fields are dropped by split first, so
     * "S1|2|a|b|" fails too.
     */
    public StationModel(String rec) {

        String[] r = rec.split("\\|");
        stationID = r[0];
        stationPort = r[1];
        stationStatus = r[2];
        stationNetStatus = r[3];
        stationMoney = r[4];
    }

    public String getStationIP() {
        return stationIP;
    }

    public void setStationIP(String stationIP) {
        this.stationIP = stationIP;
    }

    private String stationIP;
    private String stationID;

    public String getStationID() {
        return stationID;
    }

    public void setStationID(String stationID) {
        this.stationID = stationID;
    }

    public String getStationPort() {
        return stationPort;
    }

    public void setStationPort(String stationPort) {
        this.stationPort = stationPort;
    }

    public String getStationStatus() {
        return stationStatus;
    }

    public void setStationStatus(String stationStatus) {
        this.stationStatus = stationStatus;
    }

    public String getStationNetStatus() {
        return stationNetStatus;
    }

    public void setStationNetStatus(String stationNetStatus) {
        this.stationNetStatus = stationNetStatus;
    }

    public String getStationMoney() {
        return stationMoney;
    }

    public void setStationMoney(String stationMoney) {
        this.stationMoney = stationMoney;
    }

    private String stationPort;
    private String stationStatus;
    private String stationNetStatus;
    private String stationMoney;

    /**
     * Includes every field, so an unset address and port show as null and 0.
     */
    @Override
    public String toString() {
        return "StationModel{" +
                "stationID='" + stationID + '\'' +
                ", stationPort='" + stationPort + '\'' +
                ", stationStatus='" + stationStatus + '\'' +
                ", stationNetStatus='" + stationNetStatus + '\'' +
                ", stationMoney='" + stationMoney + '\'' +
                ", stationIP='" + stationIP + '\'' +
                ", udpPort=" + udpPort +
                '}';
    }
}
