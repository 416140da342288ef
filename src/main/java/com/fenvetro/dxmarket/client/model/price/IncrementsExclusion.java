/*
 * Splices a range into a flat array of doubles: it writes excludeFrom, the range width and
 * excludeTo at a found position, keeps later entries that lie beyond excludeTo, and trims the
 * result to fit.
 */
package com.fenvetro.dxmarket.client.model.price;

import com.fenvetro.dxmarket.client.model.order.validation.MathUtils;

public class IncrementsExclusion {
	
	public double[] excludeRange(double[] array, double excludeFrom, double excludeTo) {
		// A range of zero width, as judged by MathUtils.isZero, leaves the array unchanged.
		if (MathUtils.isZero(excludeTo - excludeFrom))
			return array;
		double[] newArray = new double[array.length + 4];
		int pos = array.length;
		for (int i = 1; i <= array.length; i++) {
			newArray[i - 1] = array[i - 1];
			if (i == array.length || array[i] - excludeFrom >= 0) {
				pos = i;
				break;
			}
			newArray[i] = array[i++];
		}
		newArray[pos] = excludeFrom;
		newArray[pos + 1] = excludeTo - excludeFrom;
		newArray[pos + 2] = excludeTo;
		int inserted = 0;

		// Each entry not above excludeTo is skipped and counted in inserted, which later shortens
		// the result.
		for (int i = pos; i < array.length; i = i + 2) {
			if (array[i] > excludeTo) {
				newArray[i + 3 - inserted] = array[i - 1];
				newArray[i + 4 - inserted] = array[i];
			}
			else
				inserted += 2;
		}
		newArray[newArray.length - 1 - inserted] = array[array.length - 1];
		if (inserted > 0) {
			array = new double[newArray.length - inserted];
			System.arraycopy(newArray, 0, array, 0, array.length);
			return array;
		}
		return newArray;
	}

}
