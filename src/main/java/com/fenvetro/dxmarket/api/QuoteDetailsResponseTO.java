/*
 * Answers a quote-details request as an UpdateResponse, carrying the request it answers, a chart,
 * a quote, the chart aggregation period and a trading-accounts count. changeRequest and setRequest
 * are the two ways to replace the request, which otherwise stays the shared read-only
 * QuoteDetailsRequestTO.EMPTY. diffImpl, patchImpl, equals and hashCode each first defer to the
 * superclass and then treat the five fields in one fixed order, and readSelf and writeSelf use
 * that same order after superclass state. setReadOnly cascades to the three object fields once the
 * superclass agrees.
 */
package com.fenvetro.dxmarket.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class QuoteDetailsResponseTO
	extends UpdateResponse
	implements CustomSerializable
{
	public static final QuoteDetailsResponseTO EMPTY;
	
	/**
	 * The shared default taken from QuoteDetailsRequestTO.EMPTY, which its own static block makes
	 * read-only.
	 */
	private QuoteDetailsRequestTO request
		= QuoteDetailsRequestTO.EMPTY;
	
	private ChartTO chart
		= new ChartTO();
	
	private QuoteTO quote
		= new QuoteTO();
	
	private ChartAggregationPeriodEnum aggregation
		= ChartAggregationPeriodEnum.MIN1;
	
	/**
	 * A plain int that defaults to 0; its setter has no null check.
	 */
	private int tradingAccountsAmount;
	
	public QuoteDetailsResponseTO() {
	}
	
	public ChangeRequest changeRequest() {
		// A read-only response refuses the call before the request is touched.
		checkReadOnly();
		// The field is replaced by the object change() returns, and that same object is handed
		// back, so a caller's edits to it land in this response.
		request = (QuoteDetailsRequestTO)request.change();
		return request;
	}
	
	public Object cloneInternal() {
		QuoteDetailsResponseTO clone = new QuoteDetailsResponseTO();
		copySelf(clone);
		return clone;
	}
	
	public void copySelf(QuoteDetailsResponseTO clone) {
		super.copySelf(clone);
		// Every object field is assigned by reference, so the clone shares the request, chart and
		// quote with this instance.
		clone.request = request;
		clone.chart = chart;
		clone.quote = quote;
		clone.aggregation = aggregation;
		clone.tradingAccountsAmount = tradingAccountsAmount;
	}
	
	public void diffImpl(DiffableObject diff0) {
		super.diffImpl(diff0);
		QuoteDetailsResponseTO diff = (QuoteDetailsResponseTO)diff0;
		aggregation = (ChartAggregationPeriodEnum)Util.diff(
			aggregation, diff.aggregation);
		chart = (ChartTO)Util.diff(
			chart, diff.chart);
		quote = (QuoteTO)Util.diff(
			quote, diff.quote);
		request = (QuoteDetailsRequestTO)Util.diff(
			request, diff.request);
		// The int field goes through an int-returning Util.diff call, so no cast is needed.
		tradingAccountsAmount = Util.diff(tradingAccountsAmount, diff.tradingAccountsAmount);
	}
	
	public boolean equals(Object o) {
		if(!super.equals(o)) {
			return false;
		}
		QuoteDetailsResponseTO that = (QuoteDetailsResponseTO)o;
		return
			(this.aggregation == null ? that.aggregation == null : this.aggregation.equals(
				that.aggregation)) &&
			(this.chart == null ? that.chart == null : this.chart.equals(
				that.chart)) &&
			(this.quote == null ? that.quote == null : this.quote.equals(
				that.quote)) &&
			(this.request == null ? that.request == null : this.request.equals(
				that.request)) &&
			this.tradingAccountsAmount == that.tradingAccountsAmount;
	}
	
	public ChartAggregationPeriodEnum getAggregation() {
		return aggregation;
	}
	
	public ChangeRequest getChangeRequest() {
		return request;
	}
	
	public ChartTO getChart() {
		return chart;
	}
	
	public DiffableObject getEmptyInstance() {
		return EMPTY;
	}
	
	public QuoteTO getQuote() {
		return quote;
	}
	
	public QuoteDetailsRequestTO getRequest() {
		return request;
	}
	
	public int getTradingAccountsAmount() {
		return tradingAccountsAmount;
	}
	
	public int hashCode() {
		// Each field folds in as result*31 + fieldHash; for example, with superclass hash h, all
		// four object hashes 0 and tradingAccountsAmount 2, the result is 28629151*h + 2, wrapping
		// on int overflow.
		int result = super.hashCode();
		result = result * 31 + (aggregation != null ? aggregation.hashCode() : 0);
		result = result * 31 + (chart != null ? chart.hashCode() : 0);
		result = result * 31 + (quote != null ? quote.hashCode() : 0);
		result = result * 31 + (request != null ? request.hashCode() : 0);
		result = result * 31 + tradingAccountsAmount;
		return result;
	}
	
	public void patchImpl(DiffableObject patch0) {
		super.patchImpl(patch0);
		QuoteDetailsResponseTO patch = (QuoteDetailsResponseTO)patch0;
		aggregation = (ChartAggregationPeriodEnum)Util.patch(
			aggregation, patch.aggregation);
		chart = (ChartTO)Util.patch(
			chart, patch.chart);
		quote = (QuoteTO)Util.patch(
			quote, patch.quote);
		request = (QuoteDetailsRequestTO)Util.patch(
			request, patch.request);
		tradingAccountsAmount = Util.patch(tradingAccountsAmount, patch.tradingAccountsAmount);
	}
	
	public void readSelf(CustomInputStream in)
		throws IOException
	{
		int version = in.getProtocolVersion();
		if (version < 1) {
			throw new InvalidObjectException(
				"Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.readSelf(in);
		// The field order must match writeSelf exactly: aggregation, chart, quote, request, then
		// the count as a compact int.
		aggregation = (ChartAggregationPeriodEnum)in.readCustomSerializable();
		chart = (ChartTO)in.readCustomSerializable();
		quote = (QuoteTO)in.readCustomSerializable();
		request = (QuoteDetailsRequestTO)in.readCustomSerializable();
		tradingAccountsAmount = in.readCompactInt();
	}
	
	public void setAggregation(ChartAggregationPeriodEnum aggregation) {
		checkReadOnly();
		checkIfNull(aggregation);
		this.aggregation = aggregation;
	}
	
	public void setChart(ChartTO chart) {
		checkReadOnly();
		checkIfNull(chart);
		this.chart = chart;
	}
	
	public void setQuote(QuoteTO quote) {
		checkReadOnly();
		checkIfNull(quote);
		this.quote = quote;
	}
	
	public boolean setReadOnly() {
		// A false superclass result leaves chart, quote and request unfrozen and is passed back;
		// aggregation gets no setReadOnly call here.
		if (!super.setReadOnly()) {
			return false;
		}
		chart.setReadOnly();
		quote.setReadOnly();
		request.setReadOnly();
		return true;
	}
	
	public void setRequest(QuoteDetailsRequestTO request) {
		checkReadOnly();
		checkIfNull(request);
		this.request = request;
	}
	
	public void setTradingAccountsAmount(int tradingAccountsAmount) {
		// Only the read-only check applies; any int, negative included, is accepted.
		checkReadOnly();
		this.tradingAccountsAmount = tradingAccountsAmount;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer("QuoteDetailsResponseTO{");
		sb.append("aggregation=").append(String.valueOf(aggregation)).append(", ");
		sb.append("chart=").append(String.valueOf(chart)).append(", ");
		sb.append("quote=").append(String.valueOf(quote)).append(", ");
		sb.append("request=").append(String.valueOf(request)).append(", ");
		sb.append("tradingAccountsAmount=").append(tradingAccountsAmount).append(", ");
		sb.append(super.toString()).append("}");
		return sb.toString();
	}
	
	public void writeSelf(CustomOutputStream out)
		throws IOException
	{
		int version = out.getProtocolVersion();
		if (version < 1) {
			throw new InvalidObjectException(
				"Unable to serialize/deserialize this class for protocol version " + version);
		}
		super.writeSelf(out);
		out.writeCustomSerializable(aggregation);
		out.writeCustomSerializable(chart);
		out.writeCustomSerializable(quote);
		out.writeCustomSerializable(request);
		out.writeCompactInt(tradingAccountsAmount);
	}
	
	static {
		// EMPTY's request field already points at QuoteDetailsRequestTO.EMPTY when this runs, so
		// setReadOnly reaches that shared request too.
		EMPTY = new QuoteDetailsResponseTO();
		EMPTY.setReadOnly();
	}
}
