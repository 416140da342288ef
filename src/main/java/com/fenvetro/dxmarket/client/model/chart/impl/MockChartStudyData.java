/*
 * Builds a study whose plots carry random values, for display without real study data. Each plot
 * is kept as a Hashtable with its IStudyPlotTO under "plotTO" and its generated values under
 * "plotValues". getPlot, getPlotValue and setPlot read or write those keys. Most other members
 * return fixed empty answers.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.client.model.chart.ChartStudyData;
import com.fenvetro.dxmarket.client.model.chart.IStudyCloudTO;
import com.fenvetro.dxmarket.client.model.chart.IStudyParameterTO;
import com.fenvetro.dxmarket.client.model.chart.IStudyPlotTO;
import com.fenvetro.mobtr.util.ArrayList;

import java.util.Hashtable;

public class MockChartStudyData implements ChartStudyData
{
    /**
     * One Hashtable per plot, in the order of the constructor's plot list.
     */
    private ArrayList plots = new ArrayList();
    
    public MockChartStudyData(ArrayList plots, int dataLength)
    {
        super();
        
        for (int i = 0, n = plots.size(); i < n; i++)
        {
        	ArrayList plotValues = new ArrayList();
        	double rand;
        	for (int j = 0; j < dataLength; j++)    
        	{
        	    rand = Math.random() * 10;
        	    // Each value has an offset of 15 per plot, a rise of sqrt(5j)*(i+1) along the bars
        	    // and noise in [0,10); for example plot 1 at bar 5 gives 15 + 5*2 + rand, so
        	    // between 25 and 35.
        	    plotValues.add(new Double((i*15) + Math.sqrt(j*5)*(i+1) + rand));
        	}
            Hashtable plotData = new Hashtable();
            plotData.put("plotValues", plotValues);
            plotData.put("plotTO", plots.get(i));
            this.plots.add(plotData);
        }
    }
    
    public IStudyCloudTO getCloud(int index)
    {
        return null;
    }

    public int getCloudCount()
    {
        return 0;
    }

    public String getName()
    {
        return null;
    }

    public IStudyParameterTO getParameter(int index)
    {
        return null;
    }

    public int getParameterCount()
    {
        return 0;
    }

    public IStudyPlotTO getPlot(int index)
    {
        return (IStudyPlotTO)(((Hashtable)plots.get(index)).get("plotTO"));
    }

    public int getPlotCount()
    {
        return plots.size();
    }

    public double getPlotValue(int plotIndex, int index)
    {
        // Unwraps the boxed Double stored for that bar; index must stay below the dataLength given
        // to the constructor.
        return ((Double)(((ArrayList)(((Hashtable)plots.get(plotIndex)).get("plotValues"))).get(index))).doubleValue();
    }

    public int getPlotWidth()
    {
        return 0;
    }

    public int getStudyScale()
    {
        return 0;
    }

    public boolean isEmpty()
    {
        return false;
    }

    public boolean isOverlaying()
    {
        return true;
    }

	/**
	 * Only the plot description is replaced; the generated values for that plot are kept.
	 */
	public void setPlot(IStudyPlotTO plot, int plotIndex) 
	{
		((Hashtable)plots.get(plotIndex)).put("plotTO", plot);
	}
	
}
