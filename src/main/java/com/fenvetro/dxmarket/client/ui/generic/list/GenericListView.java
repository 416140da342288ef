/*
 * An abstract pinned-header list view that creates its own GenericListAdapter and turns item taps
 * into UI events. The constructor's order matters: beforeSetAdapter runs first, then the subclass
 * supplies the row layout and adapter, the adapter is installed, and a scroll wrapper is
 * registered so the adapter always receives scroll callbacks. setOnScrollListener only stores a
 * caller's listener in that wrapper, and the wrapper calls it after the adapter. The view listens
 * to its own performer and forwards the events it receives. An optional default pinned header and
 * the divider come from overridable hooks.
 */
package com.fenvetro.dxmarket.client.ui.generic.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.content.res.AppCompatResources;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.android.PinnedHeaderListView;
import com.fenvetro.dxmarket.client.conf.data.DataHolder;
import com.fenvetro.dxmarket.client.conf.data.DataHoldersCache;
import com.fenvetro.dxmarket.client.conf.data.DefaultDataHoldersCache;
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.FifoUIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformerHolder;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;
import com.fenvetro.dxmarket.client.util.UIUtils;
import com.fenvetro.dxmarket.library.R;

public abstract class GenericListView<T> extends PinnedHeaderListView implements UIEventPerformerHolder, UIEventListener {
    private final GenericListAdapter<T> listAdapter;
    private final OnScrollListenerWrapper scrollListener = new OnScrollListenerWrapper();

    private final UIEventPerformer performer = new FifoUIEventPerformer();
    private final DataHoldersCache dataHolders;

    public GenericListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Taps are passed to onItemPressed with the tapped row's position.
        this.setOnItemClickListener((adapterView, v, position, id) -> onItemPressed(v, position));

        // These hooks run inside this constructor, before any field initializers of a subclass
        // have run.
        beforeSetAdapter();
        final int listItemLayoutId = getListItemLayoutId();
        listAdapter = newAdapter(listItemLayoutId);

        setAdapter(listAdapter);
        // Goes through the private helper because this class overrides setOnScrollListener to only
        // store an external listener.
        setOnScrollListenerImpl(scrollListener);

        dataHolders = new DefaultDataHoldersCache(null, getPerformer());

        int defaultSectionHeaderLayoutId = getDefaultSectionHeaderLayoutId();

        // The default id 0 means no pinned header view is installed.
        if (defaultSectionHeaderLayoutId > 0) {
            final View defaultSection = LayoutInflater.from(context).inflate(defaultSectionHeaderLayoutId, null);

            setPinnedHeaderView(defaultSection);
            setDividerHeight(0);
        }

        // Events this view's performer delivers come back to onEvent.
        performer.addListener(this);
        setDivider(AppCompatResources.getDrawable(context, getDividerResource()));
        // getRequiredDividerHeight is in dip and is converted to whole pixels here.
        setDividerHeight(UIUtils.dipToIntPixels(context, getRequiredDividerHeight()));
    }

    public float getRequiredDividerHeight() {
        return getApp().getVendorFactory().getListDividerHeight();
    }

    public int getDividerResource() {
        return R.drawable.list_divider;
    }

    private void setOnScrollListenerImpl(AbsListView.OnScrollListener onScrollListener) {
        super.setOnScrollListener(onScrollListener);
    }

    public void beforeSetAdapter() {
    }

    @LayoutRes
    public int getDefaultSectionHeaderLayoutId() {
        return 0;
    }

    public void onItemPressed(View v, int position) {
        final T itemAt = listAdapter.getItem(position);

        // For sectioned lists the clicked row's section is looked up and passed to the sectioned
        // event factory; other lists use newUIListClickedEvent, which returns null unless
        // overridden.
        if (this instanceof SectionedListView) {
            int sectionIndex = listAdapter.getSectionForPosition(position);
            final Object section = listAdapter.getSections()[sectionIndex];
            getPerformer().fireEvent(((SectionedListView) this).newSectionedUIListClickedEvent(section, itemAt, position));
        } else {
            getPerformer().fireEvent(newUIListClickedEvent(itemAt, position));
        }
    }

    public UIListClickedEvent newUIListClickedEvent(T itemAt, int position) {
        return null;
    }

    /**
     * Static accessor through which the inner scroll wrapper reaches the adapter.
     */
    public static GenericListAdapter getListAdapter(GenericListView listView) {
        return listView.listAdapter;
    }

    public DXMarketApplication getApp() {
        return (DXMarketApplication) getContext().getApplicationContext();
    }

    @LayoutRes
    public abstract int getListItemLayoutId();

    public abstract GenericListAdapter<T> newAdapter(int listItemLayoutId);

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        // Only replaces the external listener; the wrapper stays registered with the list, so the
        // adapter keeps getting scroll calls.
        scrollListener.externalScrollListener = l;
    }

    @Override
    public GenericListAdapter<T> getAdapter() {
        return listAdapter;
    }

    @Override
    public UIEventPerformer getPerformer() {
        return performer;
    }

    @Override
    public boolean onEvent(UIEvent event) {
        // Incoming events are handed back to this view's performer through forwardEvent, with this
        // view passed as the first argument.
        return getPerformer().forwardEvent(this, event);
    }

    public <DH extends DataHolder> DH getDataHolder(Class<? extends DH> dataHolderClass) {
        return dataHolders.getHolder(dataHolderClass);
    }

    /**
     * Forwards each scroll callback to the adapter first and then to the external listener, if one
     * is set.
     */
    public class OnScrollListenerWrapper implements AbsListView.OnScrollListener {

        AbsListView.OnScrollListener externalScrollListener;

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            getListAdapter(GenericListView.this).onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
            // The external listener is optional and is skipped while null.
            if (externalScrollListener != null) {
                externalScrollListener.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            getListAdapter(GenericListView.this).onScrollStateChanged(absListView, scrollState);
            if (externalScrollListener != null) {
                externalScrollListener.onScrollStateChanged(absListView, scrollState);
            }
        }
    }

    public static abstract class UIListClickedEvent extends AbstractUIEvent {

        public UIListClickedEvent(Object source) {
            super(source);
        }

        @Override
        public abstract boolean processBy(UIEventProcessor eventProcessor);

    }

    /**
     * Extends the click event with the section object of the clicked row.
     */
    public static abstract class SectionedUIListClickedEvent<T2, T1> extends UIListClickedEvent {

        private final T2 section;

        public SectionedUIListClickedEvent(Object source, T2 section, T1 item) {
            super(source);
            this.section = section;
        }

        public T2 getSection() {
            return section;
        }

        @Override
        public abstract boolean processBy(UIEventProcessor eventProcessor);
    }
}
