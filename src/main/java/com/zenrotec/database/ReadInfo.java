/*
 * Immutable pair of a read item's id and its type code, both set once by the constructor.
 */
package com.zenrotec.database;

/**
 * 已读记录，存放在readids表中；type 1为通知，2为生活资讯
 */
public class ReadInfo {
    private String id;
    private int type;

    public ReadInfo(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
