/*
 * Lays items out left to right and starts a new row when one no longer fits, with rows as tall as
 * their tallest item. onLayoutChildren places every item at once and records the content height.
 * scrollVerticallyBy then moves the laid-out views and keeps offsetY between zero and the content
 * height minus the view height.
 */
package com.talreza.happybuy.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：从左到右排列，一行放不下时换行，可竖向滚动
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * 全部内容的高度
     */
    private int totalHeight;

    /**
     * 已滚动的距离
     */
    private int offsetY;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Lets a wrap_content RecyclerView measure itself from the children laid out here.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Moves all current views to the scrap, so getViewForPosition can hand them back rather
        // than inflate new ones.
        detachAndScrapAttachedViews(recycler);
        int right = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        // Every item is added and laid out, including those off screen; none are recycled while
        // scrolling.
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            // Wraps only when the row already holds something. With a 300-pixel row and items of
            // 120, 120 and 100, the third starts at 240, 340 exceeds 300, and it moves to a new
            // row; an item wider than the row takes a row by itself.
            if (left + width > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            // Subtracting offsetY keeps the current scroll position across a new layout pass.
            layoutDecoratedWithMargins(view, left, top - offsetY, left + width, top + height - offsetY);
            left += width;
            lineHeight = Math.max(lineHeight, height);
        }
        // Content height is the last row's bottom plus bottom padding; scroll limits depend on it.
        totalHeight = top + lineHeight + getPaddingBottom();
        // 内容变少后不再停留在超出的位置
        int overflow = offsetY - Math.max(0, totalHeight - getHeight());
        if (overflow > 0) {
            offsetChildrenVertical(overflow);
            offsetY -= overflow;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamps dy so offsetY stays between 0 and the most scroll. With offsetY 50 and a limit of
        // 200, dy -80 gives -50 and dy 300 gives 150. Returning the amount actually moved tells
        // RecyclerView when an edge is reached.
        int scroll = Math.max(-offsetY, Math.min(dy, Math.max(0, totalHeight - getHeight()) - offsetY));
        offsetChildrenVertical(-scroll);
        offsetY += scroll;
        return scroll;
    }
}
