/*
 * Blurs bitmaps with the RenderScript intrinsic blur script. prepare creates the RenderScript
 * context and blur script on its first call, sets the radius and rebuilds an input and an output
 * allocation shaped like the buffer bitmap. blur copies a bitmap into the input allocation, runs
 * the script into the output allocation and copies the result back. prepare must have returned
 * true before blur is called, and blur's bitmaps must match the buffer's size and format. release
 * destroys all four objects, and a later prepare starts over.
 */
package com.fenvetro.blur;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class AndroidStockBlurImpl implements BlurImpl {

	private RenderScript mRenderScript;

	private ScriptIntrinsicBlur mBlurScript;

	private Allocation mBlurInput;
	private Allocation mBlurOutput;

	/**
	 * Cached debuggable flag of the app, left null until isDebug gets a non-null context.
	 */
	static Boolean DEBUG = null;
	public static boolean isDebug(Context c) {
		if (DEBUG == null && c != null)
			DEBUG = Boolean.valueOf(
					0 != (c.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
		// The identity check works because Boolean.valueOf returns the shared TRUE or FALSE
		// instance, and it yields false while the flag is still null.
		return DEBUG == Boolean.TRUE;
	}

	@Override
	public void blur(Bitmap input, Bitmap output) {
		mBlurInput.copyFrom(input);
		mBlurScript.setInput(mBlurInput);

		mBlurScript.forEach(mBlurOutput);
		mBlurOutput.copyTo(output);
	}

	@Override
	public boolean prepare(Context context, Bitmap buffer, float radius) {
		if (mRenderScript == null) {
			try {
				// Initialize RenderScript and the script to be used
				mRenderScript = RenderScript.create(context);
				mBlurScript = ScriptIntrinsicBlur.create(mRenderScript, Element.U8_4(mRenderScript));
			} catch (RSRuntimeException e) {
				// Debuggable builds let the failure surface, while other builds free any partial
				// state and return false.
				if (isDebug(context)) {
					throw e;
				}
				release();
				return false;
			}
		}
		mBlurScript.setRadius(radius);
		// Allocations from a previous prepare are destroyed before being replaced, so calling
		// prepare again with a new buffer does not leak them.
		if (mBlurInput != null) {
			mBlurInput.destroy();
		}
		if (mBlurOutput != null) {
			mBlurOutput.destroy();
		}
		mBlurInput = Allocation.createFromBitmap(mRenderScript, buffer, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
		// The output allocation copies the input's type, so both hold the same dimensions and
		// element format.
		mBlurOutput = Allocation.createTyped(mRenderScript, mBlurInput.getType());
		return true;
	}

	@Override
	public void release() {
		if (mBlurInput != null) {
			mBlurInput.destroy();
			mBlurInput = null;
		}
		if (mBlurOutput != null) {
			mBlurOutput.destroy();
			mBlurOutput = null;
		}
		if (mBlurScript != null) {
			mBlurScript.destroy();
			mBlurScript = null;
		}
		if (mRenderScript != null) {
			mRenderScript.destroy();
			mRenderScript = null;
		}
	}
}
