/*
 * Carries one user's profile as mutable fields with getters and setters; every String starts as ""
 * and the single int, communityId, starts at 0. The fields aName, cName and pName each have two
 * setter spellings and two getter spellings that read and write the same field, so a value set
 * through either spelling is seen through both.
 */
package com.brivirix.chargesdk.bean;

public class UserInfoModel {

    /**
     * The only numeric field; it stays 0 until setCommunityId is called, so 0 cannot be told apart
     * from an unset ID.
     */
    private int communityId;

    /**
     * Writes the same aName field as setAName below, pairing with getaName; either pair may be
     * used interchangeably.
     */
    public void setaName(String aName) {
        this.aName = aName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * These first three lower-case getters return the same fields as getAName, getCName and
     * getPName further down.
     */
    public String getaName(){
        return aName;
    }
    public String getcName(){
        return cName;
    }
    public String getpName(){
        return pName;
    }
    public String getStatus(){
        return status;
    }


    /**
     * Defaulting to "" means a getter returns an empty string, not null, until its setter runs; a
     * setter passed null does store null, so callers cannot rely on non-null values after that.
     */
    private String password = "";
    private String email = "";
    private String created = "";
    private String lastLoginTime = "";
    private String remark = "";
    private String machineCode = "";
    private String payPwd = "";
    private String IDCard = "";
    private String rongToken = "";
    private String status = "";


    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getCreated() {
        return created;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setRongToken(String rongToken) {
        this.rongToken = rongToken;
    }

    public String getRongToken() {
        return rongToken;
    }

    /**
     * The same "" default applies to this second group of fields.
     */
    private String bindMobile = "";
    private String sex = "";
    private String cName = "";
    private String id = "";
    private String carNo = "";
    private String aName = "";
    private String pName = "";
    private String carImg = "";
    private String nick = "";
    private String address = "";
    private String userName = "";
    private String communityName = "";
    private String imageURL = "";
    private String mobile = "";


    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public String getBindMobile() {
        return bindMobile;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Writes the same cName field as setcName; the last call through either spelling wins.
     */
    public void setCName(String CName) {
        this.cName = CName;
    }

    public String getCName() {
        return cName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setCarNo(String CarNo) {
        this.carNo = CarNo;
    }

    public String getCarNo() {
        return carNo;
    }

    /**
     * Shares the aName field with setaName, as setCName does with setcName.
     */
    public void setAName(String AName) {
        this.aName = AName;
    }

    public String getAName() {
        return aName;
    }

    /**
     * Shares the pName field with setpName; getPName and getpName return the same value.
     */
    public void setPName(String PName) {
        this.pName = PName;
    }

    public String getPName() {
        return pName;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public String getCarImg() {
        return carImg;
    }


    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getNick() {
        return nick;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }


    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCommunityName() {
        return communityName;
    }


    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getImageURL() {
        return imageURL;
    }


    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }


    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public int getCommunityId() {
        return communityId;
    }

    /**
     * Free-form text with the same "" default as the other strings; nothing in this class reads or
     * interprets it.
     */
    private String tag = "";

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
