/*
 * Looks up View.onDraw(Canvas) by reflection on the first call, makes it callable and keeps it in
 * a static field for later calls. Each call invokes it on the given view, so dynamic dispatch runs
 * that view's own override against the caller's canvas.
 */
package android.view;

import android.graphics.Canvas;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Runs a view's own protected onDraw on a given canvas.
 */
public final class OverrideProtectView {
    /**
     * Null until the first call fills it; the field is static, so every view shares it.
     */
    private static Method onDraw;

    private OverrideProtectView() {
    }

    /** Calls view.onDraw(canvas); the view's class decides what is drawn. */
    public static void overrideOnDraw(Canvas canvas, View view) {
        try {
            if (onDraw == null) {
                Method method = View.class.getDeclaredMethod("onDraw", Canvas.class);
                method.setAccessible(true);
                onDraw = method;
            }
            onDraw.invoke(view, canvas);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper, so a RuntimeException or Error thrown inside onDraw
            // reaches the caller as it was thrown; other causes become IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
