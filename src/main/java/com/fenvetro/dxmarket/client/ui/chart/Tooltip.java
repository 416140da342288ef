/*
 * Contract for a tooltip that can be shown, dismissed, queried and watched for visibility.
 */
package com.fenvetro.dxmarket.client.ui.chart;

public interface Tooltip {
	void show();
	void dismiss();
	void setOnBecomeVisibleListener(final OnBecomeVisibleListener tooltipBecomeVisible);
	boolean isShowing();
}
