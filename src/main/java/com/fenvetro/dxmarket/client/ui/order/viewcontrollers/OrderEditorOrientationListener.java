/*
 * Opens a fullscreen chart when the device turns to landscape while the order editor is resumed.
 * It reacts only while both a host controller and an opener callback are set. enable resets its
 * state, so a landscape reading that arrives straight after enabling is ignored. After that the
 * chart opens once per stay in landscape, until a portrait reading clears the flag.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers;

import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.quote.details.OrientationListener;

import java.util.function.BiConsumer;

public class OrderEditorOrientationListener extends OrientationListener {

  /**
   * Set by enable and cleared by the next portrait reading; while it is set, landscape readings
   * are skipped, so already being in landscape at enable does not open the chart.
   */
  private boolean justEnabled;
  private boolean isShowingFullscreenChart = false;

  @Nullable
  private ViewController host;

  @Nullable
  private BiConsumer<OrderEditorDataHolder, Integer> fullscreenChartOpener;

  public OrderEditorOrientationListener(ControllerActivity<?> activity) {
    super(activity);
  }

  @Override
  public void enable() {
    super.enable();
    isShowingFullscreenChart = false;
    justEnabled = true;
  }

  @Override
  public void onModeSwitch(int newOrientation) {
    if (host == null || fullscreenChartOpener == null) {
      return;
    }

    // any mode other than 1 (portrait) is treated as landscape
    boolean landscape = newOrientation != 1;
    if (landscape && justEnabled) {
      return;
    }
    justEnabled = false;
    // Example: after enable, readings 2, 1, 2, 2 give: the first 2 is skipped, the 1 clears both
    // flags, the next 2 opens the chart if the host is resumed, and the last 2 does nothing.
    if (!isShowingFullscreenChart && landscape && host.isResumed()) {
      isShowingFullscreenChart = true;
      fullscreenChartOpener.accept(host.getDataHolder(OrderEditorDataHolder.class), newOrientation);
    } else if (!landscape) {
      isShowingFullscreenChart = false;
    }
  }

  public void setFullscreenChartOpener(@Nullable BiConsumer<OrderEditorDataHolder, Integer> fullscreenChartOpener) {
    this.fullscreenChartOpener = fullscreenChartOpener;
  }

  public void setHost(@Nullable ViewController host) {
    this.host = host;
  }
}
