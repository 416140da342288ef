/*
 * Provides a fixed 6 by 6 palette of 36 packed int colors and translates between color codes and
 * palette entries. Codes of 1000 and up address an entry directly as code minus 1000. Codes below
 * 1000 are default indices that DEFAULT_PALETTE_MAPPING redirects to an entry first.
 * getColorByCode resolves either kind, and getColorIndex searches back from a color to its entry.
 */
package com.fenvetro.dxmarket.client.model.chart.impl;

import com.fenvetro.dxmarket.client.model.chart.ChartPalette;

public class DefaultRectangleChartPalette implements ChartPalette
{
	private static final int CUSTOM_PALETTE_WIDTH = 6;
	private static final int CUSTOM_PALETTE_HEIGHT = 6;
	/**
	 * Offset that separates custom codes from default indices; composeColorIndex adds it and
	 * getColorForCustom subtracts it.
	 */
	private static final int CUSTOM_PALETTE_INDEX_SHIFT = 1000;
	
	// maps a default color index to an index in CUSTOM_PALETTE
	private static final int[] DEFAULT_PALETTE_MAPPING = {
		6,
		29,
		5,
		23,
		34,
		8,
		19,
		3,
		20
	}; 

    private static final int[] CUSTOM_PALETTE = new int[] {
    	/* 00 */ -8896406,
    	/* 01 */ -5553779,
    	/* 02 */ -1753231,
        /* 03 */ -2541780,
        /* 04 */ -3117790,
        /* 05 */ -99072,
        /* 06 */ -6007665,
        /* 07 */ -2657353,
        /* 08 */ -755546,
        /* 09 */ -558737,
        /* 10 */ -1664164,
        /* 11 */ -21950,
    	/* 12 */ -4686680,
    	/* 13 */ -1790255,
    	/* 14 */ -479289,
    	/* 15 */ -26222,
        /* 16 */ -1195880,
        /* 17 */ -81543,
        /* 18 */ -16128,
        /* 19 */ -7168,
        /* 20 */ -7620096,
        /* 21 */ -11370685,
        /* 22 */ -12802400,
        /* 23 */ -12740908,
        /* 24 */ -9641,
        /* 25 */ -4752,
        /* 26 */ -4662156,
        /* 27 */ -8277136,
        /* 28 */ -10899803,
        /* 29 */ -10377248,
        /* 30 */ -6491,
        /* 31 */ -4202,
        /* 32 */ -2364490,
        /* 33 */ -4725080,
        /* 34 */ -7158591,
        /* 35 */ -5583632
	}; 
		
	public int width() {
		return CUSTOM_PALETTE_WIDTH;
	}

	public int height() {
		return CUSTOM_PALETTE_HEIGHT;
	}

	public int normalizeIndex(int index) {
		// Default indices must lie in 0..8, the mapping's range; for example index 2 maps to entry
		// 5, giving code 1005, while a negative index or one from 9 to 999 throws
		// ArrayIndexOutOfBoundsException.
		return (index < 1000) ? (DEFAULT_PALETTE_MAPPING[index] + CUSTOM_PALETTE_INDEX_SHIFT) : index;
	}
	
	private int getColorForCustom(int codeNormalized) {
		int index = codeNormalized - CUSTOM_PALETTE_INDEX_SHIFT;
		// An index past the palette end falls back to the entry held in the mapping's slot 7,
		// which is 3; for example code 1040 gives index 40, so CUSTOM_PALETTE[3] is returned.
		return CUSTOM_PALETTE[index >= CUSTOM_PALETTE.length ? DEFAULT_PALETTE_MAPPING[7] : index];
	}

	public int composeColorIndex(int index) {
		return index + CUSTOM_PALETTE_INDEX_SHIFT;
	}

	public int getColorByCode(int codeNormalized) {
		// Both branches end in getColorForCustom; codes below 1000 are normalized first, so code 0
		// becomes 1006 and yields entry 6.
		return (codeNormalized >= CUSTOM_PALETTE_INDEX_SHIFT) ? getColorForCustom(codeNormalized) :
			getColorForCustom(normalizeIndex(codeNormalized));
	}

	public int getColorIndex(int color) {
		for (int i = 0; i < CUSTOM_PALETTE.length ; i++) {
			if (CUSTOM_PALETTE[i] == color) {
				return i;
			}
		}
		// The result is a raw entry index without the 1000 shift, and 0 for an unknown color,
		// which cannot be told apart from a match at entry 0.
		return 0;
	}
}
