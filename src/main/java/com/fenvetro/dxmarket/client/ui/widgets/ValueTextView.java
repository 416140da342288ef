/*
 * Shows a label and a value side by side on one line, with ": " appended to the label text. Text
 * color and label text can come from XML attributes in the constructor. onMeasure narrows the
 * label when both children together are wider than the view, and onLayout places the label first.
 * The order is mirrored when Direction reports right-to-left, except in the layout editor.
 */
package com.fenvetro.dxmarket.client.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fenvetro.dxmarket.client.ui.direction.Direction;
import com.fenvetro.dxmarket.library.R;

public class ValueTextView extends FrameLayout {
    private final TextView label;
    private final TextView value;

    public ValueTextView(Context context) {
        this(context, null);
    }

    public ValueTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("SetTextI18n")
    public ValueTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        label = new TextView(context);
        value = new TextView(context);

        final LayoutParams labelLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelLayoutParams.gravity = Gravity.BOTTOM;
        label.setLayoutParams(labelLayoutParams);

        final LayoutParams valueLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        valueLayoutParams.gravity = Gravity.BOTTOM;
        value.setLayoutParams(valueLayoutParams);

        addView(label);
        addView(value);

        // Keeping the label to one line with a middle ellipsis means that when onMeasure narrows
        // it, its text is cut in the middle rather than wrapped.
        label.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        label.setMaxLines(1);

        // Gives the layout editor preview some sample value text.
        if (isInEditMode()) {
            value.setText("$10 000");
        }

        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ValueTextView);
        // Zero stands for "no textColor attribute"; the check below then leaves both TextViews
        // with their default colors.
        int color = 0;
        if (array != null) {
            color = array.getColor(R.styleable.ValueTextView_android_textColor, color);
            // A missing labelText attribute gives null, which leaves the label empty.
            setLabelText(array.getText(R.styleable.ValueTextView_labelText));
            array.recycle();
        }
        if (color == 0) {
            return;
        }

        label.setTextColor(color);
        value.setTextColor(color);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        // Right-to-left puts the label against the right edge and the value just to its left. For
        // example, width 300, label 100 and value 80 give a label at 200–300 and a value at
        // 120–200.
        if (!isInEditMode() && !Direction.isLtr()) {
            label.layout(width - label.getMeasuredWidth(), 0, width, label.getMeasuredHeight());
            value.layout(width - label.getMeasuredWidth() - value.getMeasuredWidth(), 0, width - label.getMeasuredWidth(), value.getMeasuredHeight());
        } else {
            // Left-to-right starts the label at 0, and the value follows. For example, a label 100
            // wide and a value 80 wide give a value at 100–180.
            label.layout(0, 0, label.getMeasuredWidth(), label.getMeasuredHeight());
            value.layout(label.getMeasuredWidth(), 0, label.getMeasuredWidth() + value.getMeasuredWidth(), value.getMeasuredHeight());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The FrameLayout pass measures each child on its own, so together they can be wider than
        // the view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int valueWidth = value.getMeasuredWidth();
        int labelWidth = label.getMeasuredWidth();
        // The value keeps its full width and the label gets what is left. For example, width 200,
        // value 80 and label 150 re-measure the label at exactly 120, and it is ellipsized.
        if (labelWidth + valueWidth > width) {
            label.measure(
                    MeasureSpec.makeMeasureSpec(width - valueWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(label.getMeasuredHeight(), MeasureSpec.EXACTLY)
            );
        }

    }

    public void setLabelText(CharSequence text) {
        // For example, "Price" becomes "Price: ", while null clears the label.
        label.setText(text != null ? text + ": " : null);
    }

    /**
     * Takes a color resource id, not a color int, and resolves it through the view's context.
     */
    public void setValueColor(@ColorRes int color) {
        value.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * Unlike setLabelText, this adds no suffix.
     */
    public void setValueText(CharSequence text) {
        value.setText(text);
    }
}
