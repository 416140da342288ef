/*
 * Adapts a swappable ListDataContainer to an Android list and draws pinned section headers for it.
 * Item count, items and all section lookups delegate to the current container. getView inflates a
 * row once, keeps a subclass-made view holder in its tag and binds the item. Section headers are
 * handled in three places: getPinnedHeaderState and configurePinnedHeader feed the list's floating
 * header, bindSectionHeader shows or hides the header inside each row, and onScroll asks a
 * PinnedHeaderListView to reposition its header. UI events go through the adapter's own performer,
 * which has the constructor's listener registered, and data holders come from a cache built on
 * that performer.
 */
package com.fenvetro.dxmarket.client.ui.generic.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.android.PinnedHeaderListView;
import com.fenvetro.dxmarket.client.conf.data.DataHolder;
import com.fenvetro.dxmarket.client.conf.data.DataHoldersCache;
import com.fenvetro.dxmarket.client.conf.data.DefaultDataHoldersCache;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.FifoUIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformer;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventPerformerHolder;
import com.fenvetro.dxmarket.client.ui.generic.list.data.ListDataContainer;
import com.fenvetro.dxmarket.client.ui.generic.list.data.SimpleListDataContainer;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.generic.view.SectionableViewHolder;
import com.fenvetro.dxmarket.library.R;

import java.util.ArrayList;

public abstract class GenericListAdapter<T> extends BaseAdapter implements SectionIndexer, AbsListView.OnScrollListener, PinnedHeaderListView.PinnedHeaderAdapter, UIEventPerformerHolder {

	private final ControllerActivity context;
	private final int listItemLayoutId;
	private final LayoutInflater inflater;
	private final UIEventListener listener;

	/**
	 * Created by the field initializer, so it already exists when the constructor body calls
	 * getPerformer().
	 */
	private final UIEventPerformer performer = new FifoUIEventPerformer();
	private final DataHoldersCache dataHolders;

	/**
	 * Starts as an empty container so count, item and section calls work before any data is
	 * supplied.
	 */
	private ListDataContainer<T> currentContainer = new SimpleListDataContainer<>(new ArrayList<T>());

	public GenericListAdapter(ControllerActivity context, int listItemLayoutId, UIEventListener listener) {
		this.context = context;
        this.listItemLayoutId = listItemLayoutId;
		this.inflater = LayoutInflater.from(context);
		this.listener = listener;

		// The listener is registered before the data-holder cache is built, so the cache gets a
		// performer that already has it.
		getPerformer().addListener(listener);

		dataHolders = new DefaultDataHoldersCache(null, getPerformer());
	}

    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {
        // The header's tag caches its holder, so newHeaderViewHolder runs once per header view; it
        // returns null unless a subclass overrides it, so pinned headers need that override.
        PinnedHeaderViewHolder holder = (PinnedHeaderViewHolder) header.getTag();
        if (holder == null) {
            holder = newHeaderViewHolder(context, header, listener);
            header.setTag(holder);
        }

        final int sectionIndex = getSectionForPosition(position);
        // The section index from the container selects the matching object in the sections array.
        final Object section = getSections()[sectionIndex];
        holder.setSectionItem(section);
        holder.setOpaque(alpha);
    }

    @Override
    public int getPinnedHeaderState(int position) {
        final Object[] sections = getSections();

        // if sections is null or there is not items in the list than return
        if (sections == null || sections.length == 0 || getCount() == 0) return 0;

        // 2 when this is the last row before the next section starts, 1 otherwise
        int nextSectionPosition = getPositionForSection(getSectionForPosition(position) + 1);
        // A result of -1 means there is no next section; for example with sections starting at 0
        // and 3, position 2 gives next start 3, and 2 == 3 - 1, so state 2 is returned.
        if (nextSectionPosition != -1 &&
                position == nextSectionPosition - 1) {
            return 2;
        }

        return 1;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only a PinnedHeaderListView has a header to reposition.
        if (absListView instanceof PinnedHeaderListView) {
            PinnedHeaderListView listView = (PinnedHeaderListView) absListView;
            // The first visible position decides which section the floating header shows.
            listView.configureHeaderView(firstVisibleItem);
        }
    }

    /**
     * Left empty; GenericListView's scroll wrapper still calls it before any external listener.
     */
    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {

    }

    /**
     * Subclasses return the id of the header view inside each row layout; bindSectionHeader looks
     * it up in every row.
     */
    public int getHeaderViewId() {
        return 0;
    }

    public DXMarketApplication getApp() {
        return (DXMarketApplication) getContext().getApplicationContext();
    }

