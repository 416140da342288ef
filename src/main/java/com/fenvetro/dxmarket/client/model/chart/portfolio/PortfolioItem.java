/*
 * An immutable price marker on the chart, made of a type code, a price, and texts for a name, an
 * extension label and a prefix placed before the formatted price. The shorter constructors chain
 * to the five-argument one and fill the missing texts with empty strings.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

public class PortfolioItem {

	public static final int ITEM_PRICE_TP = 1;
	public static final int ITEM_PRICE_SL = 2;
	public static final int ITEM_PRICE = 3;
	public static final int ITEM_POSITION_BUY_PROFIT = 4;
	public static final int ITEM_POSITION_BUY_LOSS = 5;
	public static final int ITEM_POSITION_SELL_PROFIT = 6;
	public static final int ITEM_POSITION_SELL_LOSS = 7;
	public static final int ITEM_SIGNAL_RESISTANCE = 8;
	public static final int ITEM_SIGNAL_LAST_PRICE = 9;
	public static final int ITEM_SIGNAL_SUPPORT = 10;
	public static final int ITEM_SIGNAL_PIVOT_ON_RESISTANCE = 11;
	public static final int ITEM_SIGNAL_PIVOT_ON_SUPPORT = 12;
	
	/**
	 * Type value for generic items; the predefined item types above are all smaller.
	 */
	public static final int CUSTOM = 1000;
	
	private final int type;
	
	private final double price;
	
	private final String name;
	
	private final String extension;
	
	private final String priceFormatter;
	
	public PortfolioItem(int type, double price) {
		this(type, price, "");
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PortfolioItem other = (PortfolioItem) obj;
		// Only price and type decide equality, so items that differ in name or texts are equal.
		// Because prices are compared as doubles, a NaN price never matches, and 0.0 matches -0.0.
		if (price == other.price && type == other.type)
			return true;
		return false;
	}
	
	public String getExtension() {
		return extension;
	}

	public String getName() {
		return name;
	}

	public double getPrice() {
		return price;
	}
	
	/**
	 * Returns the priceFormatter text, which the drawer puts before the formatted price in the
	 * bubble.
	 */
	public String getPricePrefix() {
		return priceFormatter;
	}

	public int getType() {
		return type;
	}
	
	@Override
	public String toString() {
		return "PortfolioItem(type=" + type + ", price=" + price + ")";
	}

	/**
	 * Here the name comes first; the extension and prefix default to empty.
	 */
	public PortfolioItem(String name, int type, double price) {
		this(type, price, name, "", "");
	}

	public PortfolioItem(int type, double price, String name) {
		this(type, price, name, "");
	}
	
	public PortfolioItem(int type, double price, String name, String extension) {
		this(type, price, name, extension, "");
	}
	
	public PortfolioItem(int type, double price, String name, String extension, String priceFormatter) {
		this.type = type;
		this.price = price;
		this.name = name;
		this.extension = extension;
		this.priceFormatter = priceFormatter;
	}

}
