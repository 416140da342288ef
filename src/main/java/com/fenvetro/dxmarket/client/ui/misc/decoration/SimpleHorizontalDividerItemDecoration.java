/*
 * Draws a divider drawable below each visible RecyclerView child, spanning the parent's width
 * inside its padding and an optional side margin. It draws in onDrawOver, so dividers paint on top
 * of item content.
 */
package com.fenvetro.dxmarket.client.ui.misc.decoration;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class SimpleHorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final boolean drawDividerOnLastLine;
    private final int leftRightMargin;

    public SimpleHorizontalDividerItemDecoration(Drawable divider, boolean drawDividerOnLastLine) {
        this(divider, drawDividerOnLastLine, 0);
    }

    public SimpleHorizontalDividerItemDecoration(Drawable divider, boolean drawDividerOnLastLine, int leftRightMargin) {
        mDivider = divider;
        this.drawDividerOnLastLine = drawDividerOnLastLine;
        this.leftRightMargin = leftRightMargin;
    }

    @Override
    public void onDrawOver(@NotNull Canvas c, RecyclerView parent, @NotNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftRightMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - leftRightMargin;

        int childCount = parent.getChildCount();
        // Only attached children are counted, so the one skipped is the last on screen. With no
        // children the count becomes -1 and the loop does nothing.
        if (!drawDividerOnLastLine) {
            childCount -= 1;
        }
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
