/*
 * Provides a fake chart of 100 bars with a single random study, used to preview a study
 * description. setStudyDescription must be called first: it wraps each plot in a
 * StudyPlotTOAdapter, builds the MockChartStudyData and fills the close series. Before that,
 * getClose has no values, getStudyWithIndex returns null and updateStudyPlot reads a null
 * description. Only close prices and the study carry values; the other bar fields read 0.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.api.studies.StudyDescTO;
import com.fenvetro.dxmarket.api.studies.StudyPlotTO;
import com.fenvetro.dxmarket.client.model.chart.ChartDataSource;
import com.fenvetro.dxmarket.client.model.chart.ChartStudyData;
import com.fenvetro.dxmarket.client.model.chart.IStudyPlotTO;
import com.fenvetro.mobtr.util.ArrayList;

public class MockStudyChartDataSource implements ChartDataSource 
{
	private MockChartStudyData studyData;
	private StudyDescTO studyDescription;
	private ArrayList mainChartValues = new ArrayList();

	public ChartAggregationPeriodEnum getAggregationPeriod() {
		return null;
	}

	public double getClose(int index) 
	{
		Double rv = (Double)mainChartValues.get(index);
		return rv.doubleValue();
	}

	public String getError() {
		return null;
	}

	public double getHigh(int index) {
		return 0;
	}

	public double getLast() {
		return 0;
	}

	public int getLastDirection() {
		return 0;
	}

	public double getLow(int index) {
		return 0;
	}

	public double getOpen(int index) {
		return 0;
	}

	/**
	 * The mock has no instrument, so no precision is known.
	 */
	public int getInstrumentPrecision() {
		return Integer.MAX_VALUE;
	}

	public int getStudyCount() {
		return 1;
	}
	
    public StudyDescTO getStudyDescription() {
        return studyDescription;
    }

	public ChartStudyData getStudyWithIndex(int index) 
	{
		// The same study is returned for any index, in line with a study count of 1.
		return studyData;
	}

	public int getTimestamp(int index) 
	{
		return 0;
	}

	public double getVolume(int index) {
		return 0;
	}

	public int size() 
	{
		// Fixed bar count; setStudyDescription uses it for both the study values and the close
		// series, so each of them has 100 entries.
		return 100;
	}

	public void setStudyDescription(StudyDescTO studyDescription)
	{
		this.studyDescription = studyDescription;
        ArrayList tmpPlots = new ArrayList(); 
		for (int i = 0; i < studyDescription.getPlotsCount(); i++){
			StudyPlotTO pl = studyDescription.getPlot(i);
			tmpPlots.add(new StudyPlotTOAdapter(pl));
		}
		studyData = new MockChartStudyData(tmpPlots, size());
		double val = 0;
		double rand;
		mainChartValues = new ArrayList();
		for (int i = 0; i < size(); i++)
		{
			rand = Math.random() * 10 - 5;
			// Places the close series among the plots: with 4 plots bar i gets 2*15 + 2*sqrt(5i),
			// so bar 5 gives 30 + 10 = 40, level with plot 2's offset, plus noise in [-5,5).
			val = (studyData.getPlotCount() / 2.0) * 15 + (studyData.getPlotCount() / 2.0) * Math.sqrt(i*5);
			mainChartValues.add(new Double(val + rand));
		}
	}
	

	public void updateStudyPlot(StudyPlotTO plot, int plotIndex) 
	{
		// Plot indices at or beyond the description's plot count are ignored instead of stored.
		if (plotIndex < studyDescription.getPlotsCount()){
			IStudyPlotTO tmpPlot = new StudyPlotTOAdapter(plot);
			studyData.setPlot(tmpPlot, plotIndex);
		}
	}
}
