/*
 * Exposes a study description's plot colors as a color list with one entry per plot, resolving
 * each plot's color code through the palette, so a code may be a default index or a shifted custom
 * code.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.api.studies.StudyDescTO;
import com.fenvetro.dxmarket.client.model.chart.ChartPalette;
import com.fenvetro.dxmarket.client.model.chart.MultiColorViewAdapter;

public class StudyMultiColorViewAdapter implements MultiColorViewAdapter
{
    private final StudyDescTO study;
    private final ChartPalette palette;
    
    public StudyMultiColorViewAdapter(StudyDescTO study, ChartPalette palette){
        this.study = study;
        this.palette = palette;
    }
    
    public int getColor(int index){
        return palette.getColorByCode(study.getPlot(index).getColor());
    }

    public int getColorsCount(){
        return study.getPlotsCount();
    }

}
