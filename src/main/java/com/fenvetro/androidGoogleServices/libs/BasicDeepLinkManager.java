/*
 * Builds Firebase Dynamic Links that open the trade screen for an instrument symbol, and shortens
 * them through Firebase, keeping each successful short link in memory per symbol.
 * requestShortLinkToInstrument starts a shortening task only when the symbol is not already marked
 * as requested, and queues the caller's listener. The inner decorator runs when that task
 * finishes: it takes the queued listeners, caches the link and notifies them, or on failure clears
 * the mark and reports an error. The three collections are shared between these request calls and
 * the completion callbacks.
 */
package com.fenvetro.androidGoogleServices.libs;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.actions.deeplink.LandabexDeepLinkManager;
import com.fenvetro.dxmarket.client.actions.deeplink.OnShortLinkCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BasicDeepLinkManager implements LandabexDeepLinkManager {
    /**
     * iOS bundle identifier passed into every long link's iOS parameters.
     */
    private final String iosPackageName;

    private final Map<String, Uri> symbolToShortLink;
    private final Set<String> alreadyRequestedSymbols;
    private final Map<String, Collection<OnShortLinkCompleteListener>> symbolToListeners;

    public BasicDeepLinkManager(@NonNull final String iosPackageName) {
        this.iosPackageName = iosPackageName;
        this.symbolToShortLink = new HashMap<>();
        this.alreadyRequestedSymbols = new HashSet<>();
        this.symbolToListeners = new HashMap<>();
    }

    /**
     * A cached link is delivered synchronously, before this method returns; otherwise the listener
     * waits in the symbol's list, created on first use, and the same listener added twice is
     * called twice.
     */
    private void addOnShortLinkCompleteListener(final @NonNull String symbol, final @NonNull OnShortLinkCompleteListener listener) {
        if (symbolToShortLink.containsKey(symbol)) {
            listener.onShortLinkReady(symbolToShortLink.get(symbol));
            return;
        }
        if (!symbolToListeners.containsKey(symbol)) {
            symbolToListeners.put(symbol, new ArrayList<>());
        }
        symbolToListeners.get(symbol).add(listener);
    }

    @Override
    public Uri buildLongLinkToInstrument(@NonNull final String symbol) {
        return FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(new Uri.Builder()
                        .scheme("https")
                        .authority("www.broker.example")
                        .appendPath("open_trade_on_instrument")
                        .appendQueryParameter("instrument", symbol).build()
                )
                .setDomainUriPrefix("https://links.broker.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setIosParameters(new DynamicLink.IosParameters.Builder(iosPackageName).build())
                .buildDynamicLink()
                .getUri();
    }

    @Override
    public void requestShortLinkToInstrument(@NonNull final String symbol, @Nullable final OnShortLinkCompleteListener listener) {
        // Example: two calls for "EURUSD" before the task ends start one task and queue both
        // listeners. After success the symbol stays marked, so later calls start nothing and get
        // the cached link at once.
        if (!alreadyRequestedSymbols.contains(symbol)) {
            alreadyRequestedSymbols.add(symbol);
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(buildLongLinkToInstrument(symbol))
                    .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
                    .addOnCompleteListener(new OnLinkCompleteListenerDecorator(symbol));
        }
        if (listener != null) {
            addOnShortLinkCompleteListener(symbol, listener);
        }
    }

    public class OnLinkCompleteListenerDecorator implements OnCompleteListener<ShortDynamicLink> {
        private final String symbol;

        private OnLinkCompleteListenerDecorator(@NonNull final String symbol) {
            this.symbol = symbol;
        }

        @Override
        public void onComplete(@NonNull final Task<ShortDynamicLink> task) {
            // The list is detached before notifying, so listeners added later go to the cache on
            // success or into a fresh list on failure.
            final Collection<OnShortLinkCompleteListener> listeners = symbolToListeners.get(symbol);
            symbolToListeners.remove(symbol);

            if (task.isSuccessful()) {
                symbolToShortLink.put(symbol, task.getResult().getShortLink());
                if (listeners != null) {
                    for (final OnShortLinkCompleteListener listener : listeners) {
                        listener.onShortLinkReady(task.getResult().getShortLink());
                    }
                }
            } else {
                // Clearing the mark lets the next request for this symbol start a new shortening
                // task, since nothing was cached.
                alreadyRequestedSymbols.remove(symbol);
                if (listeners != null) {
                    for (final OnShortLinkCompleteListener listener : listeners) {
                        listener.onError();
                    }
                }
            }
        }
    }

}
