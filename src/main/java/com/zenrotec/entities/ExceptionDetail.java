/*
 * Immutable inspection-exception record built by one twelve-argument constructor and read through
 * getters. Id, ResidentName and Tel have no getter. The class maps the numeric status to a display
 * label and replaces a missing image string with an empty one.
 */
package com.zenrotec.entities;

public class ExceptionDetail {
    private String Id;
    private String Created;
    private String OrderNumber;
    private String ResidentName;
    private String Tel;
    private String Content;
    private String ContentImg;
    private int Status;
    private String Position;
    private String InspectionItem;
    private String RoomAbb;
    private String TypeName;

    /**
     * Eleven of the twelve parameters are Strings, so the compiler cannot catch arguments passed
     * in the wrong order; check each position against this parameter list.
     */
    public ExceptionDetail(String id, String created, String orderNumber, String residentName, String tel,
                           String content, String contentImg, int status, String position,
                           String inspectionItem, String roomAbb, String typeName) {
        Id = id;
        Created = created;
        OrderNumber = orderNumber;
        ResidentName = residentName;
        Tel = tel;
        Content = content;
        ContentImg = contentImg;
        Status = status;
        Position = position;
        InspectionItem = inspectionItem;
        RoomAbb = roomAbb;
        TypeName = typeName;
    }

    public String getCreated() {
        return Created;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public String getContent() {
        return Content;
    }

    public String getContentImg() {
        // Null becomes "", so callers can use the result without a null check.
        return ContentImg == null ? "" : ContentImg;
    }

    /**
     * Returns a label, not the code. The values 0 to 3 map to four labels, and any other value,
     * for example 4 or -1, gives an empty string.
     */
    public String getStatus() {
        switch (Status) {
            case 0:
                return "待处理";
            case 1:
                return "处理中";
            case 2:
                return "已处理";
            case 3:
                return "无效异常";
            default:
                return "";
        }
    }

    public String getPosition() {
        return Position;
    }

    public String getInspectionItem() {
        return InspectionItem;
    }

    public String getRoomAbb() {
        return RoomAbb;
    }

    public String getTypeName() {
        return TypeName;
    }
}
