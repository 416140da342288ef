// Stands in for the trading gateway's per-connection session: the server half of the app's live objects
// (mobtr LiveObject). The app sends each live object's request as a diff against the one it sent before and expects
// each reply as a diff against the one it got before; this class keeps both sides per live-object id, patches the
// incoming diffs into complete requests, has GatewayHandlers answer them (actions once per request, subscriptions
// again on every round so that moving prices and changed accounts reach the app), and sends only what changed.
// It also holds the session's login (customer and trading account).
package com.landabex.standins;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.util.ArrayList;
import com.fenvetro.mobtr.util.List;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class GatewaySession {

    /** FlyweightMarshaller writes at most 255 objects a batch; the rest wait for the next round. */
    private static final int MAX_BATCH = 255;

    final Gateway gateway;
    final int sessionId;
    Crm.Customer customer;
    /** The CRM session token the session logged in with (CrmTokenLO hands it back). */
    String token;
    GatewayBook.Account account;
    String language = "en";

    private final Map<String, ChangeRequest> requests = new LinkedHashMap<>();
    private final Map<String, UpdateResponse> sent = new LinkedHashMap<>();
    /** Ids whose latest request has not been answered yet (answered in order of arrival). */
    private final Set<String> unanswered = new LinkedHashSet<>();
    private final Deque<UpdateResponse> overflow = new ArrayDeque<>();
    private final Set<String> unknownTypes = new HashSet<>();

    GatewaySession(Gateway gateway) {
        this.gateway = gateway;
        this.sessionId = gateway.nextSessionId();
    }

    boolean isLoggedIn() {
        return account != null;
    }

    /** Takes one batch of request diffs and returns the batch of response diffs that answers it. */
    List handle(List batch) {
        for (int n = 0; n < batch.size(); n++) {
            ChangeRequest diff = (ChangeRequest) batch.getElement(n);
            String id = diff.getId();
            ChangeRequest previous = requests.get(id);
            if (previous != null && diff.getRequestVersion() <= previous.getRequestVersion()) {
                // A new live object under a known id (or a reset one) starts again from the empty request and reply.
                previous = null;
                sent.remove(id);
            }
            ChangeRequest request = diff;
            if (!request.isComplete()) {
                request.patch(previous != null ? previous : request.getEmptyInstance());
            }
            requests.put(id, request);
            unanswered.remove(id);
            unanswered.add(id);
        }
        ArrayList out = new ArrayList();
        while (!overflow.isEmpty() && out.size() < MAX_BATCH) {
            out.add(overflow.poll());
        }
        for (String id : new java.util.ArrayList<>(unanswered)) {
            if (answer(id, true, out)) {
                unanswered.remove(id);
            }
        }
        for (Map.Entry<String, ChangeRequest> e : new java.util.ArrayList<>(requests.entrySet())) {
            if (!unanswered.contains(e.getKey())) {
                answer(e.getKey(), false, out);
            }
        }
        while (out.size() > MAX_BATCH) {
            overflow.add((UpdateResponse) out.remove(out.size() - 1));
        }
        return out;
    }

    /**
     * Answers one live object: a fresh request always gets its reply; a subscription is asked again each round and
     * sent only when its reply changed. Returns false when the request must wait (it needs a login).
     */
    private boolean answer(String id, boolean fresh, ArrayList out) {
        ChangeRequest request = requests.get(id);
        GatewayHandlers.Handler handler = gateway.handlers.handler(request);
        if (handler == null) {
            if (unknownTypes.add(request.getClass().getName())) {
                System.err.println("gateway: no stand-in for " + request.getClass().getSimpleName() + " (" + id + ")");
            }
            return true;
        }
        if (handler.needsLogin && !isLoggedIn()) {
            return false;
        }
        if (!fresh && (!handler.live || request.isEmpty())) {
            // Actions are answered once; an emptied request ends a subscription.
            return true;
        }
        try {
            UpdateResponse full = handler.respond(this, request, fresh);
            if (full == null) {
                return true;
            }
            UpdateResponse base = sent.get(id);
            if (base == null) {
                base = (UpdateResponse) full.getEmptyInstance();
            }
            if (!fresh && full.equals(base)) {
                return true;
            }
            full.setReadOnly();
            UpdateResponse diff = (UpdateResponse) ((UpdateResponse) full.clone()).diff(base);
            sent.put(id, full);
            out.add(diff);
        } catch (RuntimeException e) {
            // A reply that cannot be built is left out; the rest of the session goes on.
            System.err.println("gateway: " + request.getClass().getSimpleName() + " failed: " + e);
            if (Boolean.getBoolean("standins.gateway.trace")) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /** Drops the login (logout); subscriptions that need one stop being answered. */
    void logout() {
        customer = null;
        account = null;
        token = null;
    }
}
