/*
 * Holds one Bluetooth LE device's identity, stored password, user id and signal data, and can be
 * written to and read from a Parcel. The two-argument constructor splits an advertised name into a
 * type, a deviceId and a display name, and can take a trailing digit as the rssi. String fields
 * start empty, except userId and params, which start null, so the finders can call isEmpty on
 * deviceId without a null check.
 */
package com.dh.bluelock.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.dh.bluelock.util.Constants;

public class LEDevice implements Parcelable {

    /**
     * Serves both as the shortest name that gets split and as the length of the type-plus-id
     * prefix.
     */
    private final int DEVICE_NAME_MIN_LENGTH = 10;
    private String id = "";
    private String deviceId = "";
    private String deviceType = "";
    private String deviceName = "";
    private String deviceAddr = "";
    private String deviceAlias = "";
    private String devicePsw = "";
    private String userId;
    private int visibility;
    private int rssi = 0;
    private int rssiLevel = 0;
    private int bondState;
    private String params;

    public LEDevice() {
        bondState = 10;
    }

    public LEDevice(String id, String deviceName, String deviceAddr, String deviceAlias, String devicePsw) {
        this();
        this.id = id;
        this.deviceName = deviceName;
        this.deviceAddr = deviceAddr;
        this.devicePsw = devicePsw;
        this.deviceAlias = deviceAlias;
    }

    /**
     * Example: "AB12345678Lock5" gives type "AB", deviceId "12345678" and name "Lock5"; with
     * PARSE_DEV_RSSI the last digit becomes rssi 5 and the name becomes "Lock". Names shorter than
     * 10 characters are kept whole, with empty type and id.
     */
    public LEDevice(String address, String deviceName) {
        this();
        deviceAddr = address;
        if (deviceName.length() < DEVICE_NAME_MIN_LENGTH) {
            this.deviceName = deviceName;
            deviceType = "";
            deviceId = "";
        } else {
            this.deviceName = deviceName.substring(DEVICE_NAME_MIN_LENGTH, deviceName.length());
            deviceType = deviceName.substring(0, 2);
            deviceId = deviceName.substring(2, 10);
            if (Constants.PARSE_DEV_RSSI) {
                try {
                    // A non-digit last character makes parseInt throw, which is caught and leaves
                    // name and rssi unchanged; a single digit always passes the 0 to 9 check.
                    int ch = Integer.parseInt(this.deviceName.substring(this.deviceName.length() - 1, this.deviceName.length()));
                    if (ch >= 0 && ch < 10) {
                        rssi = ch;
                        this.deviceName = this.deviceName.substring(0, this.deviceName.length() - 1);
                    }
                } catch (Exception e) {
                }
            }
        }
        // A name of exactly 10 characters, or one of 11 that ends in a parsed digit such as
        // "AB123456789", leaves nothing after the prefix, so the full advertised name is used.
        if (this.deviceName.isEmpty()) {
            this.deviceName = deviceName;
        }
    }

    /**
     * Does not call this(), and readParcel restores only the written fields, so bondState comes
     * back as 0 and userId and params as null.
     */
    LEDevice(android.os.Parcel parcel) {
        readParcel(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parecl, int arg1) {
        // The write order must match readParcel exactly; userId, params and bondState are not
        // written.
        parecl.writeString(id);
        parecl.writeString(deviceName);
        parecl.writeString(deviceType);
        parecl.writeString(deviceId);
        parecl.writeString(deviceAddr);
        parecl.writeString(deviceAlias);
        parecl.writeString(devicePsw);
        parecl.writeInt(visibility);
        parecl.writeInt(rssi);
        parecl.writeInt(rssiLevel);
    }

    public int getBondState() {
        return bondState;
    }

    public String getDeviceAddr() {
        return deviceAddr;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDevicePsw() {
        return devicePsw;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getId() {
        return id;
    }

    public String getParams() {
        return params;
    }

    public int getRssi() {
        return rssi;
    }

    public int getRssiLevel() {
        return rssiLevel;
    }

    public String getUserId() {
        return userId;
    }

    public int getVisibility() {
        return visibility;
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them.
     */
    public void readParcel(Parcel parcel) {
        id = parcel.readString();
        deviceName = parcel.readString();
        deviceType = parcel.readString();
        deviceId = parcel.readString();
        deviceAddr = parcel.readString();
        deviceAlias = parcel.readString();
        devicePsw = parcel.readString();
        visibility = parcel.readInt();
        rssi = parcel.readInt();
        rssiLevel = parcel.readInt();
    }

    public void setBondState(int bondState) {
        this.bondState = bondState;
    }

    public void setDeviceAddr(String deviceAddr) {
        this.deviceAddr = deviceAddr;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDevicePsw(String devicePsw) {
        this.devicePsw = devicePsw;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setRssiLevel(int rssiLevel) {
        this.rssiLevel = rssiLevel;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public String toString() {
        return "[ deviceId: " + deviceId+ "deviceName: " + deviceName + "deviceAddr: " + deviceAddr + "deviceAlias:+ " + deviceAlias + "devicePsw: "
                + devicePsw + "visibility: "+ visibility + "rssi:"+ rssi+" rssiLevel:"+ rssiLevel;
    }

    public static final Parcelable.Creator CREATOR = new LEDeviceCreator();
}
