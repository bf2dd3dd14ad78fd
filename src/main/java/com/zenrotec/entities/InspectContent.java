/*
 * Holds one inspection record. Every String getter turns a null field into an empty string, so
 * callers can use the result without a null check. Status is a plain int that reads 0 until set.
 * toString bypasses the getters and prints the raw fields, so unset strings show as null there.
 */
package com.zenrotec.entities;

public class InspectContent {
    // 巡检记录
    private String Id;
    private String Created;
    private String OrderNumber;
    private String Content;
    private int Status;
    private String Position;
    private String InspectionItem;
    private String TypeName;

    public String getId() {
        // Same null-to-empty rule as the other String getters; the setter stores null as given, so
        // the empty string appears only on read.
        return Id == null ? "" : Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCreated() {
        return Created == null ? "" : Created;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public String getOrderNumber() {
        return OrderNumber == null ? "" : OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getContent() {
        return Content == null ? "" : Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    /**
     * Returns the raw code with no mapping to a label; a record built with the no-argument
     * constructor reports 0.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getPosition() {
        return Position == null ? "" : Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public String getInspectionItem() {
        return InspectionItem == null ? "" : InspectionItem;
    }

    public void setInspectionItem(String inspectionItem) {
        InspectionItem = inspectionItem;
    }

    public String getTypeName() {
        return TypeName == null ? "" : TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    /**
     * Leaves all String fields null and Status 0; the getters still return empty strings for them.
     */
    public InspectContent(){}

    public InspectContent(String id, String created, String orderNumber, String content, int status, String position, String inspectionItem, String typeName) {
        Id = id;
        Created = created;
        OrderNumber = orderNumber;
        Content = content;
        Status = status;
        Position = position;
        InspectionItem = inspectionItem;
        TypeName = typeName;
    }

    @Override
    public String toString() {
        // Status is wrapped in quotes like the strings, e.g. Status='1'.
        return "InspectContent{" +
                "Id='" + Id + '\'' +
                ", Created='" + Created + '\'' +
                ", OrderNumber='" + OrderNumber + '\'' +
                ", Content='" + Content + '\'' +
                ", Status='" + Status + '\'' +
                ", Position='" + Position + '\'' +
                ", InspectionItem='" + InspectionItem + '\'' +
                ", TypeName='" + TypeName + '\'' +
                '}';
    }
}
