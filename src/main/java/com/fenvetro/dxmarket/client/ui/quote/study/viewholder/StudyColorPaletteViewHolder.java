/*
 * Shows a grid of palette colors next to a preview chart and tracks the color picked for the
 * selected plot of a study. The constructor turns the plot's current color into a palette
 * position, stores it as both the default and the model's selection, and wires up the grid. Each
 * tap moves the selection in the shared StudiesListModel, rebinds the old and new cells, and
 * pushes a recolored copy of the plot into the preview. The study description itself is never
 * changed here.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.viewholder;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.dxmarket.api.studies.StudyPlotTO;
import com.fenvetro.dxmarket.client.model.chart.impl.DefaultRectangleChartPalette;
import com.fenvetro.dxmarket.client.model.chart.impl.SingleColorAdapter;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventListener;
import com.fenvetro.dxmarket.client.ui.generic.recycler.RecyclerItemClickListener;
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewHolder;
import com.fenvetro.dxmarket.client.ui.misc.color.MultiColorView;
import com.fenvetro.dxmarket.client.ui.quote.details.MockChartView;
import com.fenvetro.dxmarket.client.ui.quote.study.controller.StudiesListModel;
import com.fenvetro.dxmarket.client.util.UIUtils;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;

public class StudyColorPaletteViewHolder extends SimpleViewHolder {

    private final StudiesListModel studiesListModel;

    private final RecyclerView colorPalette;

    private final MockChartView chartView;

    /**
     * Palette position of the plot's color when the screen opened; the adapter shows the default
     * marker only on this cell.
     */
    private final int defaultPlotColorIndex;

    public StudyColorPaletteViewHolder(final ControllerActivity<?> activity, View view, UIEventListener listener,
        final StudiesListModel studiesListModel) {
        super(activity, view, listener);
        final DefaultRectangleChartPalette palette = new DefaultRectangleChartPalette();
        this.studiesListModel = studiesListModel;
        // Color code to palette color to grid position, so the default can be compared with
        // adapter positions.
        this.defaultPlotColorIndex = palette.getColorIndex(palette.getColorByCode(
            studiesListModel.getIndicator().getStudyDesc().getPlot(studiesListModel.getSelectedPlotIndex()).getColor()));
        // Seeding the selection puts the check mark on the current color at first, and leaving
        // without a tap keeps the original position in the model.
        studiesListModel.setSelectedStudyPlotColorIndex(defaultPlotColorIndex);
        chartView = (MockChartView) view.findViewById(R.id.mock_chart);
        chartView.setStudyDescription(studiesListModel.getIndicator().getStudyDesc());
        colorPalette = (RecyclerView) view.findViewById(R.id.plot_color_picker);
        colorPalette.setHasFixedSize(true);
        colorPalette.setAdapter(new ColorPaletteAdapter(palette));
        colorPalette.setLayoutManager(new GridLayoutManager(activity, paletteWidth(palette)));
        colorPalette.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each side of every cell gets the same offset, so the gap between neighbouring
                // cells is twice the offset. The resource is read on each layout pass.
                int offset = getContext().getResources().getDimensionPixelOffset(R.dimen.study_plot_color_item_offset);
                outRect.set(offset, offset, offset, offset);
            }
        });
        colorPalette.addOnItemTouchListener(new RecyclerItemClickListener(activity, (holder, pos) -> {
            onColorItemClicked(studiesListModel, palette, holder, pos);
        }));
    }

    private void onColorItemClicked(StudiesListModel studiesListModel,
                            DefaultRectangleChartPalette palette, RecyclerView.ViewHolder dest, int position) {

        // The old position is read before it is overwritten so both cells can be rebound; tapping
        // the selected cell just notifies the same position twice.
        int lastSelected = studiesListModel.getSelectedPlotColorIndex();
        studiesListModel.setSelectedStudyPlotColorIndex(position);
        colorPalette.getAdapter().notifyItemChanged(lastSelected);
        colorPalette.getAdapter().notifyItemChanged(position);

        // update chart
        int color = palette.composeColorIndex(position);
        int plotIndex = studiesListModel.getSelectedPlotIndex();
        // The plot is cloned so the preview can be recolored without touching the study
        // description.
        StudyPlotTO plot = (StudyPlotTO) studiesListModel.getIndicator().getStudyDesc().getPlot(plotIndex).clone();
        plot.setColor(color);
        chartView.updatePlot(plot, plotIndex);
    }

    private int paletteWidth(DefaultRectangleChartPalette palette) {
        // The column count doubles when not in portrait. For example, if palette.width() is 6, the
        // grid has 6 columns in portrait and 12 in landscape.
        int scale = !UIUtilsKt.isPortrait(getContext().getResources().getConfiguration().orientation) ? 2 : 1;
        return scale * palette.width();
    }

    public class ColorPaletteAdapter extends RecyclerView.Adapter<ColorPaletteAdapter.ViewHolder> {

        private final DefaultRectangleChartPalette palette;
        private final LayoutInflater inflater = LayoutInflater.from(getContext());

        public ColorPaletteAdapter(DefaultRectangleChartPalette palette) {
            this.palette = palette;
            setHasStableIds(true);
        }

        @Override
        public int getItemCount() {
            // One cell per palette entry; in landscape the same cells fill half as many rows,
            // because the column count is doubled.
            return palette.width() * palette.height();
        }

        @Override
        public long getItemId(int position) {
            // With stable ids on, each cell's id is its color code, and onBindViewHolder reads the
            // code back from the id.
            return palette.composeColorIndex(position);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.colorView.setAdapter(new SingleColorAdapter(palette.getColorByCode((int) getItemId(position))));
            // Both markers compare adapter positions, so they rely on positions in the grid
            // matching palette positions.
            UIUtils.setVisible(holder.defaultColorView, position == defaultPlotColorIndex);
            UIUtils.setVisible(holder.checkView, studiesListModel.getSelectedPlotColorIndex() == position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(inflater.inflate(R.layout.study_plot_color_item, parent, false));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private final MultiColorView colorView;
            private final View defaultColorView;
            private final ImageView checkView;

            public ViewHolder(View itemView) {
                super(itemView);
                colorView = (MultiColorView) itemView.findViewById(R.id.study_plot_item_color);
                defaultColorView = itemView.findViewById(R.id.study_plot_item_default);
                checkView = (ImageView) itemView.findViewById(R.id.study_plot_item_current);
            }
        }
    }
}
