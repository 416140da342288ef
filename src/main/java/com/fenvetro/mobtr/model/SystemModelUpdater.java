package com.fenvetro.mobtr.model;

import com.fenvetro.mobtr.api.io.FlyweightInputStream;
import com.fenvetro.mobtr.api.io.FlyweightOutputStream;

/**
 * Each run moves the stream byte counters into systemModel and records traffic and memory samples.
 */
class SystemModelUpdater
            implements Runnable
      {

        private final SystemModel systemModel;

      public SystemModelUpdater(SystemModel model)
      {
            systemModel = model;
      }

      public void run()
      {
            int in = FlyweightInputStream.total_input;
            int out = FlyweightOutputStream.total_output;
            //reset the stream counters after taking their values
            FlyweightInputStream.total_input = 0;
            // Because the counters are zeroed here, in and out are the bytes transferred since the
            // previous run.
            FlyweightOutputStream.total_output = 0;
            //  add the number of bytes read to the total
            systemModel.total_input += in;
            //  add the number of bytes written to the total
            systemModel.total_output += out;
            //  update  traffic info
            SystemModel.getInstance().updateTraffic(System.currentTimeMillis(), in, out);
            //  estimate memory usage in kilobytes
            int mem_size = (int)((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1024L);
            //  update memory info
            SystemModel.getInstance().updateMemory(System.currentTimeMillis(), mem_size);
            systemModel.updateSystemInfo();
        }
    }