    /**
     * Default returns no holder; subclasses with section headers supply one.
     */
    public PinnedHeaderViewHolder newHeaderViewHolder(ControllerActivity activity, View row, UIEventListener viewListener) {
        return null;
    }

    public final ControllerActivity<?> getContext() {
		return context;
	}

	public UIEventListener getListener() {
		return listener;
	}

	public LayoutInflater getInflater() {
		return inflater;
	}

	public int getListItemLayoutId() {
		return listItemLayoutId;
	}

	public abstract GenericViewHolder<? extends T> newViewHolder(ControllerActivity<?> context, View row, UIEventListener listener);

	@Override
	public int getCount() {
		// Returns 0 when the container is null, so the list treats it as empty.
		return (currentContainer != null) ? currentContainer.getItemList().size() : 0;
	}

	@Override
	public T getItem(int position) {
		return currentContainer.getItemList().get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids change whenever items shift.
		return position;
	}

    @Override
    public boolean isShowHeaders() {
        return true;
    }


    public boolean visibleSection() {
        return true;
    }

    @Override
	public View getView(int position, View view, ViewGroup viewGroup) {

		final T t = getItem(position);
        GenericViewHolder viewHolder;
		// A null view means no recycled row is available: the layout is inflated without attaching
		// it to the parent and the holder is stored in the tag for reuse.
		if (view == null) {
			view = inflater.inflate(listItemLayoutId, viewGroup, false);

			viewHolder = newViewHolder(context, view, listener);
			view.setTag(viewHolder);
		} else {
			viewHolder = (GenericViewHolder<T>) view.getTag();
        }

        // Holders that care about sections get the row's section object before accept(t) binds the
        // item.
        if (viewHolder instanceof SectionableViewHolder) {
            final int sectionIndex = currentContainer.getSectionForPosition(position);
            Object item = currentContainer.getSections()[sectionIndex];
            ((SectionableViewHolder) viewHolder).setDataFromSection(item);
        }

		viewHolder.accept(t);


        // Runs on every bind, because a recycled row may have shown a header for a different
        // position.
        bindSectionHeader(view, position);

		return view;
	}

    private void bindSectionHeader(View header, int position) {
        final Object[] sections = getSections();
        // if sections is null or there is not items in the list than return
        if (getCount() == 0 || sections == null || sections.length == 0)
            return;

        final int headerId = getHeaderViewId();
        // initialize pinned header view
        final View pinnedHeader = header.findViewById(headerId);

        // Rows whose layout has no view with the header id get no in-row header.
        if (pinnedHeader == null) {
            return;
        }

        PinnedHeaderViewHolder viewHolder = (PinnedHeaderViewHolder) pinnedHeader.getTag();

        // create a new holder if the pinned header has none yet
        if (viewHolder == null) {
            viewHolder = newHeaderViewHolder(context, pinnedHeader, listener);
            pinnedHeader.setTag(viewHolder);
        }

        final int sectionPosition = getSectionForPosition(position);

        // Only the first row of a section shows its header; for example if a section starts at
        // position 5, row 5 shows it and rows 6 onward hide it.
        if (visibleSection() &&
                getPositionForSection(sectionPosition) == position) {
            // if position is the same as first row in the section then
            // make it visible and set the need to be visible tag
            pinnedHeader.setVisibility(View.VISIBLE);
            // The decision is stored under a separate tag key, so the holder kept in the default
            // tag is not overwritten.
            pinnedHeader.setTag(R.id.need_to_be_visible, true);

            final Object section = sections[sectionPosition];
            viewHolder.setSectionItem(section);
        } else {
            // otherwise collapse the item
            // and change it need to be visible tag
            pinnedHeader.setVisibility(View.GONE);
            pinnedHeader.setTag(R.id.need_to_be_visible, false);
        }
    }

	@Override
	public int getPositionForSection(int position) {
		return currentContainer.getPositionForSection(position);
	}

	@Override
	public int getSectionForPosition(int position) {
		return currentContainer.getSectionForPosition(position);
	}

	@Override
	public Object[] getSections() {
		return currentContainer.getSections();
	}

	/**
	 * notifyDataSetChanged makes the list query count and views again from the new container.
	 */
	public void setListDataContainer(ListDataContainer<T> container) {
		currentContainer = container;
		notifyDataSetChanged();
	}

	@Override
	public UIEventPerformer getPerformer() {
		return performer;
	}

    /**
     * Holders are looked up by class in the cache tied to this adapter's performer.
     */
    public <DH extends DataHolder> DH getDataHolder(Class<? extends DH> dataHolderClass) {
        return dataHolders.getHolder(dataHolderClass);
    }
}
