/*
 * Specialises the instrument search screen for picking an instrument to set a price alert on. It
 * builds the result list with NoStarsSearchResultsRecyclerAdapter and supplies alert-specific
 * title and hint strings. The base class calls the factory method below from onStart, and it reads
 * the hint once while building its toolbar.
 */
package com.fenvetro.dxmarket.client.ui.search;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentModel;
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentResult;
import com.fenvetro.dxmarket.client.ui.search.view.NoStarsSearchResultsRecyclerAdapter;
import com.fenvetro.dxmarket.library.R;

import java.util.function.Consumer;

public class AlertsSearchInstrumentsViewController extends SearchInstrumentsViewController {
    public AlertsSearchInstrumentsViewController(ControllerHost host, SearchInstrumentModel statusSubject) {
        super(host, statusSubject);
        // Runs after the base constructor has finished setting the controller up, then adds the
        // host's event listener to the performer.
        getPerformer().addListener(host.getEventListener());
    }

    @Override
    public SearchInstrumentViewHolder createSearchInstrumentViewHolder(@NonNull ControllerHost host,
                                                                          @NonNull View parent,
                                                                          @NonNull UIEventListener eventListener,
                                                                          @NonNull Consumer<SearchInstrumentResult.Item> startPriceAlertAction,
                                                                          @NonNull Runnable onInputFocusChangedAction) {
        // The adapter gets the row-selection action, which the base class wires to the model's
        // onInstrumentSelected with the item's instrument.
        return new SearchInstrumentViewHolder(host.getActivity(), parent, eventListener,
                new NoStarsSearchResultsRecyclerAdapter(getContext().getLayoutInflater(), startPriceAlertAction),
                R.string.search_instrument_for_alerts,
                onInputFocusChangedAction);
    }

    @Override
    @StringRes
    public int searchHintTextId() {
        // The base constructor calls this before this subclass's fields are set, so it must return
        // a constant and read no instance state.
        return R.string.alert_search_hint_new;
    }
}
