/*
 * Spacing for a StaggeredGridLayoutManager: each item gets a bottom gap, and the column gap is
 * split by span index so all columns keep the same width.
 */
package com.talreza.happybuy.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 瀑布流的间距：列与列之间、每项下方
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    /**
     * @param space 间距，单位像素
     */
    public StaggeredDividerItemDecoration(Context context, int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast throws if the RecyclerView uses any other layout manager.
        int spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // The span index comes from the view's layout params. With space 20 and 2 columns, column
        // 0 gets left 0 and right 10, column 1 gets 10 and 0, and the gap between them is 20.
        int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        // 每列分到的间距相同，各列宽度才一致
        outRect.set(spanIndex * space / spanCount, 0, space - (spanIndex + 1) * space / spanCount, space);
    }
}
