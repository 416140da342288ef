/*
 * Base controller for the instrument search screen, linking a toolbar configuration and a view
 * holder to a SearchInstrumentModel. Subclasses supply the hint text and build the view holder.
 * onStart creates the holder, and onResume attaches the toolbar, registers the holder for keyboard
 * height and subscribes it to search results. onPause detaches the toolbar and the keyboard
 * observer. onResume uses the holder, so onStart must run before it.
 */
package com.fenvetro.dxmarket.client.ui.search;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.fenvetro.dxmarket.client.session.objects.Status;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController;
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentModel;
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentResult;
import com.fenvetro.dxmarket.library.R;

import java.util.function.Consumer;

public abstract class SearchInstrumentsViewController extends SimpleViewController {
    private final SearchInstrumentModel searchInstrumentModel;
    private SearchInstrumentViewHolder viewHolder;
    private final SearchInstrumentsToolbarConfiguration toolbarConfiguration;

    public SearchInstrumentsViewController(ControllerHost host, final SearchInstrumentModel searchInstrumentModel) {
        super(host);
        this.searchInstrumentModel = searchInstrumentModel;
        // Calls the abstract searchHintTextId during construction, before any subclass fields are
        // initialised.
        this.toolbarConfiguration = new SearchInstrumentsToolbarConfiguration(searchHintTextId());

        setBottomBarConfiguration(new DefaultBottomBarConfiguration(false));
        setToolbarConfiguration(toolbarConfiguration);
    }

    @StringRes
    public abstract int searchHintTextId();

    @Override
    public final int getLayoutId() {
        return R.layout.quotes_search_layout;
    }

    @Override
    public void onPause() {
        super.onPause();
        toolbarConfiguration.detach();
        getContext().removeKeyboardHeightObserver(viewHolder);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back goes to goBack and each text change goes to searchForInstruments; getData() is
        // evaluated here, so a later change to the model's data is only picked up on the next
        // resume.
        toolbarConfiguration.attach(searchInstrumentModel::goBack, searchInstrumentModel.getData()::searchForInstruments);
        getContext().addKeyboardHeightObserver(viewHolder);

        // Each search status emitted by the data is passed to the current view holder to render.
        addRxSubscription(searchInstrumentModel.getData().getDataStatusObservable(), searchResultDataStatus -> {
            viewHolder.processSearchResults(searchResultDataStatus);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new holder is built on every start and replaces the previous one; the controller
        // itself serves as the UI event listener, and a selected item forwards only its instrument
        // to the model.
        viewHolder = createSearchInstrumentViewHolder(getHost(), getView(), this,
                (searchResultItem) -> searchInstrumentModel.onInstrumentSelected(searchResultItem.getInstrument()),
                searchInstrumentModel::goBack);
    }

    /**
     * Factory for the screen's view holder; startPriceAlertAction handles a chosen result item and
     * onInputFocusChangedAction is wired to goBack.
     */
    public abstract SearchInstrumentViewHolder createSearchInstrumentViewHolder(@NonNull ControllerHost host,
                                                                                    @NonNull View parent,
                                                                                    @NonNull UIEventListener eventListener,
                                                                                    @NonNull Consumer<SearchInstrumentResult.Item> startPriceAlertAction,
                                                                                    @NonNull Runnable onInputFocusChangedAction);
}
