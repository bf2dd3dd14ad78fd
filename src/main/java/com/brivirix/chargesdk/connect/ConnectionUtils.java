/*
 * Drives a charge request against a station the UDP receiver has discovered. charge copies the
 * target's address, port and ID into shared fields, then on a new thread sends the request three
 * times and waits. After that it either removes the station entry itself or leaves the decision to
 * BuildIcon. BuildIcon flattens the receiver's dictionary into a list and, when a charge is
 * pending, starts a 1.5-second poll that decides the removal through ReqRes. The flags isReqRes
 * and isAccept carry this hand-off between threads.
 */
package com.brivirix.chargesdk.connect;

import android.util.Log;

import com.brivirix.chargesdk.bean.StationModel;
import com.brivirix.chargesdk.request.AppChargeRequest;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConnectionUtils {

    private ConnectionUtils() {
    }

    /**
     * Double-checked creation locked on UserInfoIntance.class, the same monitor the other two
     * singletons use, so their first creations are serialized against each other.
     */
    public static ConnectionUtils getIntance() {
        if (singleton == null) {
            synchronized (UserInfoIntance.class) {
                if (singleton == null) {
                    singleton = new ConnectionUtils();
                }
            }
        }
        return singleton;
    }

    public static ConnectionUtils singleton;
    /**
     * Set by charge's thread about 1.9 s after the first send and cleared by ReqRes or the poll
     * thread; BuildIcon starts a poll only while it is true.
     */
    private boolean isReqRes = false;
    /**
     * Once BuildIcon has seen a pending charge this is true, and charge's thread then skips its
     * own removal.
     */
    private boolean isAccept = false;
    private boolean isNet = false;

    private String stationId;
    private StationModel selectModel;
    private String HostPort;
    private int udpPort;

    /**
     * Sends one request datagram to HostAddr at udpPort, the source port the station broadcast
     * from, on a new socket each call. If socket creation fails, s stays null and send throws
     * NullPointerException. The IOException catch does not take it, so it reaches charge's catch
     * and the remaining sends are skipped.
     */
    private void SocketClient(String orderId, String orderToken) throws UnknownHostException {

        int port = udpPort;
        DatagramSocket s = null;
        try {
            s = new DatagramSocket();
        } catch (SocketException e) {
            e.printStackTrace();
        }

        AppChargeRequest appChargeRequest = new AppChargeRequest();
        appChargeRequest.setToken(orderToken);
        appChargeRequest.setOrderId(orderId);

        byte[] bytes = appChargeRequest.writeToStream();

        DatagramPacket p = new DatagramPacket(bytes, bytes.length, InetAddress.getByName(HostAddr), port);
        Log.e("tag", "udpPort"+port + orderId+"---orderToken:"+orderToken);

        try {
            s.send(p);
            Log.e("tag", UdpServerIntance.getInstance().getStationMap().toString());

        } catch (IOException e) {
            e.printStackTrace();
            Log.e("tag", e.toString());
        }


    }

    /**
     * Collects the keys first, then reads each inner map by key. It returns every StationModel of
     * every station in HashMap iteration order, which is unspecified, and an empty dictionary
     * yields an empty list.
     */
    public List<StationModel> BuildIcon() {
        HashMap<String, HashMap<String, StationModel>> dic_station = UdpServerIntance.getInstance().getDic_station();

        Iterator iter;
        List<String> list_key = new ArrayList<>();
        List<StationModel> list = new ArrayList<>();
        List<StationModel> listsort = new ArrayList<>();

        if (dic_station.size() > 0) {

            iter = dic_station.entrySet().iterator();

            Map.Entry entry22 = null;
            while (iter.hasNext()) {
                entry22 = (Map.Entry) iter.next();
                Object key = entry22.getKey();
                Object val = entry22.getValue();
                list_key.add((String) key);
            }


            Iterator it = list_key.iterator();
            String str = "";
            while (it.hasNext()) {
                str = (String) it.next();
                HashMap<String, StationModel> model = dic_station.get(str);
                Iterator iter2 = model.entrySet().iterator();

                Map.Entry entry2 = null;
                while (iter2.hasNext()) {
                    entry2 = (Map.Entry) iter2.next();
                    Object key = entry2.getKey();
                    StationModel val = (StationModel) entry2.getValue();

                    Log.e("tag", val + "");

                    list.add(val);
                }
            }
        }

        if (isReqRes) {
            isAccept = true;
            new Thread(new Runnable() {
                @Override
                public void run() {

                    try {
                        long oldTime = System.currentTimeMillis();

                        Iterator iter2;
                        boolean isHas = false;
                        // Polls for 1.5 s. Finding stationId as a key sets isHas and breaks only
                        // the inner loop, so polling continues until the time is up, but isHas
                        // stays true.
                        while (System.currentTimeMillis() < oldTime + 1500) {
                            HashMap<String, HashMap<String, StationModel>> dic_station = UdpServerIntance.getInstance().getDic_station();

                            iter2 = dic_station.entrySet().iterator();

                            Map.Entry entry2 = null;
                            while (iter2.hasNext()) {
                                entry2 = (Map.Entry) iter2.next();
                                Object key = entry2.getKey();
                                HashMap<String, StationModel> val = (HashMap<String, StationModel>) entry2.getValue();


                                Iterator it2 = val.keySet().iterator();
                                String str2 = "";
                                while (it2.hasNext()) {
                                    str2 = (String) it2.next();

                                    Log.e("tag", "充电桩: " + str2);
                                }


                                if (key != null && val != null) {
                                    if (String.valueOf(key).equals(stationId)) {

                                        it2 = val.keySet().iterator();
                                        str2 = "";
                                        while (it2.hasNext()) {
                                            str2 = (String) it2.next();
                                            if (str2.equals(stationId + HostPort)) {
                                            }
                                        }
                                        isHas = true;
                                        break;
                                    }
                                }
                            }
                        }

                        // If the ID was present, ReqRes(false) only clears the flag; otherwise
                        // ReqRes(true) removes the entry. Any exception ends this thread silently
                        // without calling ReqRes.
                        if (isHas) {
                            ReqRes(false);
                        } else {
                            ReqRes(true);
                        }

                        isReqRes = false;
                        return;

                    } catch (Exception e) {

                    }
                }
            }).start();
        }

        return list;
    }

    String HostAddr;

    /**
     * Each call starts another listener thread that tries to bind port 9998; returns this so calls
     * can be chained.
     */
    public ConnectionUtils startservice() {

        UdpServerIntance.getInstance().startScanWifi();
        Log.e("tag", "开启广播");

        return this;
    }


    /**
     * Always clears isReqRes. With b true and isNet false, it removes key stationId + HostPort
     * from the selected station's inner map and stores the map back; for example, "S1" and "2"
     * give "S12", matching the receiver's key format. If that station's entry is already gone, the
     * lookup gives null and remove throws NullPointerException, which the calling thread's catch
     * swallows.
     */
    private void ReqRes(Boolean b) {

        isReqRes = false;
        if (b && !isNet) {
            HashMap<String, HashMap<String, StationModel>> dic_station = UdpServerIntance.getInstance().getDic_station();
            HashMap<String, StationModel> stationMap = dic_station.get(selectModel.getStationID());
            stationMap.remove(stationId + HostPort);
            dic_station.put(stationId, stationMap);

            UdpServerIntance.getInstance().setDic_station(dic_station);
        }
    }

    /**
     * The listener is called on the receiver thread after each accepted datagram.
     */
    public void setudpListener(UdpServerIntance.OnUdpServerChangeListen listen) {
        UdpServerIntance.getInstance().setmOnUdpServerChangeListen(listen);
    }


    // 充电接口
    public void charge(final String orderId, final String orderToken, final StationModel selectModel) {

        // These fields are shared with SocketClient and ReqRes, so a second charge before the
        // first thread finishes retargets both.
        this.selectModel = selectModel;

        udpPort = selectModel.getUdpPort();
        HostPort = selectModel.getStationPort();
        stationId = selectModel.getStationID();
        HostAddr = selectModel.getStationIP();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Sends at about 0, 200 and 400 ms, then waits 1.5 s, so isReqRes is set near
                    // 1.9 s after the call.
                    if (!isNet) {
                        SocketClient(orderId, orderToken);
                        Thread.sleep(200);
                        SocketClient(orderId, orderToken);
                        Thread.sleep(200);
                        SocketClient(orderId, orderToken);
                    }

                    Thread.sleep(1500);
                    isReqRes = true;

                    // When isAccept is still false, no poll has run, so the entry is removed here.
                    // When it is true, the next BuildIcon call that sees isReqRes set starts the
                    // poll.
                    if (!isAccept) {
                        isReqRes = false;
                        ReqRes(true);
                    }

                    return;

                } catch (Exception e) {

                }
            }
        }).start();
    }

}
