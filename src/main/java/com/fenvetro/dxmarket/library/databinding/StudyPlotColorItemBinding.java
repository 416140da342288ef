/*
 * Binds the views of the study_plot_color_item cell into one object with a SquareFrameLayout root.
 * inflate builds the cell and hands it to bind, which also accepts a root inflated elsewhere. bind
 * looks up the colour view, the current-marker image and the default-marker view in that order. It
 * stops with a NullPointerException naming the first id it cannot find. Fields are final and set
 * once in the private constructor, so a binding always refers to the views found at bind time.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SquareFrameLayout;
import com.fenvetro.dxmarket.client.ui.misc.color.MultiColorView;
import com.fenvetro.dxmarket.library.R;

public final class StudyPlotColorItemBinding implements ViewBinding {
    @NonNull
    private final SquareFrameLayout rootView;

    @NonNull
    public final MultiColorView studyPlotItemColor;

    @NonNull
    public final ImageView studyPlotItemCurrent;

    /**
     * Declared as a plain View, so bind accepts any view type with this id and makes no cast for
     * it.
     */
    @NonNull
    public final View studyPlotItemDefault;

    /**
     * Private, so instances exist only after bind has found all three child views.
     */
    private StudyPlotColorItemBinding(@NonNull SquareFrameLayout rootView,
                                      @NonNull MultiColorView studyPlotItemColor, @NonNull ImageView studyPlotItemCurrent,
                                      @NonNull View studyPlotItemDefault) {
        this.rootView = rootView;
        this.studyPlotItemColor = studyPlotItemColor;
        this.studyPlotItemCurrent = studyPlotItemCurrent;
        this.studyPlotItemDefault = studyPlotItemDefault;
    }

    @Override
    @NonNull
    public SquareFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudyPlotColorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The cell is inflated detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyPlotColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent only shapes the root's layout params here. Attaching is done by addView
        // below, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.study_plot_color_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyPlotColorItemBinding bind(@NonNull View rootView) {
        // The last looked-up id names the missing view when a lookup fails.
        int id;
        // id always holds the id of the lookup in progress, so when a break leaves the block it
        // names the view that was missing.
        missingId: {
            id = R.id.study_plot_item_color;
            MultiColorView studyPlotItemColor = ViewBindings.findChildViewById(rootView, id);
            if (studyPlotItemColor == null) {
                break missingId;
            }

            id = R.id.study_plot_item_current;
            ImageView studyPlotItemCurrent = ViewBindings.findChildViewById(rootView, id);
            if (studyPlotItemCurrent == null) {
                break missingId;
            }

            id = R.id.study_plot_item_default;
            // The generic View target means a null result is the only way this lookup fails.
            View studyPlotItemDefault = ViewBindings.findChildViewById(rootView, id);
            if (studyPlotItemDefault == null) {
                break missingId;
            }

            // Throws ClassCastException if bind is called on a root that is not a
            // SquareFrameLayout.
            return new StudyPlotColorItemBinding((SquareFrameLayout) rootView, studyPlotItemColor,
                    studyPlotItemCurrent, studyPlotItemDefault);
        }
        // The resource name, in package:type/entry form, makes the exception message identify the
        // missing view, for example one ending in id/study_plot_item_current.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
