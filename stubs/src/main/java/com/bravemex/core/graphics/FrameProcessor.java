// Stand-in for the session-recording SDK's frame encoder (com.bravemex.core.graphics.FrameProcessor), which no registry here serves. Only the member the in-tree SDK pieces call.
package com.bravemex.core.graphics;

import android.graphics.Bitmap;

public interface FrameProcessor {
    /** Encodes the bitmap into the frame being captured and gives its texture id, 0 when it was not encoded. */
    int encodeBitmap(Bitmap bitmap);
}
