/*
 * Holds the editable fields of a house listing, mostly as strings, plus a primitive elevator flag.
 * Setters store whatever they are given, including null, while each String getter turns null into
 * an empty string so callers can show the value without a null check. The image paths are kept as
 * one JSON array string and are parsed again on every getImages call. Values such as area, price
 * and floor are stored and returned as text and are never parsed into numbers.
 */
package com.zenrotec.entities;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class HouseEditInfo {

    private String  id;
    private String Title;
    private String Acreage;
    private String Price;
    private String Abstract;
    private String BuildDate;
    private String Contact;

    private String ContactTel;

    /**
     * Primitive boolean, so it is false until set and has no null case, unlike the String fields.
     */
    private boolean Elevator;

    private String FitmentContent;

    private String FitmentType;

    private String Floor;

    private String FloorCount;

    private String Hall;

    private String Room;

    private String Toilet;

    private String Orientation;

    private String PropertyType;

    private String PropertyYear;

    private String RentalType;

    private String RentType;

    private String RoomType;

    /**
     * Raw JSON array text such as ["a.jpg","b.jpg"]; it is stored unparsed and decoded only inside
     * getImages.
     */
    private String Images;

    /**
     * Leaves every String field null and Elevator false; the getters still return "" for each of
     * those strings.
     */
    public HouseEditInfo() {
        super();
    }

    /**
     * Assigns each argument to the field in the same position. Every parameter except elevator is
     * a String, so swapped arguments still compile and land in the wrong field; callers must keep
     * this exact order. images must be JSON array text, not a single path.
     */
    public HouseEditInfo(String id, String title, String acreage, String price, String anAbstract, String buildDate, String contact, String contactTel, boolean elevator, String fitmentContent, String fitmentType, String floor, String floorCount, String hall, String room, String toilet, String orientation, String propertyType, String propertyYear, String rentalType, String rentType, String roomType, String images) {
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
        FloorCount = floorCount;
        Hall = hall;
        Room = room;
        Toilet = toilet;
        Orientation = orientation;
        PropertyType = propertyType;
        PropertyYear = propertyYear;
        RentalType = rentalType;
        RentType = rentType;
        RoomType = roomType;
        Images = images;
    }

    public String getId() {
        // Each String getter below follows this pattern: only null is replaced by "", and any
        // other value, including blank text, is returned unchanged.
        return id == null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return Title == null?"":Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getAcreage() {
        return Acreage == null?"":Acreage;
    }

    public void setAcreage(String acreage) {
        Acreage = acreage;
    }

    public String getPrice() {
        return Price == null?"":Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getAbstract() {
        return Abstract == null?"":Abstract;
    }

    public void setAbstract(String anAbstract) {
        Abstract = anAbstract;
    }

    public String getBuildDate() {
        return BuildDate == null?"":BuildDate;
    }

    public void setBuildDate(String buildDate) {
        BuildDate = buildDate;
    }

    public String getContact() {
        return Contact == null?"":Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getContactTel() {
        return ContactTel == null?"":ContactTel;
    }

    public void setContactTel(String contactTel) {
        ContactTel = contactTel;
    }

    /**
     * Returns the stored flag directly; there is no empty-string substitution for this boolean
     * field.
     */
    public boolean getElevator() {
        return Elevator;
    }

    public void setElevator(boolean elevator) {
        Elevator = elevator;
    }

    public String getFitmentContent() {
        return FitmentContent == null?"":FitmentContent;
    }

    public void setFitmentContent(String fitmentContent) {
        FitmentContent = fitmentContent;
    }

    public String getFitmentType() {
        return FitmentType == null?"":FitmentType;
    }

    public void setFitmentType(String fitmentType) {
        FitmentType = fitmentType;
    }

    public String getFloor() {
        return Floor == null?"":Floor;
    }

    public void setFloor(String floor) {
        Floor = floor;
    }

    public String getFloorCount() {
        return FloorCount== null?"":FloorCount;
    }

    public void setFloorCount(String floorCount) {
        FloorCount = floorCount;
    }

    public String getHall() {
        return Hall== null?"":Hall;
    }

    public void setHall(String hall) {
        Hall = hall;
    }

    public String getRoom() {
        return Room== null?"":Room;
    }

    public void setRoom(String room) {
        Room = room;
    }

    public String getToilet() {
        return Toilet== null?"":Toilet;
    }

    public void setToilet(String toilet) {
        Toilet = toilet;
    }

    public String getOrientation() {
        return Orientation== null?"":Orientation;
    }

    public void setOrientation(String orientation) {
        Orientation = orientation;
    }

    public String getPropertyType() {
        return PropertyType== null?"":PropertyType;
    }

    public void setPropertyType(String propertyType) {
        PropertyType = propertyType;
    }

    public String getPropertyYear() {
        return PropertyYear== null?"":PropertyYear;
    }

    public void setPropertyYear(String propertyYear) {
        PropertyYear = propertyYear;
    }

    public String getRentalType() {
        return RentalType== null?"":RentalType;
    }

    public void setRentalType(String rentalType) {
        RentalType = rentalType;
    }

    public String getRentType() {
        return RentType== null?"":RentType;
    }

    public void setRentType(String rentType) {
        RentType = rentType;
    }

    public String getRoomType() {
        return RoomType== null?"":RoomType;
    }

    public void setRoomType(String roomType) {
        RoomType = roomType;
    }

    /**
     * Parses Images into a fresh list on each call. Null or "" (TextUtils.isEmpty) returns null.
     * "[]" returns an empty list, not null. Text that is not a JSON array, such as a.jpg, throws
     * JSONException inside, and the method also returns null. Callers therefore get null for both
     * missing and malformed data and must check for it before iterating.
     */
    public ArrayList<String> getImages() {
        if (!TextUtils.isEmpty(Images)) {
            JSONArray jsonArray;
            try {
                // Throws JSONException when the text is not a valid JSON array, which sends
                // control to the catch below.
                jsonArray = new JSONArray(Images);
                ArrayList<String> images = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // optString coerces non-string elements to text instead of failing; for
                    // example [ "a.jpg", 5 ] yields "a.jpg" and "5".
                    images.add(jsonArray.optString(i));
                }
                return images;
            } catch (JSONException e) {
                // The error is only printed, and the null returned below is the sole signal to the
                // caller.
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Takes JSON array text, not a list, and does not validate it; malformed input shows up later
     * only as a null result from getImages.
     */
    public void setImages(String images) {
        Images = images;
    }

    @Override
    public String toString() {
        // Prints the raw fields rather than the getter values, so unset strings appear as null
        // here, and Images appears as unparsed JSON text.
        return "HouseInfo{" +
                "id='" + id + '\'' +
                ", Title='" + Title + '\'' +
                ", Acreage='" + Acreage + '\'' +
                ", Price='" + Price + '\'' +
                ", Abstract='" + Abstract + '\'' +
                ", BuildDate='" + BuildDate + '\'' +
                ", Contact='" + Contact + '\'' +
                ", ContactTel='" + ContactTel + '\'' +
                ", Elevator='" + Elevator + '\'' +
                ", FitmentContent='" + FitmentContent + '\'' +
                ", FitmentType='" + FitmentType + '\'' +
                ", Floor='" + Floor + '\'' +
                ", FloorCount='" + FloorCount + '\'' +
                ", Hall='" + Hall + '\'' +
                ", Room='" + Room + '\'' +
                ", Toilet='" + Toilet + '\'' +
                ", Orientation='" + Orientation + '\'' +
                ", PropertyType='" + PropertyType + '\'' +
                ", PropertyYear='" + PropertyYear + '\'' +
                ", RentalType='" + RentalType + '\'' +
                ", RentType='" + RentType + '\'' +
                ", RoomType='" + RoomType + '\'' +
                ", Images='" + Images + '\'' +
                '}';
    }
}
