/*
 * Holds one row of the log table as mutable fields that LogDao_Impl reads and writes through these
 * accessors. Every text getter turns a null field into an empty string, while setters store
 * whatever they are given, including null.
 */
package com.zenrotec.database;

public class LogInfo {
    /**
     * 0 marks an entry not yet stored; LogDao_Impl's insert turns it into NULL so the database
     * assigns the id.
     */
    private int id;
    private String status;
    private String second;
    private String memo;
    private String create;//创建时间
    private String gate_community_id;
    private String user_id;
    private String community_id;

    public int getId() {
        return id;
    }

    /**
     * getAllLogs sets this from the id column, and update and delete find their row by this value.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSecond() {
        return second == null ? "" : second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public String getMemo() {
        return memo == null ? "" : memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getCreate() {
        return create == null ? "" : create;
    }

    public void setCreate(String create) {
        this.create = create;
    }

    public String getGate_community_id() {
        return gate_community_id == null ? "" : gate_community_id;
    }

    public void setGate_community_id(String gate_community_id) {
        this.gate_community_id = gate_community_id;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCommunity_id() {
        return community_id == null ? "" : community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }
}
