/*
 * Binds the th_table_child_row_data layout, whose binding exposes only its LinearLayout root and
 * no child views, so bind needs no id lookups. Both inflate overloads inflate the layout and
 * finish in bind.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.library.R;

public final class ThTableChildRowDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ThTableChildRowDataBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThTableChildRowDataBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException naming rootView at once. A non-null
        // view that is not a LinearLayout fails on the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ThTableChildRowDataBinding((LinearLayout) rootView);
    }

    @NonNull
    public static ThTableChildRowDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThTableChildRowDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand after inflation, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.th_table_child_row_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
