/*
 * Owns the network session to a trading server. Connecting stops any existing session, then builds
 * a new one over a composite of a socket transport and, when the parameter provider reports a
 * server URL, an HTTP transport. A UI synchronizer and a session listener are attached before the
 * session starts. Session lifecycle events from the library are relayed to registered
 * connection-state listeners. Pause and resume stop and restart the same session object, while
 * disconnect and synchronizer errors stop it and drop it.
 */
package com.fenvetro.dxmarket.client.session.transport;

import com.fenvetro.dxmarket.client.application.auth.AuthManager;
import com.fenvetro.dxmarket.client.net.ConnectionStateListener;
import com.fenvetro.dxmarket.client.session.api.TransportApi;
import com.fenvetro.dxmarket.client.session.objects.TradingServerAddress;
import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.MarshallerFactory;
import com.fenvetro.mobtr.api.MarshallerParams;
import com.fenvetro.mobtr.api.UnsupportedMarshallerParamsException;
import com.fenvetro.mobtr.api.crypto.AsymmetricCipherFactory;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.model.Synchronizer;
import com.fenvetro.mobtr.net.SessionListener;
import com.fenvetro.mobtr.net.SessionParamProvider;
import com.fenvetro.mobtr.net.SessionTransport;
import com.fenvetro.mobtr.net.SessionTransportComposite;
import com.fenvetro.mobtr.net.TransportException;
import com.fenvetro.mobtr.util.List;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Acts as the synchronizer's error listener, so any error the synchronizer reports ends the
 * session through onError.
 */
public class Transport implements SynchronizerErrorListener {

    /**
     * Default public key in PEM form, loaded when the system property below is not set.
     */
    private static final String RSA_KEY =
            "-----BEGIN PUBLIC KEY-----\n" +
                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuQwgUQLN9T0vfmq5St/b\n" +
                    "QZ4PIQxwrSh2d/XmCBIi6JEQrG3zxHV0alaJq5nGY9VwhL+els7rAmhWvpSM3pXd\n" +
                    "AyQtgUr7whFvcaSeqYObzHIde9XYh9xmZeldHFPaaIFjRPlERgEgJIvyp5TMWs1g\n" +
                    "FbU2cZ0Jmh/zp+BihTw03VhxS64VzXG2iPQZPJaMgSENgj/9EFNXBFyXLKoSPdqx\n" +
                    "sVdKdbi0XcWZ02HH1U4r3s+sXOqJ/IqK00ZDSdzPB4J/w7RElb1+/kDMx3KMdgR8\n" +
                    "J7pRoy+ZdaxJWJA9MFrB30lIgOmJOzIvA5y96Q2DGRFrlwz+5jYmsaiQY9fgzFT+\n" +
                    "1wIDAQAB\n" +
                    "-----END PUBLIC KEY-----";

    public static final String SESSION_KEY_PROPERTY = "landabex.sessionKey";

    static {
        // Runs once when the class loads, before any instance exists: turns off storing each
        // response, clears any RSA key already loaded, then loads the property value or, if unset,
        // the default key.
        LiveObject.setStoreEachResponse(false);
        AsymmetricCipherFactory.dropRSAKey();
        // A run against a local gateway names that gateway's public key (PEM) in SESSION_KEY_PROPERTY.
        AsymmetricCipherFactory.loadRSAKey(System.getProperty(SESSION_KEY_PROPERTY, RSA_KEY));
    }

    private static final Logger log = LoggerFactory.getLogger("DXM-MOBTR");

    private final LiveObjectRegistry registry;
    private final String apiVersion;
    private final AuthManager authManager;
    private final TransportApi transportApi;
    private final Function<SynchronizerErrorListener, Synchronizer> synchronizerProvider;

    /**
     * Copy-on-write, so callbacks can iterate over a snapshot while other threads add or remove
     * listeners; adding the same listener twice keeps one entry.
     */
    private final Set<ConnectionStateListener> externalListeners = new CopyOnWriteArraySet<>();

    /**
     * Null when disconnected; after pause it stays non-null but stopped.
     */
    private DxmktDefaultSession session;

    public Transport(LiveObjectRegistry registry, String apiVersion,
                     AuthManager authManager,
                     TransportApi transportApi,
                     Function<SynchronizerErrorListener, Synchronizer> synchronizerProvider) {
        this.registry = registry;
        this.apiVersion = apiVersion;
        this.authManager = authManager;
        this.transportApi = transportApi;
        this.synchronizerProvider = synchronizerProvider;
    }

