/*
 * Gives typed access to the five text views of the th_table_child_row_data_close_column layout:
 * close date and time, close price, stop loss, swap and take profit. inflate creates the layout
 * and delegates to bind, and bind can also be applied to an existing view. bind resolves every
 * child by id in a fixed sequence and builds the binding only if all are present; otherwise it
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

public final class ThTableChildRowDataCloseColumnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuisseTextView closeDateTime;

    @NonNull
    public final SuisseTextView closePriceValue;

    @NonNull
    public final SuisseTextView stopLoss;

    @NonNull
    public final SuisseTextView swap;

    @NonNull
    public final SuisseTextView takeProfit;

    private ThTableChildRowDataCloseColumnBinding(@NonNull LinearLayout rootView,
            @NonNull SuisseTextView closeDateTime, @NonNull SuisseTextView closePriceValue,
            @NonNull SuisseTextView stopLoss, @NonNull SuisseTextView swap,
            @NonNull SuisseTextView takeProfit) {
        this.rootView = rootView;
        this.closeDateTime = closeDateTime;
        this.closePriceValue = closePriceValue;
        this.stopLoss = stopLoss;
        this.swap = swap;
        this.takeProfit = takeProfit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView is a LinearLayout with all five ids beneath it.
     * ViewBindings.findChildViewById returns null rather than throwing when an id is absent, which
     * is why each result is checked.
     */
    @NonNull
    public static ThTableChildRowDataCloseColumnBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block lets every failed lookup jump to one shared throw. Because id is
        // overwritten before each search, it holds the id that failed. Example: if stop_loss is
        // missing, id ends as R.id.stop_loss and the message names that resource.
        missingId: {
            id = R.id.close_date_time;
            SuisseTextView closeDateTime = ViewBindings.findChildViewById(rootView, id);
            if (closeDateTime == null) {
                break missingId;
            }

            id = R.id.close_price_value;
            SuisseTextView closePriceValue = ViewBindings.findChildViewById(rootView, id);
            if (closePriceValue == null) {
                break missingId;
            }

            id = R.id.stop_loss;
            SuisseTextView stopLoss = ViewBindings.findChildViewById(rootView, id);
            if (stopLoss == null) {
                break missingId;
            }

            id = R.id.swap;
            SuisseTextView swap = ViewBindings.findChildViewById(rootView, id);
            if (swap == null) {
                break missingId;
            }

            id = R.id.take_profit;
            SuisseTextView takeProfit = ViewBindings.findChildViewById(rootView, id);
            if (takeProfit == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views, which is what lets the fields be
            // marked NonNull.
            return new ThTableChildRowDataCloseColumnBinding((LinearLayout) rootView, closeDateTime,
                    closePriceValue, stopLoss, swap, takeProfit);
        }
        // getResourceName converts the failing numeric id into its resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ThTableChildRowDataCloseColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThTableChildRowDataCloseColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root layout params from it without attaching. Attaching then
        // happens by hand, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.th_table_child_row_data_close_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
