/*
 * Lets the user pick a color for the selected plot of a study. The toolbar title is the selected
 * plot's name, and one view holder shows the palette. When back is pressed, the chosen palette
 * position in the shared StudiesListModel is turned into a color and written to the study
 * description. The controller listens for back presses only between onStart and onStop, so the
 * write happens only while the screen is started.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.controller;

import android.view.View;

import com.fenvetro.dxmarket.client.model.chart.impl.DefaultRectangleChartPalette;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.activity.OnBackPressedListener;
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration;
import com.fenvetro.dxmarket.client.ui.generic.controller.DetailsViewController;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.quote.study.viewholder.StudyColorPaletteViewHolder;
import com.fenvetro.dxmarket.library.R;

public class StudyColorPaletteViewController extends DetailsViewController implements OnBackPressedListener {

    private final StudiesListModel studiesListModel;

    public StudyColorPaletteViewController(ControllerHost controllerHost, StudiesListModel studiesListModel) {
        super(controllerHost);
        this.studiesListModel = studiesListModel;
        // The title goes in as a lambda, so the plot name is read from the model when the
        // configuration calls it, not fixed at construction.
        setToolbarConfiguration(new DefaultConfiguration(() -> getStudyPlotName(studiesListModel)));
    }

    private static CharSequence getStudyPlotName(StudiesListModel studiesListModel) {
        return studiesListModel.getIndicator().getStudyDesc().getPlot(studiesListModel.getSelectedPlotIndex()).getName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.study_plot_color_palette;
    }

    @Override
    public GenericViewHolder[] newViewHolders(View root) {
        return new GenericViewHolder[]{
            new StudyColorPaletteViewHolder(getContext(), root, this, studiesListModel)
        };
    }

    @Override
    public boolean onBackPressed() {
        DefaultRectangleChartPalette palette = new DefaultRectangleChartPalette();
        // The model holds a palette cell position, not a color; composeColorIndex turns it into
        // the code stored on the plot, the same conversion the view holder uses for its item ids.
        int sel = studiesListModel.getSelectedPlotColorIndex();
        int color = palette.composeColorIndex(sel);
        studiesListModel.getIndicator().getStudyDesc().changePlot(studiesListModel.getSelectedPlotIndex())
            .setColor(color);
        // Returns false, so the press is not reported as consumed and other back handling can go
        // on after the color is saved.
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        getHost().registerBackPressedListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        getHost().unregisterBackPressedListener(this);
    }
}
