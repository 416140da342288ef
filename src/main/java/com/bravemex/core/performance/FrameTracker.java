/*
 * Measures main-thread delay with a probe: a periodic tick on a background thread notes the time
 * and posts a marker to the front of the UI queue. The marker records when it actually ran. The
 * next tick turns the gap into a render time. Gaps above minRenderTime become measurements,
 * batched under the current activity URL. A batch is sent as a Metric event when the URL changes,
 * maxDurationMs has passed or maxMeasurements is reached. start and disable switch ticking, and a
 * collected adder disables the tracker.
 */
package com.bravemex.core.performance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravemex.core.EventAdder;
import com.bravemex.core.EventType;
import com.bravemex.core.util.Clock;
import com.bravemex.core.util.IntervalExecutor;
import com.bravemex.core.util.NamedThreadFactory;
import com.bravemex.core.util.UIThread;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicLong;

import lr.metrics.Metrics;

public class FrameTracker {

  private static final int SAMPLE_PERIOD_MS = 100;
  private Metrics.Metric.Builder metricBuilder;
  WeakReference<EventAdder> adderRef;
  Clock clock;
  /**
   * Threshold in milliseconds; only gaps strictly greater than this are kept.
   */
  int minRenderTime;
  private final IntervalExecutor ticker;
  /**
   * Start of the current batch window, used against maxDurationMs.
   */
  private long lastCaptureTime;
  private final int maxMeasurements;
  private final int maxDurationMs;
  private final String urlKey = "url";
  private boolean paused = true;
  // internal, holds the start time in UTC millis
  private long frameStartTime = 0;
  /**
   * Written by the marker on the UI thread and read by the tick thread; zero means the posted
   * marker has not run yet.
   */
  private final AtomicLong pendingFrameStart = new AtomicLong(0);

  public FrameTracker(EventAdder adder) {
    // Defaults: batches of at most 10 measurements or 20 seconds.
    this(adder, 10, 20 * 1000);
  }

  public FrameTracker(EventAdder adder, int maxMeasurements, int maxDurationMs){
    clock = new Clock.SystemUTCClock();
    minRenderTime = 700;
    this.maxMeasurements = maxMeasurements;
    this.maxDurationMs = maxDurationMs;
    adderRef = new WeakReference<>(adder);
    lastCaptureTime = clock.millis();
    resetBuilder();

    ticker =
        new IntervalExecutor(
            NamedThreadFactory.singleThreadScheduler("lr-frame-tracker"),
            this::onTick,
            100,
            SAMPLE_PERIOD_MS);
  }

  private void resetBuilder() {
    metricBuilder = Metrics.Metric.newBuilder();
    metricBuilder.setMetricType(Metrics.Metric.MetricType.mobileFrameRenderTime);
  }

  public void start() {
    paused = false;
    if(ticker != null){
      ticker.start();
    }
  }

  public void disable() {
    paused = true;
    if(ticker != null){
      ticker.stop();
    }
    metricBuilder.clearMeasurements();

  }

  public static void onFrameStart(FrameTracker tracker) {
    tracker.markFrameStart();
  }

  private void markFrameStart() {
    pendingFrameStart.set(clock.millis());
  }

  private void sampleFrame() {
    // Trace: a tick at 1000 sets frameStartTime and posts the marker, which runs at 1900; the next
    // tick records 900 and starts a new probe. recordRenderTime must run before frameStartTime is
    // cleared, because it uses that value as the timestamp.
    if (pendingFrameStart.get() > 0 ) {
      maybeCaptureMetrics();
      recordRenderTime(pendingFrameStart.getAndSet(0) - frameStartTime);
      frameStartTime = 0;
    }
    // While a marker is still pending, frameStartTime stays non-zero, so at most one marker is
    // outstanding.
    if (frameStartTime == 0) {
      frameStartTime = clock.millis();
      UIThread.postAtFrontOfQueue(this::markFrameStart);
    }
  }

  @Nullable private EventAdder getAdder() {
    EventAdder adder = adderRef.get();
    if (adder == null) {
      // A collected adder stops ticking and drops any unsent measurements.
      disable();
    }
    return adder;
  }

  public void maybeCaptureMetrics(){

    EventAdder eventAdder = getAdder();

    if(eventAdder == null){
      return;
    }
    String activityUrl = eventAdder.getActivityURL();

    String builderUrl = metricBuilder.getExtraMap().get(urlKey);

    // A builder without a URL is only tagged with the current one, and nothing is flushed.
    if(builderUrl == null || builderUrl.isEmpty()){
      metricBuilder.putExtra(urlKey, activityUrl);
      return;
    }
    else if(activityUrl.equals(builderUrl)
        && (clock.millis() - lastCaptureTime) <= maxDurationMs
        && metricBuilder.getMeasurementsCount() < maxMeasurements){
      return;
    }

    flushMetrics(eventAdder, activityUrl);
  }

  private void flushMetrics(@NonNull EventAdder eventAdder, String url) {
    // An empty batch is not sent; only the window restarts. resetBuilder drops the URL extra, so
    // it is put back below.
    if(metricBuilder.getMeasurementsCount() > 0){
      eventAdder.addEvent(
        EventType.Metric,
        metricBuilder);
      resetBuilder();
    }
    lastCaptureTime = clock.millis();
    metricBuilder.putExtra(urlKey, url);
  }


  public void onTick() {
    // onTick runs on the ticker's thread, and paused is read there as a plain field.
    if (paused) {
      return;
    }
    sampleFrame();
  }

  public void recordRenderTime(long time){
    if(time > minRenderTime) {
      Metrics.Measurement.Builder measurement = Metrics.Measurement.newBuilder();
      measurement.setTimestamp(frameStartTime);
      measurement.setValue(time);
      metricBuilder.addMeasurements(measurement);
    }
  }

}
