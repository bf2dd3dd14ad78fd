// Stand-in for AMap's location options: the interval and one-shot flag the client stand-in uses.
package com.amap.api.location;

public class AMapLocationClientOption {
    long interval = 2000;
    boolean once;

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    /**
     * Ignored; AMap uses the mode to choose positioning sources.
     */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.once = once;
        return this;
    }
}
