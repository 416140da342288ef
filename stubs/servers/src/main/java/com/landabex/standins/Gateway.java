// Stands in for the broker's trading gateway (the app's mobtr socket server, "host:port" named as GatewayUrl in the
// CRM login reply): a TCP server on the loopback that speaks the app's own protocol with the project's own transfer
// objects and marshalling, one GatewaySession per connection, over one shared in-memory market (GatewayMarket)
// and book of trading accounts (GatewayBook), with the web pages it links to (GatewayPages). A timer moves the prices every second and applies the trading rules
// (pending orders, stop loss/take profit, alerts) to the new prices.
package com.landabex.standins;

import com.fenvetro.bouncycastle.crypto.AsymmetricCipherKeyPair;
import com.fenvetro.mobtr.api.crypto.RSAKeyLoader;
import com.fenvetro.mobtr.util.List;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

final class Gateway {

    /** Cool-down of recurring alerts, also handed to the app as the KEY_RECURRING_ALERT_COOL_DOWN_MINUTES permission. */
    static final int RECURRING_ALERT_COOL_DOWN_MINUTES = 5;

    final StandIns standIns;
    final Crm crm;
    final GatewayMarket market = new GatewayMarket();
    final GatewayBook book = new GatewayBook(market);
    final GatewayPages pages;
    final AsymmetricCipherKeyPair sessionKey;
    final GatewayHandlers handlers;
    private final AtomicInteger sessionIds = new AtomicInteger(7000);
    private final Set<Socket> connections = ConcurrentHashMap.newKeySet();
    /** The sessions of the open connections. */
    final Set<GatewaySession> sessions = ConcurrentHashMap.newKeySet();
    private ServerSocket server;
    private ScheduledExecutorService timer;
    /** Whether the white label lets the app show its sorry page when the gateway is lost (permission {@code sorry.page.enabled}). */
    volatile boolean sorryPageEnabled;

    Gateway(StandIns standIns, Crm crm, Keys keys) {
        this.standIns = standIns;
        this.crm = crm;
        this.pages = new GatewayPages(this, standIns.host, standIns.pagesPort);
        this.handlers = new GatewayHandlers(this);
        // The session key pair: the app encrypts each connection's AES key with the public half (Transport.java,
        // landabex.sessionKey); the marshallers here decrypt it with the private half. It is kept here rather than
        // in AsymmetricCipherFactory, whose one key the app's Transport replaces when both run in one JVM.
        try {
            sessionKey = RSAKeyLoader.load(new StringReader(Keys.privatePem(keys.session)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    int nextSessionId() {
        return sessionIds.incrementAndGet();
    }

    void start() {
        listen();
        pages.start();
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "gateway-prices");
            t.setDaemon(true);
            return t;
        });
        timer.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
    }

    /** Opens the gateway's port and accepts connections. */
    void listen() {
        try {
            server = new ServerSocket(standIns.gatewayPort, 50, InetAddress.getByName(standIns.host));
        } catch (IOException e) {
            throw new IllegalStateException("trading gateway stand-in cannot listen on " + standIns.gatewayAddress(),
                    e);
        }
        Thread acceptor = new Thread(this::accept, "gateway-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** The gateway can no longer be reached: its port closes and its connections drop (its state stays). */
    void unreachable() {
        try {
            server.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Socket s : connections) {
            try {
                s.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
    }

    private void tick() {
        try {
            synchronized (this) {
                market.tick();
                book.onTick(RECURRING_ALERT_COOL_DOWN_MINUTES * GatewayMarket.MINUTE);
            }
        } catch (RuntimeException e) {
            System.err.println("gateway: price tick failed: " + e);
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                connections.add(socket);
                Thread t = new Thread(() -> serve(socket), "gateway-" + socket.getPort());
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!server.isClosed()) {
                    System.err.println("gateway: accept failed: " + e);
                }
            }
        }
    }

    /** One connection: the marshaller parameters, then one answer batch for every request batch. */
    private void serve(Socket socket) {
        GatewaySession session = null;
        try (socket) {
            GatewayWire wire = new GatewayWire(socket, sessionKey);
            session = new GatewaySession(this);
            sessions.add(session);
            while (true) {
                List requests = wire.read();
                List responses;
                synchronized (this) {
                    responses = session.handle(requests);
                }
                wire.write(responses);
            }
        } catch (EOFException | SocketException e) {
            // the app closed the connection
        } catch (IOException | RuntimeException e) {
            System.err.println("gateway: connection " + socket.getRemoteSocketAddress() + " ended: " + e);
            if (Boolean.getBoolean("standins.gateway.trace")) {
                e.printStackTrace();
            }
        } finally {
            connections.remove(socket);
            if (session != null) {
                // A connection's end ends its login, as the app's disconnect after a logout expects.
                sessions.remove(session);
                synchronized (this) {
                    session.logout();
                }
            }
        }
    }

    void stop() {
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Socket s : connections) {
            try {
                s.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
        if (timer != null) {
            timer.shutdownNow();
        }
        pages.stop();
    }
}
