/*
 * Binds edit_position_info_header, a LinearLayout root with SuisseTextViews for the current value,
 * pl value, price and quantity, plus a protect-details FrameLayout, its remaining text and an
 * icon. inflate creates the tree and hands it to bind, which checks seven ids in a fixed order and
 * only then builds the binding, so every field of a returned binding is non-null. The first absent
 * id stops bind with a NullPointerException naming it. Here priceValue is a SuisseTextView, unlike
 * the EditTradeTabValue of the same name in EditOrderInfoHeaderBinding.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class EditPositionInfoHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuisseTextView currentValue;

    @NonNull
    public final FrameLayout editPositionInfoProtectDetails;

    @NonNull
    public final SuisseTextView editPositionInfoProtectDetailsRemaining;

    @NonNull
    public final SuisseTextView plValue;

    @NonNull
    public final ImageView positionInfoProtectDetailsIcon;

    @NonNull
    public final SuisseTextView priceValue;

    @NonNull
    public final SuisseTextView quantityValue;

    private EditPositionInfoHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull SuisseTextView currentValue,
            @NonNull FrameLayout editPositionInfoProtectDetails,
            @NonNull SuisseTextView editPositionInfoProtectDetailsRemaining,
            @NonNull SuisseTextView plValue, @NonNull ImageView positionInfoProtectDetailsIcon,
            @NonNull SuisseTextView priceValue, @NonNull SuisseTextView quantityValue) {
        this.rootView = rootView;
        this.currentValue = currentValue;
        this.editPositionInfoProtectDetails = editPositionInfoProtectDetails;
        this.editPositionInfoProtectDetailsRemaining = editPositionInfoProtectDetailsRemaining;
        this.plValue = plValue;
        this.positionInfoProtectDetailsIcon = positionInfoProtectDetailsIcon;
        this.priceValue = priceValue;
        this.quantityValue = quantityValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditPositionInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditPositionInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater for layout params only. Attachment happens through
        // addView when attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.edit_position_info_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditPositionInfoHeaderBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The order is current_value, edit_position_info_protect_details, its remaining text,
        // pl_value, the protect icon, price_value, quantity_value. If, say, pl_value is missing,
        // id stays R.id.pl_value and the icon, price and quantity lookups never run.
        missingId: {
            id = R.id.current_value;
            SuisseTextView currentValue = ViewBindings.findChildViewById(rootView, id);
            if (currentValue == null) {
                break missingId;
            }

            id = R.id.edit_position_info_protect_details;
            FrameLayout editPositionInfoProtectDetails = ViewBindings.findChildViewById(rootView, id);
            if (editPositionInfoProtectDetails == null) {
                break missingId;
            }

            id = R.id.edit_position_info_protect_details_remaining;
            SuisseTextView editPositionInfoProtectDetailsRemaining = ViewBindings.findChildViewById(rootView, id);
            if (editPositionInfoProtectDetailsRemaining == null) {
                break missingId;
            }

            id = R.id.pl_value;
            SuisseTextView plValue = ViewBindings.findChildViewById(rootView, id);
            if (plValue == null) {
                break missingId;
            }

            id = R.id.position_info_protect_details_icon;
            ImageView positionInfoProtectDetailsIcon = ViewBindings.findChildViewById(rootView, id);
            if (positionInfoProtectDetailsIcon == null) {
                break missingId;
            }

            // price_value and quantity_value are also ids in EditOrderInfoHeaderBinding. The
            // lookup searches only under this rootView, so matching ids in another inflated layout
            // are not picked up here.
            id = R.id.price_value;
            SuisseTextView priceValue = ViewBindings.findChildViewById(rootView, id);
            if (priceValue == null) {
                break missingId;
            }

            id = R.id.quantity_value;
            SuisseTextView quantityValue = ViewBindings.findChildViewById(rootView, id);
            if (quantityValue == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException at this
            // cast.
            return new EditPositionInfoHeaderBinding((LinearLayout) rootView, currentValue,
                    editPositionInfoProtectDetails, editPositionInfoProtectDetailsRemaining,
                    plValue, positionInfoProtectDetailsIcon, priceValue, quantityValue);
        }
        // Converts the id of the first failed lookup to its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
