/*
 * Gives typed access to the five text views of the th_table_child_row_data_open_column layout:
 * commission, open date and time, open price, order id and trade size. inflate creates the layout
 * and delegates to bind, and bind can also be applied to an existing view. bind resolves every
 * child by id in a fixed order and builds the binding only if all are present; otherwise it
 * throws, naming the first missing id.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class ThTableChildRowDataOpenColumnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuisseTextView commission;

    @NonNull
    public final SuisseTextView openDateTime;

    @NonNull
    public final SuisseTextView openPriceValue;

    @NonNull
    public final SuisseTextView orderId;

    @NonNull
    public final SuisseTextView tradeSize;

    private ThTableChildRowDataOpenColumnBinding(@NonNull LinearLayout rootView,
            @NonNull SuisseTextView commission, @NonNull SuisseTextView openDateTime,
            @NonNull SuisseTextView openPriceValue, @NonNull SuisseTextView orderId,
            @NonNull SuisseTextView tradeSize) {
        this.rootView = rootView;
        this.commission = commission;
        this.openDateTime = openDateTime;
        this.openPriceValue = openPriceValue;
        this.orderId = orderId;
        this.tradeSize = tradeSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView is a LinearLayout with all five ids beneath it.
     * ViewBindings.findChildViewById returns null for an absent id, so each result is checked
     * before use.
     */
    @NonNull
    public static ThTableChildRowDataOpenColumnBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every failed lookup breaks to the shared throw after the block. id is overwritten before
        // each search, so it holds the failing id. Example: with order_id absent, commission,
        // open_date_time and open_price_value are found, then id is R.id.order_id when the break
        // happens.
        missingId: {
            id = R.id.commission;
            SuisseTextView commission = ViewBindings.findChildViewById(rootView, id);
            if (commission == null) {
                break missingId;
            }

            id = R.id.open_date_time;
            SuisseTextView openDateTime = ViewBindings.findChildViewById(rootView, id);
            if (openDateTime == null) {
                break missingId;
            }

            id = R.id.open_price_value;
            SuisseTextView openPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (openPriceValue == null) {
                break missingId;
            }

            id = R.id.order_id;
            SuisseTextView orderId = ViewBindings.findChildViewById(rootView, id);
            if (orderId == null) {
                break missingId;
            }

            id = R.id.trade_size;
            SuisseTextView tradeSize = ViewBindings.findChildViewById(rootView, id);
            if (tradeSize == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast fails with a
            // ClassCastException if the root is not a LinearLayout.
            return new ThTableChildRowDataOpenColumnBinding((LinearLayout) rootView, commission,
                    openDateTime, openPriceValue, orderId, tradeSize);
        }
        // Turns the numeric id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ThTableChildRowDataOpenColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThTableChildRowDataOpenColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater takes layout params from parent without attaching. The view is added by
        // hand afterwards, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.th_table_child_row_data_open_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
