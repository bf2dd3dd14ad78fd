/*
 * Watches one station ID once a second, resetting a miss counter when the receiver's latest first
 * record has that ID and counting up otherwise.
 */
package com.brivirix.chargesdk.bean;

import com.brivirix.chargesdk.connect.UdpServerIntance;

public class StationRunable implements Runnable {

    private boolean isStop = false;
    private String tag;

    public StationRunable(String sationID) {
        tag = sationID;
    }

    @Override
    public void run() {

        int borderStack = 1;

        while (!isStop) {
            // After more than 25 straight misses, about 25 seconds, the ID's dictionary entry is
            // removed; one more sleep and check runs before the loop exits.
            if (borderStack > 25) {
                isStop = true;
                UdpServerIntance.getInstance().removeDic_station(tag);
            }

            try {
                Thread.sleep(1000);
                StationModel temp = UdpServerIntance.getInstance().getBorderStr();

                if (temp.getStationID().equals(tag)) {
                    borderStack = 1;
                } else {
                    borderStack++;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
