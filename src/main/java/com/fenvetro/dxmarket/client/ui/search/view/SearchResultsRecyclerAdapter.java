/*
 * Shows search results as a flat RecyclerView list of group header rows and result rows, each
 * result with a favourite icon. setSearchResult swaps in the whole row list and redraws it.
 * getItemViewType reads each row's type code, onCreateViewHolder inflates the header or item
 * layout for that code, and onBindViewHolder casts the row to GroupHeader or GroupItem to fill its
 * holder. Item binding colors the parts of the name and description that match the query, sets the
 * separator, and sends taps to the click consumer. After that it hands the row's star icon and
 * instrument to the shared ConstellationController, so the icon is tied to whichever instrument
 * the holder currently shows.
 */
package com.fenvetro.dxmarket.client.ui.search.view;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.dxmarket.client.ui.search.ConstellationController;
import com.fenvetro.dxmarket.client.ui.search.SearchResultAdapter;
import com.fenvetro.dxmarket.client.ui.search.model.SearchInstrumentResult;
import com.fenvetro.dxmarket.client.util.UIUtils;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class SearchResultsRecyclerAdapter extends SearchResultAdapter {

    @NonNull
    private final LayoutInflater inflater;

    @NonNull
    private final Consumer<SearchInstrumentResult.Item> itemClickListener;

    /**
     * Starts empty, so the count is zero before the first result; setSearchResult stores the
     * caller's list by reference.
     */
    @NonNull
    private List<ListItem> items = new ArrayList<>();

    /**
     * One controller is shared by all item holders and passed to each of them on every bind
     * instead of being stored in the holders.
     */
    @NonNull
    private final ConstellationController constellationController;

    public SearchResultsRecyclerAdapter(
            final @NonNull LayoutInflater inflater,
            @NonNull Consumer<SearchInstrumentResult.Item> itemClickListener,
            @NonNull ConstellationController constellationController) {
        this.inflater = inflater;
        this.itemClickListener = itemClickListener;
        this.constellationController = constellationController;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any code other than TYPE_GROUP_HEADER falls to the item branch below, where the row is
        // cast to GroupItem.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int type = getItemViewType(position);
        if (type == ListItem.TYPE_GROUP_HEADER) {
            // Rows that report the header code must be GroupHeader instances, or this cast fails.
            final GroupHeader groupHeader = (GroupHeader) items.get(position);
            ((HeaderViewHolder) holder).setData(groupHeader);
        } else {
            final GroupItem groupItem = (GroupItem) items.get(position);
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // The separator is hidden only when the next row starts a new group
            final boolean showSeparator = position == getItemCount() - 1
                    || items.get(position + 1).getType() != ListItem.TYPE_GROUP_HEADER;
            // Checking the last position first means position + 1 is read only when it exists; for
            // rows header, item, item, header, item, positions 1 and 4 show a separator and
            // position 2 does not.
            itemViewHolder.setData(groupItem, itemClickListener, showSeparator);
            // Runs on every bind, after setData, so a reused holder's icon is re-registered with
            // the instrument of its current row.
            itemViewHolder.delegateStar(groupItem.getData(), constellationController);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the header code gets the item layout; attachToRoot false leaves
        // attaching to RecyclerView.
        if (viewType == ListItem.TYPE_GROUP_HEADER) {
            final View header =
                    inflater.inflate(R.layout.list_header_layout, parent, false);
            return new HeaderViewHolder(header);
        } else {
            final View item =
                    inflater.inflate(R.layout.quote_search_list_item_layout, parent, false);
            return new ItemViewHolder(item);
        }
    }

    @Override
    public void setSearchResult(@NonNull List<ListItem> items) {
        this.items = items;
        // No per-row changes are reported, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView header;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            this.header = itemView.findViewById(R.id.header_item);
        }

        public void setData(GroupHeader groupHeader) {
            this.header.setText(groupHeader.getTitle());
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private final View container;

        private final TextView title;

        private final TextView description;

        private final View separator;

        private final ImageView star;

        @ColorInt
        private final int highlightColor;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.container = itemView;
            this.title = itemView.findViewById(R.id.quote_search_list_item_title);
            this.description = itemView.findViewById(R.id.quote_search_list_item_description);
            this.separator = itemView.findViewById(R.id.quote_search_list_item_separator);
            // The favourite icon stays visible here and is driven only through delegateStar.
            this.star = itemView.findViewById(R.id.quote_search_list_item_favourite_icon);

            // Read from the theme once per holder and shared by every span this holder creates.
            this.highlightColor = UIUtilsKt.getAttributeColor(itemView.getContext(), R.attr.text_search_match_color);
        }

        // Colors every case-insensitive occurrence of the pattern
        private Spannable highlightMatching(String toSpan, String pattern) {
            SpannableString spannableString = new SpannableString(toSpan);

            String lowerCaseToSpan = toSpan.toLowerCase();
            String lowerCasePattern = pattern.toLowerCase();

            // An empty pattern would match at 0 forever without advancing, so the loop is skipped;
            // e.g. "Oil" with "il" gives index 1 and colors characters 1 to 3.
            int subIndex = lowerCasePattern.isEmpty() ? -1 : lowerCaseToSpan.indexOf(lowerCasePattern);
            while (subIndex != -1) {
                // A fresh span is needed for each match, since setting the same span object again
                // moves it instead of adding a second one.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(highlightColor);
                spannableString.setSpan(
                        colorSpan,
                        subIndex,
                        subIndex + pattern.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                // The search restarts after the current match, so overlaps are skipped: "aaa" with
                // "aa" colors only 0 to 2.
                subIndex = lowerCaseToSpan.indexOf(lowerCasePattern, subIndex + pattern.length());
            }
            return spannableString;
        }

        private static void acceptItemData(Consumer<SearchInstrumentResult.Item> consumer, GroupItem groupItem, View view) {
            // Only the row's result entry is given to the consumer.
            consumer.accept(groupItem.getData());
        }

        public void delegateStar(SearchInstrumentResult.Item item, @NonNull ConstellationController constellationController) {
            // The icon is first given back to the controller and then registered with the new
            // instrument; this order matters because holders, and so icons, are reused across
            // rows.
            constellationController.removeStar(star);
            constellationController.addStar(item.getInstrument(), star);
        }

        public void setData(GroupItem groupItem, Consumer<SearchInstrumentResult.Item> clickListener, boolean showSeparator) {
            this.title.setText(highlightMatching(groupItem.getData().getInstrumentName(), groupItem.getSearchSubstring()));
            this.description.setText(highlightMatching(groupItem.getData().getDescription(), groupItem.getSearchSubstring()));
            // Each bind sets a new listener over the previous one, so taps report the row the
            // holder shows now.
            this.container.setOnClickListener(view -> {
                acceptItemData(clickListener, groupItem, view);
            });

            UIUtils.setVisible(this.separator, showSeparator);
        }
    }
}
