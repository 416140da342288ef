/*
 * Base spinner adapter that draws both the selected item and the open-list rows through the
 * inherited getItemInner, with subclasses supplying each item's title and drawable.
 */
package com.fenvetro.dxmarket.client.ui.misc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;

import com.fenvetro.dxmarket.library.R;

import java.util.List;

public abstract class DropdownListAdapter<T> extends PopupListAdapter<T> {

    public DropdownListAdapter(Context context, List<T> values) {
        super(context, values);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Open-list rows get no drawable, the popup item style and the preferred height.
        T item = getItem(position);
        return getItemInner(
                context, getItemTitle(item), null,
                convertView, getPopupItemStyle(),
                getPreferredHeight());
    }

    @AttrRes
    public int getDropdownItemStyle() {
        return R.attr.dropdownItemStyle;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The collapsed view shows the item's drawable, wraps its content height and is styled by
        // getDropdownItemStyle, which subclasses may override.
        T item = getItem(position);
        return getItemInner(
                context, getItemTitle(item),
                getItemDrawable(item), convertView,
                getDropdownItemStyle(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
