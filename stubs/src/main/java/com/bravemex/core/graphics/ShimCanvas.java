// Stand-in for the session-recording SDK's capturing canvas (com.bravemex.core.graphics.ShimCanvas), which no registry here serves. A plain Canvas; no frame is captured, so an encoded bitmap is drawn nowhere.
package com.bravemex.core.graphics;

import android.graphics.Canvas;
import android.view.View;

public class ShimCanvas extends Canvas {
    /** Places the encoded bitmap with the given texture id and size for the view in the captured frame. */
    public void drawEncodedBitmap(int textureId, int width, int height, View view) {
    }
}
