/*
 * Keeps portfolio items in the order they were added, including duplicates; clear empties the list
 * so it can be reused.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

import com.fenvetro.mobtr.util.ArrayList;

public class DefaultPortfolioDataSource implements PortfolioDataSource {
	
	final private ArrayList list = new ArrayList();

	public void addPortfolioItem(PortfolioItem item) {
		list.add(item);
	}

	public void clear() {
		list.clear();
	}

	@Override
	public PortfolioItem getItem(int i) {
		return (PortfolioItem) list.get(i);
	}

	@Override
	public int getSize() {
		return list.size();
	}

}
