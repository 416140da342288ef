package com.fenvetro.blur;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Implementation of the blur process flow
 */
interface BlurImpl {

	/**
	 * Call prepare, then blur as often as needed, then release.
	 */
	public boolean prepare(Context ctx, Bitmap buffer, float radius);
	public void blur(Bitmap input, Bitmap output);
	public void release();

}
