/*
 * Holds one operation record for a room. String getters turn null into an empty string, and
 * getStatus turns the stored int code into a display label. As a result the setter takes an int
 * while the getter returns a String, and toString prints the raw int instead.
 */
package com.zenrotec.entities;

public class RoomOperationRecord {
    private String Created;
    private String StaffName;
    private String StaffTel;
    private int Status;
    private String Memo;

    public String getCreated() {
        return Created == null ? "" : Created;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public String getStaffName() {
        return StaffName == null ? "" : StaffName;
    }

    public void setStaffName(String staffName) {
        StaffName = staffName;
    }

    public String getStaffTel() {
        return StaffTel == null ? "" : StaffTel;
    }

    public void setStaffTel(String staffTel) {
        StaffTel = staffTel;
    }

    /**
     * The local variable shadows the field, so the switch reads this.Status. Codes 0 to 3 map to a
     * label, e.g. 2 gives 已处理. Any other code, say 5 or -1, returns an empty string.
     */
    public String getStatus() {
        String Status = "";
        switch (this.Status){
            case 0:
                Status = "待处理";
                break;
            case 1:
                Status = "处理中";
                break;
            case 2:
                Status = "已处理";
                break;
            case 3:
                Status = "无效异常";
                break;
            default:
                break;
        }
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getMemo() {
        return Memo == null ? "" : Memo;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    /**
     * Status starts at 0, so getStatus on a fresh record returns the label for code 0.
     */
    public RoomOperationRecord(){}

    public RoomOperationRecord(String created, String staffName, String staffTel, int status, String memo) {
        Created = created;
        StaffName = staffName;
        StaffTel = staffTel;
        Status = status;
        Memo = memo;
    }

    @Override
    public String toString() {
        return "RoomOperationRecord{" +
                "Created='" + Created + '\'' +
                ", StaffName='" + StaffName + '\'' +
                ", StaffTel='" + StaffTel + '\'' +
                ", Status=" + Status +
                ", Memo='" + Memo + '\'' +
                '}';
    }
}
