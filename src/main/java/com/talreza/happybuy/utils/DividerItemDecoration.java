/*
 * Grid divider: getItemOffsets reserves a gap of dividerWidth pixels, split across the columns,
 * plus a full-width strip under every item. onDraw then paints over the same reserved space with
 * one Paint. The column comes from the adapter position alone, so the split is right only when
 * every item takes exactly one column.
 */
package com.talreza.happybuy.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的分割线：列与列之间、每行下方
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Must match the grid's column count, since the column index is the adapter position modulo
     * this value.
     */
    private int spanCount;

    private int dividerWidth;

    private Paint paint;

    /**
     * Reused by every draw pass so no Rect is allocated per frame.
     */
    private Rect bounds = new Rect();

    /**
     * @param spanCount    列数
     * @param dividerWidth 分割线粗细，单位像素
     * @param dividerColor 分割线颜色
     */
    public DividerItemDecoration(Context context, int spanCount, int dividerWidth, int dividerColor) {
        this.spanCount = spanCount;
        this.dividerWidth = dividerWidth;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With 3 columns and a width of 30, column 0 gets left 0 and right 20, column 1 gets 10
        // and 10, and column 2 gets 20 and 0. Each item gives up 20 pixels, and neighbours add up
        // to a 30-pixel gap.
        int column = parent.getChildAdapterPosition(view) % spanCount;
        // 每列分到的间隔相同，各项宽度才一致
        outRect.set(column * dividerWidth / spanCount, 0,
                dividerWidth - (column + 1) * dividerWidth / spanCount, dividerWidth);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Fills bounds with the child plus its decoration offsets and margins, which is the
            // whole cell including the reserved gaps.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Left strip, from the cell's left edge to the view itself; margins are painted too.
            c.drawRect(bounds.left, bounds.top, child.getLeft(), bounds.bottom, paint);
            // Right strip, from the view's right edge to the cell's right edge.
            c.drawRect(child.getRight(), bounds.top, bounds.right, bounds.bottom, paint);
            // Bottom strip across the whole cell width, under the view.
            c.drawRect(bounds.left, child.getBottom(), bounds.right, bounds.bottom, paint);
        }
    }
}
