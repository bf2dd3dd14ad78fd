/*
 * Holds the scan length in milliseconds, which BluetoothClient.search uses as the delay before
 * stopping the scan.
 */
package com.zenrotec.goldedstewardtwo.library.search;

/**
 * 一次蓝牙搜索：低功耗设备，持续 duration 毫秒
 */
public class SearchRequest {
    private final int duration;

    private SearchRequest(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public static class Builder {
        /**
         * Stays 0 if searchBluetoothLeDevice is never called, so the stop is posted with no delay.
         */
        private int duration;

        public Builder searchBluetoothLeDevice(int duration) {
            this.duration = duration;
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(duration);
        }
    }
}
