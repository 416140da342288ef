package com.fenvetro.mobtr.model;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Category;

/**
 * Keeps traffic and memory figures of the process. While started, a timer runs
 * {@link SystemModelUpdater} every period, which moves the byte counts of the marshaller streams into
 * this model and samples the memory in use.
 */
public class SystemModel {

    private static final SystemModel INSTANCE = new SystemModel();
    private static final Category log = Category.getInstance(SystemModel.class);

    /**
     * Bytes read and written since this model was created.
     */
    long total_input;
    long total_output;

    private long trafficTime;
    private int lastInput;
    private int lastOutput;
    private long memoryTime;
    private int memoryKb;
    private Timer timer;

    public static SystemModel getInstance() {
        return INSTANCE;
    }

    public synchronized void start(long periodMillis) {
        if (timer != null)
            return;
        timer = new Timer("SystemModel", true);
        timer.schedule(new Sampler(new SystemModelUpdater(this)), periodMillis, periodMillis);
    }

    public synchronized void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public synchronized void updateTraffic(long time, int input, int output) {
        trafficTime = time;
        lastInput = input;
        lastOutput = output;
    }

    public synchronized void updateMemory(long time, int kb) {
        memoryTime = time;
        memoryKb = kb;
    }

    public synchronized void updateSystemInfo() {
        if (log.isDebugEnabled())
            log.debug("traffic at " + trafficTime + ": in=" + lastInput + " out=" + lastOutput
                    + " (total in=" + total_input + " out=" + total_output + "), memory at " + memoryTime
                    + ": " + memoryKb + " KB");
    }

    private static final class Sampler extends TimerTask {
        private final Runnable task;

        Sampler(Runnable task) {
            this.task = task;
        }

        public void run() {
            task.run();
        }
    }
}
