/*
 * Binds dynamic_button_layout, whose LinearLayout root must contain one AppCompatButton with id
 * btn_dynamic. inflate builds the tree and passes it to bind, which resolves the button once and
 * throws a NullPointerException naming the id when it is absent.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class DynamicButtonLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnDynamic;

    private DynamicButtonLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnDynamic) {
        this.rootView = rootView;
        this.btnDynamic = btnDynamic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DynamicButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DynamicButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only shapes the root's layout params.
        // Attaching happens through addView, so a null parent with attachToParent true fails
        // there.
        View root = inflater.inflate(R.layout.dynamic_button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DynamicButtonLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // With only one lookup, breaking out of this block always reports R.id.btn_dynamic.
        missingId: {
            id = R.id.btn_dynamic;
            AppCompatButton btnDynamic = ViewBindings.findChildViewById(rootView, id);
            if (btnDynamic == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, even though the
            // button was found.
            return new DynamicButtonLayoutBinding((LinearLayout) rootView, btnDynamic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
