/*
 * Binds the views of the study_plot_item resource into one object with a FrameLayout root. Either
 * inflate overload builds the tree and passes it to bind. bind finds the colour view and the name
 * text by id and keeps them in final fields. If either lookup returns null, bind throws a
 * NullPointerException naming that id instead of returning a partial binding.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.client.ui.misc.color.MultiColorView;
import com.fenvetro.dxmarket.library.R;

public final class StudyPlotItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MultiColorView studyPlotColor;

    @NonNull
    public final SuisseTextView studyPlotName;

    /**
     * Private, so an instance exists only after bind has found both child views.
     */
    private StudyPlotItemBinding(@NonNull FrameLayout rootView, @NonNull MultiColorView studyPlotColor,
                                 @NonNull SuisseTextView studyPlotName) {
        this.rootView = rootView;
        this.studyPlotColor = studyPlotColor;
        this.studyPlotName = studyPlotName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudyPlotItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyPlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating against parent without attaching lets the root take layout params suited to
        // parent. addView below then needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.study_plot_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyPlotItemBinding bind(@NonNull View rootView) {
        // The last looked-up id names the missing view when a lookup fails.
        int id;
        // Each lookup writes its id before searching, so when a break exits this block, id names
        // the missing view.
        missingId: {
            id = R.id.study_plot_color;
            MultiColorView studyPlotColor = ViewBindings.findChildViewById(rootView, id);
            if (studyPlotColor == null) {
                break missingId;
            }

            id = R.id.study_plot_name;
            SuisseTextView studyPlotName = ViewBindings.findChildViewById(rootView, id);
            if (studyPlotName == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if bind is given a root that is not a
            // FrameLayout.
            return new StudyPlotItemBinding((FrameLayout) rootView, studyPlotColor, studyPlotName);
        }
        // If study_plot_name were missing, id would hold R.id.study_plot_name here, and the
        // message would end with its full name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
