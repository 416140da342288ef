/*
 * Binds the account details selector dialog, whose LinearLayout root contains a nested
 * LinearLayout with the id select_account_list, exposed as selectAccountList. The inflate
 * overloads build the tree and route it through bind, which throws with the id's resource name
 * when that child is absent.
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

import com.fenvetro.dxmarket.library.R;

public final class DialogAccountDetailsSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is distinct from rootView: it is a child found by id inside the root, not the root
     * itself.
     */
    @NonNull
    public final LinearLayout selectAccountList;

    private DialogAccountDetailsSelectorBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout selectAccountList) {
        this.rootView = rootView;
        this.selectAccountList = selectAccountList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAccountDetailsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment, so the returned root has no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAccountDetailsSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_account_details_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAccountDetailsSelectorBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.select_account_list;
            LinearLayout selectAccountList = ViewBindings.findChildViewById(rootView, id);
            if (selectAccountList == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of another type fails with
            // ClassCastException even though the child was found.
            return new DialogAccountDetailsSelectorBinding((LinearLayout) rootView,
                    selectAccountList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
