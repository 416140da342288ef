/*
 * Wraps one study description and its value series so that chart code can read the study's
 * parameters, plots and plotted values through the ChartStudyData view. Parameters and plots are
 * wrapped in new adapters on every call rather than kept. Plot values are read from studiesValues,
 * where each entry is cast to an IntListTO holding one plot's values by bar.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.api.studies.StudyParameterTO;
import com.fenvetro.dxmarket.api.studies.StudyPlotTO;
import com.fenvetro.dxmarket.api.studies.StudyTO;
import com.fenvetro.dxmarket.client.model.chart.ChartStudyData;
import com.fenvetro.dxmarket.client.model.chart.IStudyCloudTO;
import com.fenvetro.dxmarket.client.model.chart.IStudyParameterTO;
import com.fenvetro.dxmarket.client.model.chart.IStudyPlotTO;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;

public class ChartStudyDataImpl implements ChartStudyData 
{
	private final StudyTO study;
	private final ListTO studiesValues;
	
	public ChartStudyDataImpl(StudyTO study, ListTO studiesValues) {
		super();
		this.study = study;
		this.studiesValues = studiesValues;
	}

	public ListTO getCategory() {
		return null;
	}

	/**
	 * Clouds are counted from the study, but no cloud object is built, so any index yields null.
	 */
	public IStudyCloudTO getCloud(int index) {
		return null;
	}

	public int getCloudCount() {
		return study.getClouds().size();
	}

	public String getName() {
		return study.getName();
	}

	public IStudyParameterTO getParameter(int index) {
		return new StudyParameterTOAdapter(((StudyParameterTO) study.getParameters().get(index)));
	}

	public int getParameterCount() {
		return study.getParameters().size();
	}

	public IStudyPlotTO getPlot(int index) {
		return new StudyPlotTOAdapter(((StudyPlotTO) study.getPlots().get(index)));
	}

	public int getPlotCount() {
		return study.getPlots().size();
	}

	public double getPlotValue(int plotIndex, int index) {
		// plotIndex selects the series in studiesValues and index selects the bar within it, read
		// as a double.
		return ((IntListTO) studiesValues.get(plotIndex)).getDouble(index);
	}

	public int getPlotWidth() {
		return 1;
	}

	public int getStudyScale() {
		return 1;
	}

	public boolean isEmpty() {
		// The study counts as empty only when it equals the shared StudyTO.EMPTY by equals.
		return study.equals(StudyTO.EMPTY);
	}

	public boolean isOverlaying() {
		return study.isOverlaying();
	}

}
