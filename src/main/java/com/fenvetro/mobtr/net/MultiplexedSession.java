/*
 * Presents several keyed sessions as one, and only the active one is started and wired to the real
 * listener and UI synchronizer. Idle sessions get the no-op listener and the logging-only
 * synchronizer. A switch while started stops the old session and saves the registry's cache state
 * under it. It then restores the new session's saved state or a fresh MemoryCacheStorer, starts
 * that session and resets the registry session. Change requests go to the active session.
 */
package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.model.CacheStorer;
import com.fenvetro.mobtr.model.ChangeRequestListener;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.mobtr.model.MemoryCacheStorer;
import com.fenvetro.mobtr.model.Synchronizer;

import java.util.Hashtable;

import org.apache.log4j.Category;

public class MultiplexedSession implements Session, ChangeRequestListener {
    private LiveObjectRegistry registry;
    /**
     * Key to Session; the first key added becomes the active one.
     */
    private final Hashtable sessions = new Hashtable();
    /**
     * Saved registry cache state for each passivated session, keyed by the Session object, not its
     * key.
     */
    private final Hashtable registryStates = new Hashtable();
    private boolean started;
    private String activeKey;
    private Synchronizer uiSync = null;
    private SessionListener sessionListener = null;
    private final ISessionFactory sessionFactory;
    private static final Category logger;

    static Class class$com$fenvetro$mobtr$net$MultiplexedSession;
    static {
        Class tmpClass;
        if (class$com$fenvetro$mobtr$net$MultiplexedSession == null)
            tmpClass = class$com$fenvetro$mobtr$net$MultiplexedSession = MultiplexedSession.class$("com.fenvetro.mobtr.net.MultiplexedSession");
        else
            tmpClass = class$com$fenvetro$mobtr$net$MultiplexedSession;
        logger = Category.getInstance(tmpClass);
    }

    public static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public MultiplexedSession(LiveObjectRegistry registry, ISessionFactory sf) {
        this.registry = registry;
        sessionFactory = sf;
    }

    /**
     * Throws unless setUISynchronizer and setListener were called, before touching the registry.
     * The state is restored before start, and resetSession comes last, once the new session runs.
     */
    private void activateSession(Session s) {
        logger.debug((new StringBuffer()).append("Activating ").append(s).toString());
        if (uiSync == null) {
            throw new IllegalStateException("UISynchronizer is not set");
        }
        if (sessionListener == null) {
            throw new IllegalStateException("SessionListener is not set");
        }
        CacheStorer cs = (CacheStorer) registryStates.get(s);
        if (cs == null)
            cs = new MemoryCacheStorer();
        registry.setState(cs);
        s.setListener(sessionListener);
        s.setUISynchronizer(uiSync);
        s.start();
        registry.resetSession();
    }

    /**
     * Throws if there is no active session or it does not implement ChangeRequestListener;
     * forwards whether or not started.
     */
    public void changeRequested(LiveObject liveobject) {
        Session s = getCheckedActiveSession();
        if (s instanceof ChangeRequestListener) {
            ChangeRequestListener crl = (ChangeRequestListener) s;
            crl.changeRequested(liveobject);
        } else {
            throw new IllegalStateException("MultiplexedSession contains incorrect session instance (ChangeRequestListener not implemented)");
        }
    }

    private Session getCheckedActiveSession() {
        if (activeKey == null) {
            throw new IllegalStateException("Active session key is null");
        }
        Session s = (Session) sessions.get(activeKey);
        if (s == null) {
            throw new IllegalStateException((new StringBuffer()).append("No session for key: ").append(activeKey).toString());
        } else {
            return s;
        }
    }

    /**
     * The factory runs and the session is muted before the duplicate check, so a duplicate key
     * still creates a session, which is dropped while the old one stays. Nothing is started here.
     */
    public void createNewSession(String key, SessionParamProvider spp) {
        Session s = sessionFactory.createSession(registry, spp);
        s.setListener(NullSessionListener.getInstance());
        s.setUISynchronizer(KillTaskSynchronizer.getInstance());
        if (sessions.get(key) != null) {
            throw new IllegalStateException((new StringBuffer()).append("Session for key ").append(key).append(" has already been created").toString());
        } else {
            sessions.put(key, s);
            logger.debug((new StringBuffer()).append("New session added: ").append(key).toString());
            if (activeKey == null) {
                activeKey = key;
            }
            return;
        }
    }

    /**
     * Stops the session before swapping its listener and synchronizer. The registry's current
     * state is saved under it, replacing any earlier save.
     */
    private void passivateSession(Session s) {
        logger.debug((new StringBuffer()).append("Passivating ").append(s).toString());
        s.stop();
        s.setListener(NullSessionListener.getInstance());
        s.setUISynchronizer(KillTaskSynchronizer.getInstance());
        CacheStorer cs = registry.getState();
        registryStates.put(s, cs);
    }

    /**
     * The same key does nothing; when not started, only the key changes. Say A is active and
     * started: setActiveSession(B) passivates A, saving the registry state under A, then activates
     * B with B's saved state or a fresh cache.
     */
    public void setActiveSession(String key) {
        logger.debug((new StringBuffer()).append("Changing active session to ").append(key).append(", current session is ").append(activeKey).toString());
        if (key == null) {
            throw new NullPointerException("Can't set active session to null");
        } else {
            if (!key.equals(activeKey)) {
                if (started) {
                    Session s = getCheckedActiveSession();
                    logger.debug((new StringBuffer()).append("Passivating session ").append(activeKey).toString());
                    passivateSession(s);
                }
                activeKey = key;
                Session s = getCheckedActiveSession();
                if (started) {
                    logger.debug((new StringBuffer()).append("Activating session ").append(activeKey).toString());
                    activateSession(s);
                }
            }
            return;
        }
    }

    public void setListener(SessionListener l) {
        sessionListener = l;
    }

    public void setUISynchronizer(Synchronizer sync) {
        uiSync = sync;
    }

    /**
     * Throws if already started or with no active session. started is set only after activation
     * succeeds.
     */
    public void start() {
        if (started) {
            throw new IllegalStateException("Already started");
        } else {
            Session s = getCheckedActiveSession();
            activateSession(s);
            started = true;
            return;
        }
    }

    /**
     * The active key stays, so a later start brings back the same session with its saved state.
     */
    public void stop() {
        if (!started) {
            throw new IllegalStateException("Already stopped");
        } else {
            started = false;
            Session s = getCheckedActiveSession();
            passivateSession(s);
            return;
        }
    }
}
