/*
 * Arranges its children in two columns of square cells, with a gap of twice the inner margin
 * between columns and between rows. onMeasure gives every child an exact square size taken from
 * the available width and sizes the group to fit. onLayout then places the children row by row,
 * left to right, using those measured sizes.
 */
package com.pelratra.android.trips.summaries.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.pelratra.android.AppResources.StyleableIds;

/**
 * A grid layout consisting of 2 columns and n number of rows.
 * Cells in every column have the same height and it is equal to the width.
 */
public class SquareCellGridLayout extends ViewGroup {

    private static final int COLUMN_COUNT = 2;

    private final int columnMarginInnerPx;

    public SquareCellGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.SquareCellGridLayout);
        columnMarginInnerPx = a.getDimensionPixelSize(StyleableIds.SquareCellGridLayout_scgl_columnMarginInner, 0);
        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Integer division: six children give three rows.
        final int rowCount = getChildCount() / COLUMN_COUNT;
        final int margin = columnMarginInnerPx * 2;

        int childIndex = 0;
        for (int row = 0; row < rowCount; row++) {
            for (int col = 0; col < COLUMN_COUNT; col++) {
                final View child = getChildAt(childIndex++);
                // Each cell is offset by its own size plus the doubled margin. With 100 px cells
                // and a 10 px attribute, the second column starts at 120 px and the third row at
                // 240 px.
                final int left = (child.getMeasuredWidth() + margin) * col;
                final int top = (child.getMeasuredHeight() + margin) * row;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int childCount = getChildCount();
        final int rowCount = childCount / COLUMN_COUNT;
        final int margin = columnMarginInnerPx * 2;
        final int marginWidth = margin * (COLUMN_COUNT - 1);
        // Width left after the one gap between columns, split evenly: 320 px with a 10 px
        // attribute gives (320 - 20) / 2 = 150 px cells.
        final int imageWidth = (MeasureSpec.getSize(widthMeasureSpec) - marginWidth) / COLUMN_COUNT;

        final int widthSpec = MeasureSpec.makeMeasureSpec(marginWidth, MeasureSpec.EXACTLY);
        final int heightSpec = MeasureSpec.makeMeasureSpec((rowCount - 1) * margin, MeasureSpec.EXACTLY);
        final int childSpec = MeasureSpec.makeMeasureSpec(imageWidth, MeasureSpec.EXACTLY);

        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            getChildAt(childIndex).measure(childSpec, childSpec);
        }

        final int width = marginWidth + (imageWidth * COLUMN_COUNT);
        // Height stacks the rows plus one gap between each pair of rows: three rows of 150 px with
        // 20 px gaps give 490 px.
        final int height = ((rowCount - 1) * margin) + (imageWidth * rowCount);
        setMeasuredDimension(width, height);
    }
}
