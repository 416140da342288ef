package com.fenvetro.dxmarket.client.ui.account;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.function.Consumer;

/**
 * (KEY, ITEM_DATA) - helper types to understand which key correlates to which type.
 * For example:
 * <p>
 * ViewItem<Long, Boolean> ~
 * Long id;
 * Boolean isChecked;
 * <p>
 * ViewItem<String, String> ~
 * String name;
 * String countryOfResidence;
 * <p>
 * <p>
 *
 * @param <ITEM_DATA>   is some data which can be used to display item
 * @param <KEYS_FILTER> key of data. Can be used for filtering in lists.
 */
public interface ViewItem<KEYS_FILTER, ITEM_DATA> {

    /**
     * Layout resource inflated for this item.
     */
    @LayoutRes
    int getView();

    /**
     * Binds views under rootView once; the returned consumer pushes later data into them.
     */
    Consumer<ITEM_DATA> createViewHolder(@NonNull View rootView);

    /**
     * Key for routing updates; ViewItemAdapter compares keys with equals, so they must be
     * non-null.
     */
    KEYS_FILTER getKey();

}
