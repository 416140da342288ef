/*
 * Binds the views of the study_plot_color_palette resource into one object with a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind finds the MockChartView and then the
 * RecyclerView, and stores both in final fields. If either is missing, bind throws a
 * NullPointerException naming the id it failed on, and no binding is returned.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.quote.details.MockChartView;
import com.fenvetro.dxmarket.library.R;

public final class StudyPlotColorPaletteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MockChartView mockChart;

    @NonNull
    public final RecyclerView plotColorPicker;

    /**
     * Private, so only bind creates instances, and only after both lookups succeed.
     */
    private StudyPlotColorPaletteBinding(@NonNull LinearLayout rootView, @NonNull MockChartView mockChart,
                                         @NonNull RecyclerView plotColorPicker) {
        this.rootView = rootView;
        this.mockChart = mockChart;
        this.plotColorPicker = plotColorPicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudyPlotColorPaletteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and without layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyPlotColorPaletteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params, and the attaching
        // happens below. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.study_plot_color_palette, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyPlotColorPaletteBinding bind(@NonNull View rootView) {
        // The last looked-up id names the missing view when a lookup fails.
        int id;
        // id is set before each search, so after a break it identifies the child that was not
        // found.
        missingId: {
            id = R.id.mock_chart;
            // findChildViewById searches beneath the root, not the root itself, and returns null
            // when the root is not a ViewGroup.
            MockChartView mockChart = ViewBindings.findChildViewById(rootView, id);
            if (mockChart == null) {
                break missingId;
            }

            id = R.id.plot_color_picker;
            RecyclerView plotColorPicker = ViewBindings.findChildViewById(rootView, id);
            if (plotColorPicker == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new StudyPlotColorPaletteBinding((LinearLayout) rootView, mockChart, plotColorPicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
