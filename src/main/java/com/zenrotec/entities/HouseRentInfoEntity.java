/*
 * Holds the full detail record of a rental listing: its descriptive fields, the community name,
 * PAuth, publish and review status, a share flag and image paths. Each String getter turns null
 * into "". Elevator can be read two ways, as a raw boolean through isElevator or as a fixed
 * display label through getElevator. Images are kept as JSON array text and are parsed again on
 * every getImages call, with null returned when they are missing or unreadable.
 */
package com.zenrotec.entities;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class HouseRentInfoEntity {

    /**
     * Id : 这个就是id
     * Title : 标题
     * Acreage : 面积
     * Price : 价格
     * Abstract : 摘要
     * BuildDate : 建筑日期
     * Contact : 联系人姓名
     * ContactTel : 联系人电话
     * Elevator : 有无电梯
     * FitmentContent : 装修描述
     * FitmentType : 装修类型
     * Floor : 楼层
     * RoomHallToilet : 厅室描述
     * Orientation : 朝向
     * PropertyType : 房屋类型
     * PropertyYear : 产权年限
     * RentalType : 出租方式
     * RentType : 付款方式
     * RoomType : 户型
     * CommunityName : 小区名字
     * PAuth : 状态
     * Images : 图片路径的JSON数组
     */

    private String id;
    private String Title;
    private String Acreage;
    private String Price;
    private String Abstract;
    private String BuildDate;
    private String Contact;
    private String ContactTel;
    /**
     * Primitive, so false until set; it is read through isElevator for the boolean and getElevator
     * for a label.
     */
    private boolean Elevator;
    private String FitmentContent;
    private String FitmentType;
    private String Floor;
    /**
     * A single text value, not separate room, hall and toilet counts, and it is returned exactly
     * as stored.
     */
    private String RoomHallToilet;
    private String Orientation;
    private String PropertyType;
    private String PropertyYear;
    private String RentalType;
    private String RentType;
    private String RoomType;
    private String CommunityName;
    private String PAuth;
    /**
     * JSON array text such as ["a.jpg"]; it is decoded only in getImages.
     */
    private String Images;
    private String StatusText;
    private String IsPublish;
    private String Url;
    /**
     * An int with a default of 0 when never set, which matches one of the listed status codes.
     */
    private int Status;//审核状态  1 通过  0 失败
    /**
     * A field whose name differs from the other capitalized fields only in case; it defaults to
     * false and is read through isShare.
     */
    private boolean isShare;
    public HouseRentInfoEntity() {
        super();
    }

    /**
     * Takes 27 arguments and assigns each to the field in the same position. Most are Strings, so
     * swapping two of them still compiles; the order must match exactly.
     */
    public HouseRentInfoEntity(String id, String title, String acreage, String price, String anAbstract, String buildDate, String contact, String contactTel, boolean elevator, String fitmentContent, String fitmentType, String floor, String roomHallToilet, String orientation, String propertyType, String propertyYear, String rentalType, String rentType, String roomType, String communityName, String PAuth, String images, String statusText, String isPublish, String url, int Status, boolean isShare) {
        this.id = id;
        Title = title;
        Acreage = acreage;
        Price = price;
        Abstract = anAbstract;
        BuildDate = buildDate;
        Contact = contact;
        ContactTel = contactTel;
        Elevator = elevator;
        FitmentContent = fitmentContent;
        FitmentType = fitmentType;
        Floor = floor;
        RoomHallToilet = roomHallToilet;
        Orientation = orientation;
        PropertyType = propertyType;
        PropertyYear = propertyYear;
        RentalType = rentalType;
        RentType = rentType;
        RoomType = roomType;
        CommunityName = communityName;
        this.PAuth = PAuth;
        Images = images;
        StatusText = statusText;
        IsPublish = isPublish;
        Url = url;
        // The parameter is named Status like the field, so this. is required; without it the
        // assignment would write the parameter to itself and leave the field at 0.
        this.Status = Status;
        this.isShare = isShare;
    }
    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    /**
     * Returns the raw flag for logic checks, while getElevator returns text meant for display.
     */
    public boolean isElevator() {
        return Elevator;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getId() {
        // Each String getter below follows this pattern: null becomes "" and any other value
        // passes through unchanged.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return Title == null ? "" : Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getAcreage() {
        return Acreage == null ? "" : Acreage;
    }

    public void setAcreage(String acreage) {
        Acreage = acreage;
    }

    public String getPrice() {
        return Price == null ? "" : Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getAbstract() {
        return Abstract == null ? "" : Abstract;
    }

    public void setAbstract(String anAbstract) {
        Abstract = anAbstract;
    }

    public String getBuildDate() {
        return BuildDate == null ? "" : BuildDate;
    }

    public void setBuildDate(String buildDate) {
        BuildDate = buildDate;
    }

    public String getContact() {
        return Contact == null ? "" : Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getContactTel() {
        return ContactTel == null ? "" : ContactTel;
    }

    public void setContactTel(String contactTel) {
        ContactTel = contactTel;
    }

    /**
     * Returns one of two fixed strings, "有" when Elevator is true and "没有" otherwise; it never
     * returns null or "".
     */
    public String getElevator() {
        return Elevator? "有" : "没有";
    }

    public void setElevator(boolean elevator) {
        Elevator = elevator;
    }

    public String getFitmentContent() {
        return FitmentContent == null ? "" : FitmentContent;
    }

    public void setFitmentContent(String fitmentContent) {
        FitmentContent = fitmentContent;
    }

    public String getFitmentType() {
        return FitmentType == null ? "" : FitmentType;
    }

    public void setFitmentType(String fitmentType) {
        FitmentType = fitmentType;
    }

    public String getFloor() {
        return Floor == null ? "" : Floor;
    }

    public void setFloor(String floor) {
        Floor = floor;
    }

    public String getRoomHallToilet() {
        return RoomHallToilet == null ? "" : RoomHallToilet;
    }

    public void setRoomHallToilet(String roomHallToilet) {
        RoomHallToilet = roomHallToilet;
    }

    public String getOrientation() {
        return Orientation == null ? "" : Orientation;
    }

    public void setOrientation(String orientation) {
        Orientation = orientation;
    }

    public String getPropertyType() {
        return PropertyType == null ? "" : PropertyType;
    }

    public void setPropertyType(String propertyType) {
        PropertyType = propertyType;
    }

    public String getPropertyYear() {
        return PropertyYear == null ? "" : PropertyYear;
    }

    public void setPropertyYear(String propertyYear) {
        PropertyYear = propertyYear;
    }

    public String getRentalType() {
        return RentalType == null ? "" : RentalType;
    }

    public void setRentalType(String rentalType) {
        RentalType = rentalType;
    }

    public String getRentType() {
        return RentType == null ? "" : RentType;
    }

    public void setRentType(String rentType) {
        RentType = rentType;
    }

    public String getRoomType() {
        return RoomType == null ? "" : RoomType;
    }

    public void setRoomType(String roomType) {
        RoomType = roomType;
    }

    public String getCommunityName() {
        return CommunityName == null ? "" : CommunityName;
    }

    public void setCommunityName(String communityName) {
        CommunityName = communityName;
    }

    public String getPAuth() {
        return PAuth == null ? "" : PAuth;
    }

    public void setPAuth(String PAuth) {
        this.PAuth = PAuth;
    }

    /**
     * Builds a new list from Images on each call. Null or "" returns null. "[]" returns an empty
     * list. Text that is not a JSON array is caught as JSONException, its stack trace is printed
     * and null is returned. For example, ["a.jpg",7] yields "a.jpg" and "7", because optString
     * coerces each element to text.
     */
    public ArrayList<String> getImages() {
        if (!TextUtils.isEmpty(Images)) {
            JSONArray jsonArray;
            try {
                jsonArray = new JSONArray(Images);
                ArrayList<String> images = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    images.add(jsonArray.optString(i));
                }
                return images;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public void setImages(String images) {
        Images = images;
    }

    public String getStatusText() {
        return StatusText == null ? "" : StatusText;
    }

    public void setStatusText(String statusText) {
        StatusText = statusText;
    }

    /**
     * Kept as text; an unset value reads as "", not as false.
     */
    public String getIsPublish() {
        return   IsPublish == null ? "" : IsPublish;
    }

    public void setIsPublish(String isPublish) {
        IsPublish = isPublish;
    }

    public String getUrl() {
        return Url == null ? "" : Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
