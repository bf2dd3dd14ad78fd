/*
 * Mutable record for one row of the worker table; WorkerDao_Impl writes its four fields as the id,
 * name, phone and job columns and reads them back in the same order.
 */
package com.zenrotec.database;

/**
 * 验房陪同人员，存放在worker表中
 */
public class HomeInspectionWorker {
    /**
     * If left at 0, the insert in WorkerDao_Impl binds NULL through nullif, so the database
     * chooses the key.
     */
    private int id;
    private String name;
    private String phone;
    private String job;//"true"为物业，其他为地产建设方

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }
}
