package com.fenvetro.dxmarket.client.session.api.mobtr;

import com.fenvetro.dxmarket.api.QuotesResponseTO;
import com.fenvetro.mobtr.api.ListTO;

import io.reactivex.Observable;

/**
 * Shared mappings of transport responses, picked by number.
 */
public final class ResponseMappings {

    /** Maps each quotes response to its list of quotes. */
    public static final int QUOTES_OF_RESPONSE = 26;

    private ResponseMappings() {
    }

    public static Observable<ListTO> map(int mapping, Observable<QuotesResponseTO> source) {
        switch (mapping) {
            case QUOTES_OF_RESPONSE:
                return source.map(QuotesResponseTO::getQuotes);
            default:
                throw new IllegalArgumentException("Unknown mapping " + mapping);
        }
    }
}
