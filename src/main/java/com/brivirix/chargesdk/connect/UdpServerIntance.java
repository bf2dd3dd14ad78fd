/*
 * Listens for station broadcasts on UDP port 9998 on its own thread and keeps three shared views
 * of them. These are the latest first record, a map of every record seen keyed by ID plus port,
 * and a per-station dictionary rebuilt from each datagram. Each new station ID gets a
 * StationRunable that removes the ID from the dictionary after it stops appearing first in
 * datagrams.
 */
package com.brivirix.chargesdk.connect;

import android.util.Log;

import com.brivirix.chargesdk.bean.StationModel;
import com.brivirix.chargesdk.bean.StationRunable;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.HashMap;

public class UdpServerIntance {

    private UdpServerIntance() {
    }

    public static UdpServerIntance getInstance() {
        if (singleton == null) {
            synchronized (UserInfoIntance.class) {
                if (singleton == null) {
                    singleton = new UdpServerIntance();
                }
            }
        }
        return singleton;
    }

    private static volatile UdpServerIntance singleton;
    public Thread UdpThread;
    private DatagramSocket dgSocket;
    private OnUdpServerChangeListen mOnUdpServerChangeListen;


    /**
     * Removes only from stationMap, using the same ID-plus-port key, while the dictionary entry
     * stays. A non-StationModel argument throws ClassCastException.
     */
    public void removeObject(Object o) {

        StationModel m = (StationModel) o;

        stationMap.remove(m.getStationID() + m.getStationPort());
    }

    private HashMap<String, StationModel> stationMap = new HashMap<String, StationModel>();

    private HashMap<String, HashMap<String, StationModel>> dic_station = new HashMap<>();
    public StationModel borderModel;
    private String oldRec = "";


    private void receiveIP() throws IOException, InterruptedException {
        // Created inside the listener thread, so the bind happens after startScanWifi returns.
        dgSocket = new DatagramSocket(9998);

        dgSocket.setReceiveBufferSize(512);
        Log.e("tag", "receiveIP()");
        HashMap<String, StationModel> stalist = null;

        while (true) {

            // A fresh 1024-byte buffer per datagram, so longer datagrams are truncated. getData
            // returns the whole buffer, so decoding it and trimming strips the trailing zero
            // bytes.
            byte[] data = new byte[1024];
            DatagramPacket packet = new DatagramPacket(data, data.length);

            dgSocket.receive(packet);

            Log.e("tag", String.valueOf(packet.getPort()));

            if (packet.getData().length != 0) {
                Log.e("tag", new String(packet.getData()).trim());

                Log.e("tag", new String(packet.getData()).trim());

                // comma-separated station records, each with '|'-separated fields
                String rec = new String(packet.getData()).trim();

                String[] listRec = rec.split(",");

                // A datagram whose first record has fewer than five fields is dropped whole,
                // because that record supplies the dictionary key and watchdog ID.
                if (!isStationRecord(listRec[0])) {
                    continue;
                }

                StationModel temp = new StationModel(listRec[0]);
                borderModel = temp;

                stalist = new HashMap<String, StationModel>();

                for (String str : listRec) {
                    if (!isStationRecord(str)) {
                        continue;
                    }
                    StationModel model = new StationModel(str);
                    model.setUdpPort(packet.getPort());
                    // Strips the slash that InetAddress.toString puts before the literal address.
                    model.setStationIP(packet.getAddress().toString().replace("/", ""));
                    stalist.put(model.getStationID() + model.getStationPort(), model);
                    // stalist is rebuilt per datagram, while stationMap keeps entries across
                    // datagrams until removeObject.
                    stationMap.put(model.getStationID() + model.getStationPort(), model);
                }

                // A watchdog starts only when the ID is absent, on first sight or after its
                // watchdog removed it.
                if (!dic_station.containsKey(temp.getStationID())) {
                    StationRunable stationRunable = new StationRunable(temp.getStationID());
                    new Thread(stationRunable).start();
                }
                dic_station.put(temp.getStationID(), stalist);

                if (mOnUdpServerChangeListen != null) {
                    mOnUdpServerChangeListen.onUdpServerChangeListen();
                }

                // Datagrams arriving during this pause wait in the socket's receive buffer.
                Thread.sleep(1000);
            }
        }
    }

    /**
     * Requires the five fields StationModel reads. split drops trailing empty strings, so
     * "a|b|c|d|" counts 4 and is rejected.
     */
    private static boolean isStationRecord(String record) {
        return record != null && record.split("\\|").length >= 5;
    }

    /**
     * Returns the live map, not a copy, so callers see and cause changes shared with the receiver
     * thread.
     */
    public HashMap<String, StationModel> getStationMap() {

        return stationMap;
    }

    public HashMap<String, HashMap<String, StationModel>> getDic_station() {

        return dic_station;
    }

    public void setDic_station(HashMap<String, HashMap<String, StationModel>> dic_station) {
        this.dic_station = dic_station;
    }

    public void removeDic_station(String key) {
        dic_station.remove(key);
    }

    /**
     * Null until the first datagram with a valid first record arrives.
     */
    public StationModel getBorderStr() {
        return borderModel;
    }

    /**
     * Any exception, including a failed bind, ends the listener, and nothing restarts it.
     */
    public class UDPServer extends Thread {
        @Override
        public void run() {
            try {
                Log.e("tag", "UDPServer");

                receiveIP();
            } catch (Exception e) {
                Log.e("tag", e.toString());
                e.printStackTrace();
            }
        }
    }

    public void startScanWifi() {
        UdpThread = new UDPServer();
        UdpThread.start();
    }

    public interface OnUdpServerChangeListen {
        void onUdpServerChangeListen();
    }

    public void setmOnUdpServerChangeListen(OnUdpServerChangeListen mOnUdpServerChangeListen) {
        this.mOnUdpServerChangeListen = mOnUdpServerChangeListen;
    }

}
