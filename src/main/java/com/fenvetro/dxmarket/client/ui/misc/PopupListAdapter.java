/*
 * Base adapter for popup lists that draws each item as a single TextView. Subclasses supply the
 * title and may supply a leading drawable, a style attribute, a height attribute and extra tweaks
 * to the text view. getView resolves these hooks and passes the results to getItemInner, which
 * builds a TextView only when there is none to recycle and rebinds text and drawable on every
 * call.
 */
package com.fenvetro.dxmarket.client.ui.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvetro.dxmarket.library.R;

import java.util.List;

public abstract class PopupListAdapter<T> extends BaseAdapter {
	protected final Context context;
	/**
	 * Held as given, so later changes by the caller show up in getCount and getItem.
	 */
	private List<? extends T> items;

	@Override
	public int getCount() {
		return items.size();
	}

	public PopupListAdapter(final Context context, List<? extends T> items) {
		this.context = context;

		this.items = items;
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow positions when the list changes.
		return position;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// Every request for a spinner-style dropdown row fails here.
		throw new IllegalStateException("Use DropdownListAdapter instead!");
	}

	public abstract String getItemTitle(T item);

	public Drawable getItemDrawable(T item) {
		return null;
	}


	public void customizeTextView(TextView txtView) {

	}

	public Context getContext() {
		return context;
	}

	/**
	 * Returns a theme attribute, not a style id; getItemInner passes it to the TextView
	 * constructor as its default style attribute.
	 */
	public int getPopupItemStyle() {
		return R.attr.dropdownPopupItemStyle;
	}

	public int getPopupItemHeightDimension() {
		return R.attr.popupItemHeight;
	}
	public int getPreferredHeight() {
		int defaultHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
		// Reads popupItemHeight from the context's theme on every getView. If it is unset,
		// WRAP_CONTENT (-2) comes back unchanged as the default.
		TypedArray a = context.obtainStyledAttributes(new int[] {getPopupItemHeightDimension()});
		int height = a.getDimensionPixelSize(0, defaultHeight);
		a.recycle();
		return height;
	}

	public View getItemInner(final Context context, String itemTitle, final Drawable drawable, View convertView, final int style, int preferredHeight) {
		// Style and height apply only to newly built views; a recycled view keeps the ones it was
		// created with and must be a TextView.
		if (convertView == null) {
			convertView = new TextView(context, null, style);
			convertView.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT,
					preferredHeight));
		}
		TextView txtView = (TextView) convertView;
		txtView.setText(itemTitle);

		// A null drawable clears one left on a recycled view.
		txtView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		// 16 here is in raw pixels, not dp.
		txtView.setCompoundDrawablePadding(16);

		// Runs after text and drawable are bound, so a subclass can override both.
		customizeTextView(txtView);
		return convertView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		T item = getItem(position);
		return getItemInner(context, getItemTitle(item), getItemDrawable(item), convertView, getPopupItemStyle(), getPreferredHeight());
	}
}
