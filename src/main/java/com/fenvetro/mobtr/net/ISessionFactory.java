/*
 * Builds a Session for a registry and a parameter provider; MultiplexedSession gets its sessions
 * this way.
 */
package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.model.LiveObjectRegistry;

public interface ISessionFactory {
    public abstract Session createSession(LiveObjectRegistry registry, SessionParamProvider sessionParamProvider);

}
