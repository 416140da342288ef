/*
 * Wraps the demo_buttons_layout view tree, whose LinearLayout root holds one button reached
 * through btnOpenRealAccount. inflate creates the tree and passes it to bind, which finds the
 * button by id and throws a NullPointerException naming that id if the button is absent.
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

public final class DemoButtonsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnOpenRealAccount;

    private DemoButtonsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnOpenRealAccount) {
        this.rootView = rootView;
        this.btnOpenRealAccount = btnOpenRealAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because the view is added with
        // addView after inflation rather than by the inflater.
        View root = inflater.inflate(R.layout.demo_buttons_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoButtonsLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // With a single lookup, leaving this block always means the button was not found, and the
        // id reported is btn_open_real_account.
        missingId: {
            id = R.id.btn_open_real_account;
            AppCompatButton btnOpenRealAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenRealAccount == null) {
                break missingId;
            }

            // The cast requires the layout root itself to be a LinearLayout; otherwise a
            // ClassCastException is thrown here.
            return new DemoButtonsLayoutBinding((LinearLayout) rootView, btnOpenRealAccount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