    /**
     * Callers use stopNetwork first, so the previous session is stopped before this field is
     * overwritten.
     */
    private synchronized void startNetwork(SessionParamProvider paramProvider) {
        SessionTransport[] muxedTransports;
        try {
            // SessionParamProviderImpl always returns null here, so a session started by connect
            // uses only the socket transport.
            muxedTransports = paramProvider.getServerURL() != null ?
                    new SessionTransport[]{new DxmktSocketTransport(paramProvider),
                            new HttpTransport(paramProvider)} :
                    new SessionTransport[]{new DxmktSocketTransport(paramProvider)};
        } catch (IOException e) {
            // If building a transport throws IOException, a new socket-only transport is built
            // instead.
            muxedTransports = new SessionTransport[]{new DxmktSocketTransport(paramProvider)};
        }
        this.session = new DxmktDefaultSession(registry, new SessionTransportComposite(muxedTransports), true);
        // Passing this means a synchronizer error calls onError, which stops and discards the
        // session.
        this.session.setUISynchronizer(synchronizerProvider.apply(this));
        // The listener is set before start so that callbacks raised once the session starts reach
        // SessionListenerImpl.
        this.session.setListener(new SessionListenerImpl());
        this.session.start();
    }

    private synchronized void stopNetwork() {
        // A local copy keeps the null check and the stop call on the same object.
        DxmktDefaultSession session = this.session;
        if (session != null) {
            session.stop();
            // Detaching the listener and synchronizer keeps the stopped session from calling back
            // into this object.
            this.session.setListener(null);
            this.session.setUISynchronizer(null);
            this.session = null;
        }
    }

    public void addConnectionStateListener(ConnectionStateListener listener) {
        this.externalListeners.add(listener);
    }

    public void connect(TradingServerAddress tradingServerAddress) {
        // Stops any current session before starting one for the new address; each of the two calls
        // takes the lock separately.
        stopNetwork();
        startNetwork(new SessionParamProviderImpl(tradingServerAddress, this.apiVersion));
    }

    public void disconnect() {
        stopNetwork();
    }

    public AuthManager getAuthManager() {
        return authManager;
    }

    public TransportApi getTransportApi() {
        return transportApi;
    }

    public LiveObjectRegistry getRegistry() {
        return registry;
    }

    public boolean isActive() {
        // Reads the field once, because another thread may null it between the check and the call;
        // false after pause.
        DxmktDefaultSession session = this.session;
        return session != null && session.isStarted();
    }

    public boolean isStarted() {
        // Still true after pause, because pause keeps the session object; only stopNetwork clears
        // it.
        return session != null;
    }

    @Override
    public void onError() {
        stopNetwork();
    }

    /**
     * Unlike stopNetwork, the session, its listener and its synchronizer are kept so that resume
     * can restart them.
     */
    public synchronized void pause() {
        if (session != null) {
            log.info("Transport pause");
            session.stop();
        }
    }

    public void removeConnectionStateListener(ConnectionStateListener listener) {
        this.externalListeners.remove(listener);
    }

    public synchronized void resume() {
        DxmktDefaultSession session = this.session;
        // Does nothing when disconnected or when the session is already running.
        if (session != null && !session.isStarted()) {
            log.info("Transport resume");
            session.start();
        }
    }

    public static class SessionParamProviderImpl implements SessionParamProvider {

        private final TradingServerAddress address;
        private final String apiVersion;

        public SessionParamProviderImpl(TradingServerAddress address, String apiVersion) {
            this.address = address;
            this.apiVersion = apiVersion;
        }

        /**
         * Builds a new marshaller on every call, with RSA/AES256 encryption and CUSTOM
         * serialization tagged with the API version.
         */
        @Override
        public Marshaller getMarshaller() {
            MarshallerParams marshallerParams = new MarshallerParams();
            marshallerParams.setEncryption("RSA/AES256");
            marshallerParams.setSerialization("CUSTOM",
                    apiVersion, null);
            try {
                return MarshallerFactory.getInstance().createMarshaller(marshallerParams);
            } catch (UnsupportedMarshallerParamsException e) {
                log.error("UnsupportedMarshallerParamsException", e);
                // The checked exception is logged and then rethrown unchecked, so session setup
                // fails instead of running without a marshaller.
                throw new RuntimeException(e);
            }
        }

        @Override
        public String getServerURL() {
            return null;
        }

        @Override
        public String getSocketAddress() {
            return address.getSocket();
        }
    }

    /**
     * Non-static so that it can reach the enclosing transport's listener set.
     */
    public class SessionListenerImpl implements SessionListener {

        @Override
        public void establismentFailed(TransportException e) {
            log.error("Session establishment failed", e);
            for (ConnectionStateListener listener : externalListeners) {
                listener.onSessionInactive();
            }
        }

        @Override
        public void establismentSucceded() {
            log.info("Session established");
            for (ConnectionStateListener listener : externalListeners) {
                listener.onSessionActive();
            }
        }

        @Override
        public int getDelay() {
            // Returns the same delay of 3000 to the session library every time.
            return 3000;
        }

        @Override
        public void negotiationComplete(List synchonizationObjects) {
        }

        @Override
        public void negotiationStarted(List synchonizationObjects) {
        }

        @Override
        public void sessionReset(TransportException e) {
            log.error("Session reset", e);
            for (ConnectionStateListener listener : externalListeners) {
                listener.onSessionReset();
            }
        }

        @Override
        public void setSessionNotResponding(boolean b) {

        }

        /**
         * Wraps and rethrows on the thread that called it; connection-state listeners are not
         * told.
         */
        @Override
        public void unrecoverableError(RuntimeException e) {
            throw new RuntimeException(e);
        }
    }
}
