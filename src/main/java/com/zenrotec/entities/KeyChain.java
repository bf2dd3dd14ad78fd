/*
 * Holds one key record with its access-device details as twelve String fields. Each getter turns a
 * null field into an empty string, so a caller reading an unset value gets an empty string rather
 * than null. The setters store whatever they receive, null included. toString reads the fields
 * directly, so unset values print as null there.
 */
package com.zenrotec.entities;

// 钥匙详情
public class KeyChain {
    private String Id; // 唯一ID
    private String CommunityNo; // 小区编号
    private String BuildingNo; // 楼栋编号
    private String Type;// 开门类型
    private String DeviceId; //设备号
    private String DeviceType; // 门禁设备类型
    private String Name;//门禁名称
    private String devSN; //设备序列号
    private String devMac; //设备Mac
    private String devType;//设备型号
    private String devEkey; // 通信密钥
    private String Password; // 门禁密码

    /**
     * Null comes back as an empty string, so a caller cannot tell an unset password from one set
     * to the empty string.
     */
    public String getPassword() {
        return Password == null ? "" : Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getId() {
        return Id == null ? "" : Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCommunityNo() {
        return CommunityNo == null ? "" : CommunityNo;
    }

    public void setCommunityNo(String communityNo) {
        CommunityNo = communityNo;
    }

    public String getBuildingNo() {
        return BuildingNo == null ? "" : BuildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        BuildingNo = buildingNo;
    }

    /**
     * Returned as stored text; nothing here checks it against a set of allowed door-opening types.
     */
    public String getType() {
        return Type == null ? "" : Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getDeviceId() {
        return DeviceId == null ? "" : DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getDeviceType() {
        return DeviceType == null ? "" : DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public String getName() {
        return Name == null ? "" : Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * The lower-case dev fields follow the same null-to-empty rule as the capitalised ones.
     */
    public String getDevSN() {
        return devSN == null ? "" : devSN;
    }

    public void setDevSN(String devSN) {
        this.devSN = devSN;
    }

    public String getDevMac() {
        return devMac == null ? "" : devMac;
    }

    public void setDevMac(String devMac) {
        this.devMac = devMac;
    }

    public String getDevType() {
        return devType == null ? "" : devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getDevEkey() {
        return devEkey == null ? "" : devEkey;
    }

    public void setDevEkey(String devEkey) {
        this.devEkey = devEkey;
    }

    @Override
    public String toString() {
        // Prints every field, Password and devEkey included, with Password first rather than in
        // declaration order; nulls appear as the text null.
        return "KeyChain{" +
                "Password='" + Password + '\'' +
                ", Id='" + Id + '\'' +
                ", CommunityNo='" + CommunityNo + '\'' +
                ", BuildingNo='" + BuildingNo + '\'' +
                ", Type='" + Type + '\'' +
                ", DeviceId='" + DeviceId + '\'' +
                ", DeviceType='" + DeviceType + '\'' +
                ", Name='" + Name + '\'' +
                ", devSN='" + devSN + '\'' +
                ", devMac='" + devMac + '\'' +
                ", devType='" + devType + '\'' +
                ", devEkey='" + devEkey + '\'' +
                '}';
    }
}
