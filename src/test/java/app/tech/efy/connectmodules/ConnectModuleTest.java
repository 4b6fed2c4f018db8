package app.tech.efy.connectmodules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.tech.efy.baseconnection.core.buffer.SystronicIoBuffer;
import app.tech.efy.baseconnection.core.service.IoHandlerAdapter;
import app.tech.efy.baseconnection.core.session.IoSession;
import app.tech.efy.componentbus.BusHarness;
import app.tech.efy.componentbus.messageReceiver.ComponentIntent;
import app.tech.efy.connectmoduleutils.ConnectModuleUtils.ConnectModuleComponentMethods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The drone link: OPEN_TCP to a server on this machine, WRITE_TCP bytes the server reads, bytes
 * from the server reach the handler, CLOSE_TCP ends the connection; a closed port answers errno.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectModuleTest {
    static final LinkedBlockingQueue<Object> handled = new LinkedBlockingQueue<>();
    static final AtomicInteger receiving = new AtomicInteger();
    static volatile boolean receivedTwiceAtOnce;

    public static class RecordingHandler extends IoHandlerAdapter {
        @Override
        public void sessionOpened(IoSession session) {
            handled.add("opened");
        }

        @Override
        public void sessionClosed(IoSession session) {
            handled.add("closed");
        }

        @Override
        public void messageReceived(IoSession session, Object message) throws Exception {
            if (receiving.incrementAndGet() > 1) {
                receivedTwiceAtOnce = true;
            }
            handled.add(((SystronicIoBuffer) message).getAllByte());
            // a handler takes a moment to parse what it got
            Thread.sleep(20);
            receiving.decrementAndGet();
        }

        @Override
        public void messageSent(IoSession session, Object message) throws Exception {
            // as TcpOfflineHandler does: a failing handler must not end the session
            SystronicIoBuffer buffer = (SystronicIoBuffer) message;
        }
    }

    private static Bundle openParams(int port) {
        Bundle para = new Bundle();
        para.putString("IP", "127.0.0.1");
        para.putInt("PORT", port);
        para.putSerializable("connectorHandler", new RecordingHandler());
        para.putInt("readIdleTime", 0);
        para.putInt("writeIdleTime", 0);
        para.putInt("bothIdleTime", 0);
        return para;
    }

    @Test
    public void openWriteReceiveClose() throws Exception {
        handled.clear();
        BusHarness bus = new BusHarness();
        bus.register(new ConnectModule(), "ConnectModule");
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            server.setSoTimeout(5000);
            ComponentIntent opened = bus.performSync("ConnectModule", ConnectModuleComponentMethods.METHOD_ON_CONNECT_OPEN_TCP, openParams(server.getLocalPort()));
            assertFalse(opened.getData().containsKey("errno"));
            long connectorId = opened.getData().getLong("connectorId");
            long sessionId = opened.getData().getLong("sessionId");
            assertEquals("opened", handled.poll(2, TimeUnit.SECONDS));
            Socket peer = server.accept();
            peer.setSoTimeout(5000);

            for (String text : new String[]{"\u00aa\u0001first", "second"}) {
                Bundle write = new Bundle();
                write.putLong("connectorId", connectorId);
                write.putLong("sessionId", sessionId);
                write.putByteArray("data", text.getBytes("ISO-8859-1"));
                bus.perform("ConnectModule", ConnectModuleComponentMethods.METHOD_ON_CONNECT_WRITE_TCP, write);
                byte[] expected = text.getBytes("ISO-8859-1");
                byte[] got = readN(peer.getInputStream(), expected.length);
                assertArrayEquals(expected, got);
            }

            peer.getOutputStream().write(new byte[]{(byte) 0xAA, 0x55, 3});
            peer.getOutputStream().flush();
            Object received = handled.poll(3, TimeUnit.SECONDS);
            assertArrayEquals(new byte[]{(byte) 0xAA, 0x55, 3}, (byte[]) received);

            Bundle close = new Bundle();
            close.putString("IP", "127.0.0.1");
            close.putInt("PORT", server.getLocalPort());
            ComponentIntent closed = bus.performSync("ConnectModule", ConnectModuleComponentMethods.METHOD_ON_CONNECT_CLOSE_TCP, close);
            assertEquals(sessionId, closed.getData().getLong("sessionId"));
            assertEquals("closed", handled.poll(2, TimeUnit.SECONDS));
            assertEquals(-1, peer.getInputStream().read());
        }
    }

    @Test
    public void burstAfterQuietLinkArrivesInOrder() throws Exception {
        handled.clear();
        receivedTwiceAtOnce = false;
        BusHarness bus = new BusHarness();
        bus.register(new ConnectModule(), "ConnectModule");
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            server.setSoTimeout(5000);
            ComponentIntent opened = bus.performSync("ConnectModule", ConnectModuleComponentMethods.METHOD_ON_CONNECT_OPEN_TCP, openParams(server.getLocalPort()));
            assertEquals("opened", handled.poll(2, TimeUnit.SECONDS));
            Socket peer = server.accept();
            // the drone says nothing for a while, then sends several reads' worth at once
            Thread.sleep(1500);
            byte[] sent = new byte[6000];
            for (int i = 0; i != sent.length; i++) {
                sent[i] = (byte) (i % 251);
            }
            peer.getOutputStream().write(sent);
            peer.getOutputStream().flush();
            ByteArrayOutputStream got = new ByteArrayOutputStream();
            while (got.size() < sent.length) {
                Object received = handled.poll(5, TimeUnit.SECONDS);
                assertNotNull(received);
                got.write((byte[]) received);
            }
            assertArrayEquals(sent, got.toByteArray());
            assertFalse(receivedTwiceAtOnce);
            Bundle close = new Bundle();
            close.putString("IP", "127.0.0.1");
            close.putInt("PORT", server.getLocalPort());
            bus.performSync("ConnectModule", ConnectModuleComponentMethods.METHOD_ON_CONNECT_CLOSE_TCP, close);
        }
    }

    @Test
    public void closedPortAnswersErrno() throws Exception {
        BusHarness bus = new BusHarness();
        bus.register(new ConnectModule(), "ConnectModule");
        int port;
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = s.getLocalPort();
        }
        ComponentIntent res = bus.performSync("ConnectModule", ConnectModuleComponentMethods.METHOD_ON_CONNECT_OPEN_TCP, openParams(port));
        assertNotNull(res);
        assertTrue(res.getData().containsKey("errno"));
        // a second try is not answered with the failed session's ids either
        res = bus.performSync("ConnectModule", ConnectModuleComponentMethods.METHOD_ON_CONNECT_OPEN_TCP, openParams(port));
        assertTrue(res.getData().containsKey("errno"));
    }

    @Test
    public void failedOpensLeaveNoThreadsRunning() throws Exception {
        BusHarness bus = new BusHarness();
        bus.register(new ConnectModule(), "ConnectModule");
        int port;
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = s.getLocalPort();
        }
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        for (int i = 0; i != 3; i++) {
            // each failed open disposes the connector it made
            bus.performSync("ConnectModule", ConnectModuleComponentMethods.METHOD_ON_CONNECT_OPEN_TCP, openParams(port));
        }
        Set<Thread> left = new HashSet<>();
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            left = new HashSet<>(Thread.getAllStackTraces().keySet());
            left.removeAll(before);
            if (left.isEmpty()) {
                break;
            }
        }
        assertEquals(new HashSet<Thread>(), left);
    }

    private static byte[] readN(InputStream in, int n) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[256];
        while (out.size() < n) {
            int r = in.read(buf, 0, n - out.size());
            if (r < 0) {
                break;
            }
            out.write(buf, 0, r);
        }
        return out.toByteArray();
    }
}
