/*
 * Binds edit_order_info_header, a LinearLayout root holding a current-value text, minus and plus
 * price icons, an EditTradeTabValue price field, a quantity text, and a buy-only error text with
 * its container layout. inflate creates the tree and passes it to bind, which looks up all seven
 * children in a fixed order. The binding is built only once every child is found. A single absent
 * child aborts the whole bind with a NullPointerException naming that id, so a caller never gets a
 * binding with some fields unset.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.client.ui.widgets.text.EditTradeTabValue;
import com.fenvetro.dxmarket.library.R;

public final class EditOrderInfoHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuisseTextView currentValue;

    @NonNull
    public final ImageView priceMinus;

    @NonNull
    public final ImageView pricePlus;

    @NonNull
    public final EditTradeTabValue priceValue;

    @NonNull
    public final SuisseTextView quantityValue;

    @NonNull
    public final SuisseTextView tradeTabBuyOnlyError;

    @NonNull
    public final LinearLayout tradeTabBuyOnlyErrorLayout;

    private EditOrderInfoHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull SuisseTextView currentValue, @NonNull ImageView priceMinus,
            @NonNull ImageView pricePlus, @NonNull EditTradeTabValue priceValue,
            @NonNull SuisseTextView quantityValue, @NonNull SuisseTextView tradeTabBuyOnlyError,
            @NonNull LinearLayout tradeTabBuyOnlyErrorLayout) {
        this.rootView = rootView;
        this.currentValue = currentValue;
        this.priceMinus = priceMinus;
        this.pricePlus = pricePlus;
        this.priceValue = priceValue;
        this.quantityValue = quantityValue;
        this.tradeTabBuyOnlyError = tradeTabBuyOnlyError;
        this.tradeTabBuyOnlyErrorLayout = tradeTabBuyOnlyErrorLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditOrderInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditOrderInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attaching is done by addView when
        // attachToParent is true, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.edit_order_info_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditOrderInfoHeaderBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookups run in this order: current_value, price_minus, price_plus, price_value,
        // quantity_value, trade_tab_buy_only_error, trade_tab_buy_only_error_layout. The first
        // null breaks out with id still set to that entry. For instance, if the first four are
        // present but quantity_value is absent, id is R.id.quantity_value and both error lookups
        // are skipped.
        missingId: {
            id = R.id.current_value;
            SuisseTextView currentValue = ViewBindings.findChildViewById(rootView, id);
            if (currentValue == null) {
                break missingId;
            }

            id = R.id.price_minus;
            ImageView priceMinus = ViewBindings.findChildViewById(rootView, id);
            if (priceMinus == null) {
                break missingId;
            }

            id = R.id.price_plus;
            ImageView pricePlus = ViewBindings.findChildViewById(rootView, id);
            if (pricePlus == null) {
                break missingId;
            }

            // findChildViewById returns a generic type that is cast on assignment. If the view
            // under this id is not an EditTradeTabValue, bind fails here with ClassCastException
            // rather than reporting a missing view; the same holds for every typed lookup in these
            // bindings.
            id = R.id.price_value;
            EditTradeTabValue priceValue = ViewBindings.findChildViewById(rootView, id);
            if (priceValue == null) {
                break missingId;
            }

            id = R.id.quantity_value;
            SuisseTextView quantityValue = ViewBindings.findChildViewById(rootView, id);
            if (quantityValue == null) {
                break missingId;
            }

            id = R.id.trade_tab_buy_only_error;
            SuisseTextView tradeTabBuyOnlyError = ViewBindings.findChildViewById(rootView, id);
            if (tradeTabBuyOnlyError == null) {
                break missingId;
            }

            id = R.id.trade_tab_buy_only_error_layout;
            LinearLayout tradeTabBuyOnlyErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (tradeTabBuyOnlyErrorLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the cast throws ClassCastException otherwise, even
            // after all seven lookups succeeded.
            return new EditOrderInfoHeaderBinding((LinearLayout) rootView, currentValue, priceMinus,
                    pricePlus, priceValue, quantityValue, tradeTabBuyOnlyError,
                    tradeTabBuyOnlyErrorLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
