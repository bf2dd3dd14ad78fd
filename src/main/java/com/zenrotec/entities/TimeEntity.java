/*
 * Immutable pair of int start and end values; the constructor stores both as given, without
 * ordering them.
 */
package com.zenrotec.entities;

public class TimeEntity {
    private int startTime;
    private int endTime;

    public TimeEntity(int startTime, int endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }
}
