/*
 * Checks the UDP round trip between the charge client and a station on the loopback address. The
 * test starts the service and plays a station that broadcasts two gun records to port 9998 until
 * both are listed. It then checks the parsed record, asks for a charge and reads the reply, and
 * finally removes one record.
 */
package com.brivirix.chargesdk.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivirix.chargesdk.bean.StationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ChargeClientTest {

    @Test
    public void aStationsBroadcastIsListedAndAChargeRequestGoesBackToIt() throws Exception {
        ConnectionUtils.getIntance().startservice();
        UdpServerIntance server = UdpServerIntance.getInstance();
        try (DatagramSocket station = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
            station.setSoTimeout(5000);
            // Two records separated by commas, plus a trailing item that is not a record. The map
            // key joins the first two fields, so these give S71 and S72, and the dictionary for S7
            // holds exactly two entries.
            byte[] rec = "S7|1|0|1|12.50,S7|2|1|1|0.00,noise".getBytes(StandardCharsets.UTF_8);
            long end = System.currentTimeMillis() + 5000;
            // Resends every 300 ms until the second record appears or 5 seconds pass, since the
            // server may not be listening yet on the first send.
            while (!server.getStationMap().containsKey("S72") && System.currentTimeMillis() < end) {
                station.send(new DatagramPacket(rec, rec.length, InetAddress.getByName("127.0.0.1"), 9998));
                Thread.sleep(300);
            }

            StationModel model = server.getStationMap().get("S71");
            assertEquals("12.50", model.getStationMoney());
            assertEquals("0", model.getStationStatus());
            assertEquals("127.0.0.1", model.getStationIP());
            // The port is taken from the packet's sender, which is the station socket's ephemeral
            // local port.
            assertEquals(station.getLocalPort(), model.getUdpPort());
            assertEquals(2, server.getDic_station().get("S7").size());

            ConnectionUtils.getIntance().charge("order-1", "tok-9", model);
            byte[] buf = new byte[256];
            DatagramPacket got = new DatagramPacket(buf, buf.length);
            // Blocks up to the 5 second socket timeout; the reply must reach the address and port
            // learned from the broadcast.
            station.receive(got);
            assertEquals("order-1|tok-9", new String(got.getData(), 0, got.getLength(), StandardCharsets.UTF_8));

            // Removal is per record: S71 goes while S72 for the same station stays.
            server.removeObject(model);
            assertFalse(server.getStationMap().containsKey("S71"));
            assertTrue(server.getStationMap().containsKey("S72"));
        }
    }
}
