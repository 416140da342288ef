/*
 * Serves chart data from a SymbolDetailsResultTO that a caller sets, reading bar arrays, quote and
 * aggregation straight from it. Until setSymbolDetailsResult is called, the result is
 * SymbolDetailsResultTO.EMPTY and studyData is null, so getStudyWithIndex must not be called
 * before it. Study wrappers are built lazily and cached by index. Setting a new result drops the
 * cache by allocating a fresh array sized to the new study count.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.api.ChartAggregationPeriodEnum;
import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.dxmarket.api.quote.CandlePriceEnum;
import com.fenvetro.dxmarket.api.quote.SymbolDetailsResultTO;
import com.fenvetro.dxmarket.api.studies.StudyTO;
import com.fenvetro.dxmarket.client.model.chart.ChartDataSource;
import com.fenvetro.dxmarket.client.model.chart.ChartStudyData;
import com.fenvetro.mobtr.api.LongDecimal;

public class LiveObjectMultiChartSource implements ChartDataSource {
	private SymbolDetailsResultTO result = SymbolDetailsResultTO.EMPTY;
	private ChartStudyData[] studyData;
	
	public LiveObjectMultiChartSource(){
	}
	
    public void setSymbolDetailsResult(SymbolDetailsResultTO res) {
    	this.result = res;
    	// This must follow the assignment, because getStudyCount reads the new result and the
    	// cache has to match its study count.
    	this.studyData = new ChartStudyData[getStudyCount()];
    }
	
    public ChartAggregationPeriodEnum getAggregationPeriod() {
		return result.getAggregation();
	}

	public double getClose(int index) {
		return result.getChart().getClosePrices().getDouble(index);
	}

	public String getError() {
		return null;
	}

	public double getHigh(int index) {
		return result.getChart().getHighPrices().getDouble(index);
	}

	public double getLast() {
		QuoteTO q = result.getQuote();
		double last;
		// The candle price type decides which quote field counts as last: LAST uses the last
		// trade, ASK uses the ask, and any other value falls back to the bid.
		if (result.getCandlePrice().equals(CandlePriceEnum.LAST))
			last = LongDecimal.toDouble(q.getLast());
		else if (result.getCandlePrice().equals(CandlePriceEnum.ASK))
				last = LongDecimal.toDouble(q.getAsk());
			else
				last = LongDecimal.toDouble(q.getBid());
		
		return last;
	}

	public int getLastDirection() {
		return result.getQuote().getLastDirection();
	}

	public double getLow(int index) {
		return result.getChart().getLowPrices().getDouble(index);
	}

	public double getOpen(int index) {
		return result.getChart().getOpenPrices().getDouble(index);
	}	

	public int getStudyCount() {
		return result.getChart().getStudies().size();
	}

	public ChartStudyData getStudyWithIndex(int index) {
		ChartStudyData res = studyData[index];
		// A null slot means the wrapper has not been built yet; it is created once and reused on
		// later calls until the result is replaced.
		if (res == null) {
			res = new ChartStudyDataImpl((StudyTO) result.getChart().getStudies().get(index), 
					result.getChart().getStudyValuesAtStudy(index));
			studyData[index] = res;
		}
		
		return res;
	}

	public int getTimestamp(int index) {
		return result.getChart().getTimestamps().getInt(index);
	}

	public double getVolume(int index) {
		return result.getChart().getVolumes().getDouble(index);
	}

	public int size() {
		return result.getChart().getDataLength();
	}

	public int getInstrumentPrecision() {
		// Precision is taken from the instrument of the current quote.
		return result.getQuote().getInstrument().getPrecision();
	}
	
}
