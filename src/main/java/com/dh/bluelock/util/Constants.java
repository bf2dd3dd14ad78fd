package com.dh.bluelock.util;

/**
 * 门锁 SDK 的开关
 */
public class Constants {
    /** 输出调试日志 */
    public static boolean DEBUGGABLE = false;
    /** 设备名末位数字作信号强度 */
    public static boolean PARSE_DEV_RSSI = false;
    /** 扫描时接受 iBeacon 类型 */
    public static boolean SCAN_IBEACON = false;
}
