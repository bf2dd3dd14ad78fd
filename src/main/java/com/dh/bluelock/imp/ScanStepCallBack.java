/*
 * Runs a staged scan that stops at the first scanned device matching the given device list and
 * then connects to it. startScan only sets step 1 and posts a delayed message. ScanStepHandler
 * reads scanStep and starts a scan whose length depends on the step, and scanDeviceEndCallBack
 * advances the step and posts the next message. Step 1 tries a match only when its scan ends,
 * while steps 2 and 3 try on every result. A match sets step 4, stops scanning and connects; if
 * step 3 ends with no match, code -9 is reported through openCloseDeviceCallBack and finishScan is
 * called.
 */
package com.dh.bluelock.imp;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.util.BlueLockCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ScanStepCallBack extends BlueLockPubCallBackBase {
    private final String className = ScanStepCallBack.class.getName();
    //扫描阶段：0 空闲，1 首次扫描，2 二次扫描，3 末次扫描，4 已选中设备
    int scanStep = 0;
    /**
     * The what-value of every step message, which lets stopScan remove any pending step message by
     * this value.
     */
    public final int MODE_SCAN = 1;
    /**
     * Delay in milliseconds before the handler starts each step's scan.
     */
    public final int SCAN_DELAY_MS = 500;
    /**
     * Results of the current step, sorted strongest rssi first and cleared between steps.
     */
    private List<LEDevice> scannedDevices;

    /**
     * Created in the constructor, so the handler runs on that thread's Looper.
     */
    private Handler stepHandler;

    /**
     * Operation mode from startScan, passed to connectDeviceWithMode when the matched device has
     * no user id.
     */
    private int lockMode;

    //排序：rssi信号质量
    Comparator<LEDevice> rssiComparator = new Comparator<LEDevice>() {
        public int compare(LEDevice d1, LEDevice d2) {
            return d2.getRssi() - d1.getRssi();
        }
    };

    public ScanStepCallBack(Context context, List<LEDevice> devList, boolean cmpRssi) {
        super(context);
        deviceList = devList;
        needCmpRssi = cmpRssi;
        lockMode = 0;
        scannedDevices = new ArrayList<>();
        stepHandler = new ScanStepHandler(this);
    }

    //停止扫描
    public final void stopScan() {
        // Removing pending step messages keeps a delayed scan from starting after the stop, and
        // step 0 means no further step work is done.
        stepHandler.removeMessages(MODE_SCAN);
        scanStep = 0;
        blckPub.stopScanDevice();
        leDev = null;
    }

    //首次扫描
    public final void startScan(int operateMode) {
        scanStep = 1;
        // No scan starts here; after SCAN_DELAY_MS the handler starts one according to scanStep.
        stepHandler.sendEmptyMessageDelayed(MODE_SCAN, SCAN_DELAY_MS);
        leDev = null;
        lockMode = operateMode;
    }

    // 扫描对象
    private LEDevice findMatchedDevice() {
        try {
            for (LEDevice dev : scannedDevices) {
                for (LEDevice search : deviceList) {
                    // Matches by a non-empty deviceId or an equal address. With needCmpRssi the
                    // listed entry's rssi is a minimum, so a scanned rssi of 2 against a required
                    // 4 is skipped. The sorted order makes the first hit the strongest.
                    if ((!search.getDeviceId().isEmpty() && search.getDeviceId().equals(dev.getDeviceId())) || search.getDeviceAddr().equals(dev.getDeviceAddr()) ) {
                        if (needCmpRssi) {
                            if(dev.getRssi()<search.getRssi()) {
                                continue;
                            }
                        }
                        dev.setDevicePsw(search.getDevicePsw());
                        dev.setUserId(search.getUserId());
                        leDev = dev;
                        return dev;
                    }
                }
            }
        }catch (Exception e){

        }
        return null;
    }

    //建立连接
    private int connectMatchedDevice() {
        // Returns 0 after starting a connection, or -34 when nothing matched;
        // scanDeviceEndCallBack tests for -34.
        leDev = findMatchedDevice();
        if (null != leDev) {
            // Step 4 sends later scan-end callbacks to the default branch and makes step messages
            // do nothing.
            scanStep = 4;
            blckPub.stopScanDevice();
            scannedDevices.clear();
            // A non-empty user id selects the user-based connect; otherwise the connect uses
            // lockMode from startScan.
            if (null != leDev.getUserId() && !leDev.getUserId().isEmpty()) {
                blckPub.connectDeviceWithUser(leDev, leDev.getDevicePsw());
            } else {
                blckPub.connectDeviceWithMode(leDev, leDev.getDevicePsw(), lockMode);
            }
            return 0;
        }
        return -34;
    }

    //blePub回调： 扫描到设备
    @Override
    public void scanDeviceCallBack(LEDevice dev, int status, int rssi) {
        // Results that arrive after a match are ignored until leDev is cleared.
        if (null != leDev) {
            return;
        }
        //找到蓝牙设备
        if (status == 0) {
            //更新已有设备的信号强度
            try {
                for (int i = 0; i < scannedDevices.size(); i++) {
                    if (scannedDevices.get(i).getDeviceAddr().equals(dev.getDeviceAddr())) {
                        // Earlier entries with this address take the new rssi; the new object is
                        // still appended, and then the list is re-sorted.
                        scannedDevices.get(i).setRssi(dev.getRssi());
                    }
                }
                scannedDevices.add(dev);
                Collections.sort(scannedDevices, rssiComparator);
            } catch (Exception e) {

            }
        }
        // In steps 2 and 3 each new result triggers a match attempt, so a device is taken as soon
        // as it appears; step 1 waits for its scan to end.
        if (2 == scanStep || 3 == scanStep) {
            //链接对象
            connectMatchedDevice();
        }
    }

    //blePub回调函数 扫描结束
    @Override
    public void scanDeviceEndCallBack(int errCode) {
        BlueLockCodec.logDebug("scanStep: " + scanStep);
        Log.e(className, "scanStep: " + scanStep);
        switch (scanStep) {
            case 1: {
                // Step 1 matches over the whole first scan; on -34 it moves to step 2, while a
                // match has already set step 4.
                if (-34 == connectMatchedDevice()) {
                    scanStep = 2;
                    scannedDevices.clear();
                    stepHandler.sendEmptyMessageDelayed(MODE_SCAN, SCAN_DELAY_MS);
                }
            }
            break;
            case 2: {
                // Step 2 already tried a match on every result, so its end only moves on to step
                // 3.
                scanStep = 3;
                scannedDevices.clear();
                stepHandler.sendEmptyMessageDelayed(MODE_SCAN, SCAN_DELAY_MS);
            }
            break;
            case 3: {
                //未找到设备，结束扫描
                scanStep = 0;
                // Reports code -9 with state 0 through openCloseDeviceCallBack before finishing
                // the scan.
                openCloseDeviceCallBack(-9, 0);
                scannedDevices.clear();
                blckPub.finishScan();
            }
            break;
            default: {
                // Steps 0 and 4 land here: results are discarded and no further scan is scheduled.
                scannedDevices.clear();
            }
            break;
        }
    }


    //blePub回调函数 开关门和设置锁状态
    @Override
    public void openCloseDeviceCallBack(int code, int status, String ... lockId) {
    }

    //blePub回调函数 断开连接设备
    @Override
    public void disconnectDeviceCallBack(int status, int e) {
        if (null == leDev) {
            return;
        }
        // Only clears state after a picked device disconnects; no new scan is started here.
        leDev = null;
        scannedDevices.clear();
    }


    //BlePublic回调（flash）
    @Override
    public void flashAddKeyCallBack(int keyIndex) {

    }

    //BlePublic回调（flash）
    @Override
    public void flashReadKeyWithIndexCallBack(int keyInfo) {

    }

    //BlePublic回调（flash）
    @Override
    public void flashDeleteKeyCallBack(int keyInfo) {

    }

    @Override
    public void confDeviceIdAndUnitCallBack(int cfgInfo) {

    }

    @Override
    public void confCommunityUnitCallBack(int errCode) {

    }

    @Override
    public void delCommunityUnitCallBack(int errCode) {

    }

    @Override
    public void readCommunityUnitCallBack(int status, int totalCount, int index, List unitList) {

    }

    @Override
    public void readDeviceUnitCallBack(int status, String deviceId, String deviceUnitJson){

    }
    @Override
    public void setDefaultDeviceCallBack(int isDefaultDevice){

    }
}
