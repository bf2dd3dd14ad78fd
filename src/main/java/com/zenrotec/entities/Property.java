/*
 * Read-only progress record with getters. Four of them return "" in place of null, while
 * getOperateDay and getStaffTel return null as is.
 */
package com.zenrotec.entities;

public class Property {
    private String OperateDay;
    private String OperateName;
    private String StaffName;
    private String StaffTel;
    private String NodesName;
    private String Explain;

    public String getOperateDay() {
        return OperateDay;
    }

    public String getOperateName() {
        return OperateName == null ? "" : OperateName;
    }

    public String getStaffName() {
        return StaffName == null ? "" : StaffName;
    }

    public String getStaffTel() {
        return StaffTel;
    }

    public String getNodesName() {
        return NodesName == null ? "" : NodesName;
    }

    public String getExplain() {
        return Explain == null ? "" : Explain;
    }
}
