/*
 * Holds twelve option lists for a house search form, each an insertion-ordered String-to-String
 * map, so entries come back in the order they were added. The no-argument constructor starts with
 * twelve empty maps. Each setter merges its argument into the current map with putAll rather than
 * replacing it, so repeated setter calls accumulate options. The full constructor instead stores
 * the caller's map references directly. Getters hand back the live maps, so any change a caller
 * makes through them shows up in this object and in its toString.
 */
package com.zenrotec.entities;

import java.util.LinkedHashMap;

// 房源查询的下拉列表
public class HouseSelectEntity {
    // 朝向
    private LinkedHashMap<String, String> Orientation = new LinkedHashMap<String, String>();
    // 装修类型
    private LinkedHashMap<String, String> FitmentType = new LinkedHashMap<String, String>();
    //房源类型
    private LinkedHashMap<String, String> RoomType = new LinkedHashMap<String, String>();
    //租售类型
    private LinkedHashMap<String, String> RentType = new LinkedHashMap<String, String>();
    //采暖类型
    private LinkedHashMap<String, String> HeatType = new LinkedHashMap<String, String>();
    //产权类型
    private LinkedHashMap<String, String> PropertyType = new LinkedHashMap<String, String>();
    //产权年限
    private LinkedHashMap<String, String> PropertyYear = new LinkedHashMap<String, String>();
    //房
    private LinkedHashMap<String, String> Room = new LinkedHashMap<String, String>();
    //厅
    private LinkedHashMap<String, String> Hall = new LinkedHashMap<String, String>();
    //卫
    private LinkedHashMap<String, String> Toilets = new LinkedHashMap<String, String>();
    //楼层
    private LinkedHashMap<String, String> Floor = new LinkedHashMap<String, String>();
    //总楼层
    private LinkedHashMap<String, String> FloorCount = new LinkedHashMap<>();

    /**
     * Keeps the twelve empty maps from the field initializers, which is the state the merging
     * setters expect.
     */
    public HouseSelectEntity(){}

    /**
     * Replaces every pre-built empty map with the argument maps themselves, so later setter calls
     * add into the caller's maps and the caller sees those additions.
     */
    public HouseSelectEntity(LinkedHashMap<String, String> orientation,
                             LinkedHashMap<String, String> fitmentType, LinkedHashMap<String, String> roomType, LinkedHashMap<String, String> rentType, LinkedHashMap<String, String> heatType, LinkedHashMap<String, String> propertyType, LinkedHashMap<String, String> propertyYear, LinkedHashMap<String, String> room, LinkedHashMap<String, String> hall, LinkedHashMap<String, String> toilets, LinkedHashMap<String, String> floor, LinkedHashMap<String, String> floorCount) {
        this.Orientation = orientation;
        this.FitmentType = fitmentType;
        this.RoomType = roomType;
        this.RentType = rentType;
        this.HeatType = heatType;
        this.PropertyType = propertyType;
        this.PropertyYear = propertyYear;
        this.Room = room;
        this.Hall = hall;
        this.Toilets = toilets;
        this.Floor = floor;
        this.FloorCount = floorCount;
    }

    public LinkedHashMap<String, String> getOrientation() {
        return Orientation;
    }

    public void setOrientation(LinkedHashMap<String, String> orientation) {
        // Merges rather than replaces: an existing key keeps its position but takes the new value,
        // and a new key goes to the end. For example, {a=1} followed by setOrientation({a=2, b=3})
        // yields {a=2, b=3}. Passing null throws NullPointerException.
        this.Orientation.putAll(orientation);
    }

    public LinkedHashMap<String, String> getFitmentType() {
        return FitmentType;
    }

    public void setFitmentType(LinkedHashMap<String, String> fitmentType) {
        this.FitmentType.putAll(fitmentType);
    }

    public LinkedHashMap<String, String> getRoomType() {
        return RoomType;
    }

    public void setRoomType(LinkedHashMap<String, String> roomType) {
        this.RoomType.putAll(roomType);
    }

    public LinkedHashMap<String, String> getRentType() {
        return RentType;
    }

    public void setRentType(LinkedHashMap<String, String> rentType) {
        this.RentType.putAll(rentType);
    }

    public LinkedHashMap<String, String> getHeatType() {
        return HeatType;
    }

    public void setHeatType(LinkedHashMap<String, String> heatType) {
        this.HeatType.putAll(heatType);
    }

    public LinkedHashMap<String, String> getPropertyType() {
        return PropertyType;
    }

    public void setPropertyType(LinkedHashMap<String, String> propertyType) {
        this.PropertyType.putAll(propertyType);
    }

    public LinkedHashMap<String, String> getPropertyYear() {
        return PropertyYear;
    }

    public void setPropertyYear(LinkedHashMap<String, String> propertyYear) {
        this.PropertyYear.putAll(propertyYear);
    }

    public LinkedHashMap<String, String> getRoom() {
        return Room;
    }

    public void setRoom(LinkedHashMap<String, String> room) {
        this.Room.putAll(room);
    }

    public LinkedHashMap<String, String> getHall() {
        return Hall;
    }

    public void setHall(LinkedHashMap<String, String> hall) {
        this.Hall.putAll(hall);
    }

    public LinkedHashMap<String, String> getToilets() {
        return Toilets;
    }

    public void setToilets(LinkedHashMap<String, String> toilets) {
        this.Toilets.putAll(toilets);
    }

    public LinkedHashMap<String, String> getFloor() {
        return Floor;
    }

    public void setFloor(LinkedHashMap<String, String> floor) {
        this.Floor.putAll(floor);
    }

    public LinkedHashMap<String, String> getFloorCount() {
        return FloorCount;
    }

    public void setFloorCount(LinkedHashMap<String, String> floorCount) {
        // Same merge behaviour as the other setters, so an old entry can only be dropped by
        // working on the map returned from getFloorCount.
        this.FloorCount.putAll(floorCount);
    }

    @Override
    public String toString() {
        // Uses each map's own toString, so entries print in insertion order as {key=value, ...}; a
        // null map makes this throw NullPointerException.
        return "HouseSelectEntity{" +
                "Orientation=" + Orientation.toString() +
                ", FitmentType=" + FitmentType.toString() +
                ", RoomType=" + RoomType.toString() +
                ", RentType=" + RentType.toString() +
                ", HeatType=" + HeatType.toString() +
                ", PropertyType=" + PropertyType.toString() +
                ", PropertyYear=" + PropertyYear.toString() +
                ", Room=" + Room.toString() +
                ", Hall=" + Hall.toString() +
                ", Toilets=" + Toilets.toString() +
                ", Floor=" + Floor.toString() +
                ", FloorCount=" + FloorCount.toString() +
                '}';
    }
}
