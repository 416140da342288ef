/*
 * Binds the views of the study_add_layout resource into one object with a LinearLayout root.
 * Either inflate overload builds the view tree and passes it to bind, and bind can also be called
 * directly on a root that is already inflated. bind looks up the empty view, the RecyclerView and
 * the SearchView in that order and stores them in final fields. A missing child ends bind with a
 * NullPointerException naming that child's id, so a caller gets either a binding with every field
 * set or no binding.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.generic.view.EmptyView;
import com.fenvetro.dxmarket.library.R;

public final class StudyAddLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmptyView indicatorsListEmptyView;

    @NonNull
    public final RecyclerView studiesListView;

    @NonNull
    public final SearchView studySearch;

    /**
     * Private, so an instance exists only after bind has found every child view.
     */
    private StudyAddLayoutBinding(@NonNull LinearLayout rootView,
                                  @NonNull EmptyView indicatorsListEmptyView, @NonNull RecyclerView studiesListView,
                                  @NonNull SearchView studySearch) {
        this.rootView = rootView;
        this.indicatorsListEmptyView = indicatorsListEmptyView;
        this.studiesListView = studiesListView;
        this.studySearch = studySearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudyAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyAddLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params that suit parent's type
        // while leaving the attaching to the check below. When attachToParent is true, parent must
        // be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.study_add_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyAddLayoutBinding bind(@NonNull View rootView) {
        // The last looked-up id names the missing view when a lookup fails.
        int id;
        // Each step sets id before it searches, so a break leaves id on the view that was not
        // found. findChildViewById searches below the root, not the root itself, and returns null
        // if the root is not a ViewGroup.
        missingId: {
            id = R.id.indicators_list_empty_view;
            EmptyView indicatorsListEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorsListEmptyView == null) {
                break missingId;
            }

            id = R.id.studies_list_view;
            RecyclerView studiesListView = ViewBindings.findChildViewById(rootView, id);
            if (studiesListView == null) {
                break missingId;
            }

            id = R.id.study_search;
            SearchView studySearch = ViewBindings.findChildViewById(rootView, id);
            if (studySearch == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // LinearLayout.
            return new StudyAddLayoutBinding((LinearLayout) rootView, indicatorsListEmptyView, studiesListView,
                    studySearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
