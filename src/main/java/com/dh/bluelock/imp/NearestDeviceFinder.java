/*
 * Keeps Bluetooth LE scanning going in repeated rounds and picks the strongest scanned device that
 * matches an entry of the given device list. Each result goes into scanResults, which is kept
 * sorted strongest first. When a round ends the two lists swap, so previousResults holds the last
 * complete round while scanResults refills. pickMatchedDevice reads that completed round, copies
 * the stored password and user id onto the match and stores it in leDev, which stops result
 * collection. operateLockMode stays 1 while rounds chain and becomes 2 once a connection is up or
 * in progress, so no new round starts until a disconnect.
 */
package com.dh.bluelock.imp;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.dh.bluelock.object.LEDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NearestDeviceFinder extends BlueLockPubCallBackBase {

    private final String className = NearestDeviceFinder.class.getName();
    /**
     * Orders devices by rssi, highest first: for rssi -40 and -70, compare(-70 device, -40 device)
     * gives -40 - (-70) = 30, so the -40 device sorts ahead.
     */
    Comparator<LEDevice> comp = new Comparator<LEDevice>() {

        public int compare(LEDevice d1, LEDevice d2) {
            return d2.getRssi() - d1.getRssi();
        }
    };
    /**
     * Filled by the running round and swapped with previousResults at each round end.
     */
    private List<LEDevice> scanResults;
    /**
     * Holds the last completed round, which pickMatchedDevice reads; it is empty until the first
     * round has ended.
     */
    private List<LEDevice> previousResults;


    public NearestDeviceFinder(Context context, List<LEDevice> devList,boolean cmpRssi) {
        super(context);
        deviceList = devList;
        needCmpRssi = cmpRssi;
        operateLockMode = 1;
        scanResults = new ArrayList<>();
        previousResults = new ArrayList<>();
    }

    /**
     * Mode 1 makes every round end schedule the next round, and clearing leDev re-enables result
     * collection.
     */
    public final void startScan() {
        operateLockMode = 1;
        blckPub.scanDevice(6500);
        leDev = null;
    }

    public final void stopScan() {
        blckPub.stopScanDevice();
        leDev = null;
    }

    public final LEDevice pickMatchedDevice() {
        try {
            // Falls back to the round still in progress when no round has completed yet.
            List<LEDevice> scanRec = previousResults.isEmpty() ? scanResults : previousResults;
            for (LEDevice dev : scanRec) {
                for (LEDevice search : deviceList) {
                    // A listed entry matches by deviceId only when its id is non-empty, otherwise
                    // by equal address; because the scanned list is sorted strongest first, the
                    // first hit is the strongest matching device.
                    if (((!search.getDeviceId().isEmpty() && search.getDeviceId().equals(dev.getDeviceId())) || search.getDeviceAddr().equals(dev.getDeviceAddr()))) {
                        if (needCmpRssi) {
                            // The listed entry's rssi acts as a minimum: a scanned rssi of 3
                            // against a required 5 is skipped, and the next entry or device is
                            // tried.
                            if (dev.getRssi() < search.getRssi()) {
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
        } catch (Exception e) {

        }
        // Reached when nothing matches or when any exception occurs during matching.
        return null;
   }
   

    //blePub回调 扫描结束
    @Override
    public void scanDeviceEndCallBack(int status) {
        try {
            // Reuses the lists instead of allocating: the finished round becomes previousResults,
            // and the older list is emptied to collect the next round.
            List<LEDevice> temp = previousResults;
            previousResults = scanResults;
            temp.clear();
            scanResults = temp;
            // Only mode 1 starts another round; after a connection sets mode 2 the chain stops
            // until disconnectDeviceCallBack restarts it.
            if (1 == operateLockMode) {//连续扫描
                blckPub.scanDevice(6500);
            }
        } catch (Exception e) {

        }

    }

    //blePub回调 扫描到设备
    @Override
    public void scanDeviceCallBack(LEDevice dev, int status, int rssi) {
        try {
            // Once a device has been picked, results are ignored until a disconnect or a new
            // startScan clears leDev.
            if (null != leDev) {
                return;
            }
            if (status == 0) {
                for (int i = 0; i < scanResults.size(); i++) {
                    // Drops the earlier entry for this address so the latest reading replaces it;
                    // the list is re-sorted after every addition.
                    if (scanResults.get(i).getDeviceAddr().equals(dev.getDeviceAddr())) {
                        scanResults.remove(i);
                    }
                }
                scanResults.add(dev);
                Collections.sort(scanResults, comp);
            }
        } catch (Exception e) {

        }
    }

    //blePub回调 链接设备
    @Override
    public void connectDeviceCallBack(int status, int state) {
        super.connectDeviceCallBack(status, state);
        // Only a successful status changes mode; mode 2 during connecting or connected keeps
        // scanDeviceEndCallBack from starting rounds.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (state == BluetoothProfile.STATE_DISCONNECTED) {
                operateLockMode = 1;
            } else if (BluetoothProfile.STATE_CONNECTED == state || BluetoothProfile.STATE_CONNECTING == state) {
                operateLockMode = 2;
            }
        }
    }

    //blePub回调 断开连接设备
    @Override
    public void disconnectDeviceCallBack(int status, int e) {
        // Ignored unless a device was picked; otherwise returns to mode 1, empties the current
        // round and restarts scanning.
        if (null == leDev) {
            return;
        }
        operateLockMode = 1;
        leDev = null;
        scanResults.clear();
        blckPub.scanDevice(6500);
    }

    @Override
    public void confDeviceIdAndUnitCallBack(int confEn) {

    }

    @Override
    public void flashAddKeyCallBack(int status) {

    }

    @Override
    public void flashReadKeyWithIndexCallBack(int status) {

    }

    @Override
    public void flashDeleteKeyCallBack(int status) {

    }

    @Override
    public void readCommunityUnitCallBack(int status, int total, int subTotal, List unitList) {

    }

    @Override
    public void confCommunityUnitCallBack(int resultCode) {

    }

    @Override
    public void delCommunityUnitCallBack(int resultCode) {

    }

    @Override
    public void openCloseDeviceCallBack(int status, int lockState, String ... lockId) {
        // After a lock operation result the picked device is disconnected, and scanning resumes
        // once disconnectDeviceCallBack runs.
        if(null==leDev){
            return ;
        }
        if (null != leDev) {
            blckPub.disconnectDevice(leDev);
        }
    }

    @Override
    public void readDeviceUnitCallBack(int status, String modelNumber, String pubKey) {

    }

    @Override
    public void setDefaultDeviceCallBack(int enable) {

    }
}
