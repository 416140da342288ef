/*
 * Colors a group of text views by their error state and shows one chosen message in a shared error
 * view and layout. Each call to updateError records that view's error in an insertion-ordered map
 * and repaints every view recorded so far. Views with an empty error get their registered fine
 * color or a theme default, and views with text get the theme error color.
 */
package com.fenvetro.dxmarket.client.ui.trade.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

public class ErrorHelper {

    private TextView lastFocusedView = null;
    private final TextView errorView;
    private final View errorLayout;
    private final Context context;
    /**
     * An empty string marks a view as currently valid, and insertion order decides which tagged,
     * unfocused view supplies the fallback message.
     */
    private final LinkedHashMap<TextView, String> errors = new LinkedHashMap<>();
    private final LinkedHashMap<TextView, ColorStateList> fineColors = new LinkedHashMap<>();
    private static final int DEFAULT_FINE_COLOR = R.attr.text_main_color;

    public ErrorHelper(Context context, TextView errorView, View errorLayout) {
        this.context = context;
        this.errorLayout = errorLayout;
        this.errorView = errorView;
    }

    /**
     * Falls back to the theme color behind DEFAULT_FINE_COLOR when no color was registered for
     * this view.
     */
    private ColorStateList getFineColorOrDefault(TextView value) {
        ColorStateList attrColor = fineColors.get(value);
        if (attrColor != null) {
            return attrColor;
        }
        int defaultColor = UIUtilsKt.getAttributeColor(context, DEFAULT_FINE_COLOR);
        return ColorStateList.valueOf(defaultColor);
    }

    public void setFineColor(TextView textView, @ColorRes int color) {
        fineColors.put(textView, ColorStateList.valueOf(ContextCompat.getColor(context, color)));
    }

    /**
     * If parsing fails, the view keeps its earlier fine color or the default; the parser is closed
     * whether or not parsing succeeds.
     */
    public void setFineColorStateList(TextView textView, int colorRes) {
        XmlResourceParser xml = context.getResources().getXml(colorRes);
        try {
            ColorStateList colorStateList = ColorStateList.createFromXml(context.getResources(), xml, context.getTheme());
            fineColors.put(textView, colorStateList);
        } catch (XmlPullParserException | IOException ignore) {
        } finally {
            xml.close();
        }

    }


    /**
     * A focused view's error wins over everything else. Otherwise the last focused view's error is
     * shown if it is still non-empty, and after that the first erroring unfocused view that has a
     * tag. For example, with A focused and erroring and B tagged and erroring, A's text shows, and
     * it keeps showing after A loses focus. errorText must not be null, because isEmpty is called
     * on every stored value.
     */
    public void updateError(TextView view, String errorText) {
        errors.put(view, errorText);
        String focusedError = "";
        String genericError = "";
        for (Map.Entry<TextView, String> entry : errors.entrySet()) {
            TextView currentView = entry.getKey();
            String errorMsg = entry.getValue();
            if (errorMsg.isEmpty()) {
                currentView.setTextColor(getFineColorOrDefault(currentView));
            } else {
                currentView.setTextColor(UIUtilsKt.getAttributeColor(context, R.attr.textfield_error_text_color));
                if (currentView.hasFocus()) {
                    focusedError = errorMsg;
                    lastFocusedView = currentView;
                } else if (currentView.getTag() != null && genericError.isEmpty()) {
                    genericError = errorMsg;
                }
            }
        }
        // lastFocusedView is never reset here, so it overrides the tagged fallback until its own
        // error becomes empty.
        if (lastFocusedView != null && errors.containsKey(lastFocusedView) && !errors.get(lastFocusedView).isEmpty()) {
            genericError = errors.get(lastFocusedView);
        }
        if (!focusedError.isEmpty()) {
            errorView.setText(focusedError);
            errorLayout.setVisibility(View.VISIBLE);
        } else if (!genericError.isEmpty()) {
            errorView.setText(genericError);
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            errorLayout.setVisibility(View.GONE);
        }
    }
}
