/*
 * Fills a LinearLayout with one inflated view per ViewItem, with separators between them, and
 * pairs each item's key with the Consumer its view holder returned. Later update calls look up
 * rows by key and push new data into those consumers, so views are rebound without being inflated
 * again.
 */
package com.fenvetro.dxmarket.client.ui.account;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class ViewItemAdapter<KEY, ITEM_DATA> {

    private final List<Pair<KEY, Consumer<ITEM_DATA>>> items = new ArrayList<>();

    private final LinearLayout parentLayout;
    private final LayoutInflater inflater;

    public ViewItemAdapter(@NonNull LinearLayout parentLayout, @NonNull LayoutInflater inflater) {
        this.parentLayout = parentLayout;
        this.inflater = inflater;
    }

    public void setItems(@NonNull List<? extends ViewItem<KEY, ITEM_DATA>> itemsSource, @LayoutRes int separatorRes) {
        // Clearing both the pairs and the child views keeps them in step, so a second setItems
        // replaces rather than appends.
        items.clear();
        parentLayout.removeAllViews();

        for (final ViewItem<KEY, ITEM_DATA> item : itemsSource) {
            // A separator precedes every item but the first, so n items get n-1 separators.
            if (!items.isEmpty()) {
                inflater.inflate(separatorRes, parentLayout, true);
            }
            final View view = inflater.inflate(item.getView(), parentLayout, false);
            parentLayout.addView(view);

            final Consumer<ITEM_DATA> dataHolder = item.createViewHolder(view);
            items.add(Pair.create(item.getKey(), dataHolder));
        }
    }

    public void update(@NonNull KEY key, @NonNull ITEM_DATA data) {
        for (int i = 0; i < items.size(); i++) {
            // Every entry with an equal key receives the data, so duplicate keys all update; a key
            // with no match is ignored.
            if (items.get(i).first.equals(key)) {
                items.get(i).second.accept(data);
            }
        }
    }

}
