/*
 * Mutable holder for the logged-in user and the chosen community, house and property contact.
 * Every field starts as the empty string, so a fresh User returns "" from each getter rather than
 * null. A field becomes null only if a setter is given null.
 */
package com.zenrotec.entities;

/**
 * 登录用户与当前小区、房屋
 */
public class User {
    /**
     * Because the defaults are "", callers can use isEmpty() to tell whether a value has been set.
     */
    private String userId = "";
    private String userName = "";
    private String userPhone = "";
    private String userPassword = "";
    private String userThumbnail = "";
    private String communityId = "";
    /**
     * The spelling communtiy also appears in the getter and setter names, so callers must use it
     * as written; renaming it changes the public methods.
     */
    private String communtiyName = "";
    private String communtiyCityId = "";
    /**
     * houseId and houseName are set separately, and nothing here keeps them consistent with each
     * other or with communityId.
     */
    private String houseId = "";
    private String houseName = "";
    /**
     * propertyId and propertyPhone are likewise independent setters; changing one leaves the other
     * as it was.
     */
    private String propertyId = "";
    private String propertyPhone = "";

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getUserThumbnail() {
        return userThumbnail;
    }

    public void setUserThumbnail(String userThumbnail) {
        this.userThumbnail = userThumbnail;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommuntiyName() {
        return communtiyName;
    }

    public void setCommuntiyName(String communtiyName) {
        this.communtiyName = communtiyName;
    }

    public String getCommuntiyCityId() {
        return communtiyCityId;
    }

    public void setCommuntiyCityId(String communtiyCityId) {
        this.communtiyCityId = communtiyCityId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getPropertyPhone() {
        return propertyPhone;
    }

    public void setPropertyPhone(String propertyPhone) {
        this.propertyPhone = propertyPhone;
    }
}
