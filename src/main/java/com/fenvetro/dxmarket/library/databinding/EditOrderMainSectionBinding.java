/*
 * Binds edit_order_main_section, a LinearLayout root with three FrameLayout children: an order
 * header, a take-profit/stop-loss area and a valid-until section. inflate builds the tree and
 * passes it to bind, which resolves those three ids in that order. bind returns the binding only
 * when all three exist; the first missing one ends bind with a NullPointerException naming its id.
 * All three fields have the same FrameLayout type, so they are told apart only by their ids.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class EditOrderMainSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout orderHeaderLayout;

    @NonNull
    public final FrameLayout takeProfitStopLossLayout;

    @NonNull
    public final FrameLayout validUntilSection;

    private EditOrderMainSectionBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout orderHeaderLayout,
            @NonNull FrameLayout takeProfitStopLossLayout, @NonNull FrameLayout validUntilSection) {
        this.rootView = rootView;
        this.orderHeaderLayout = orderHeaderLayout;
        this.takeProfitStopLossLayout = takeProfitStopLossLayout;
        this.validUntilSection = validUntilSection;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditOrderMainSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditOrderMainSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here. The root is attached by the addView below
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.edit_order_main_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditOrderMainSectionBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // For example, if order_header_layout and take_profit_stop_loss_layout are found but
        // valid_until_section is not, id is left at R.id.valid_until_section and the exception
        // reports that name.
        missingId: {
            id = R.id.order_header_layout;
            FrameLayout orderHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderHeaderLayout == null) {
                break missingId;
            }

            id = R.id.take_profit_stop_loss_layout;
            FrameLayout takeProfitStopLossLayout = ViewBindings.findChildViewById(rootView, id);
            if (takeProfitStopLossLayout == null) {
                break missingId;
            }

            id = R.id.valid_until_section;
            FrameLayout validUntilSection = ViewBindings.findChildViewById(rootView, id);
            if (validUntilSection == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // three lookups succeeded.
            return new EditOrderMainSectionBinding((LinearLayout) rootView, orderHeaderLayout,
                    takeProfitStopLossLayout, validUntilSection);
        }
        // Turns the stored id into its package:type/entry name, so the exception points at the
        // exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
