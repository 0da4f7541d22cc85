/*
 * Draws a horizontal line whose two ends are capped by filled circles as tall as the view.
 * readAttrs takes the colors and line width from XML attributes, and init creates the single
 * Paint. onSizeChanged sets the circle radius, which onDraw uses to place both the line ends and
 * the circles.
 */
package com.pelratra.android.appbase.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelratra.android.appbase.AppResources;

/**
 * View consisting of a horizontal line sandwiched between two identical circles.
 */
public class CircleTerminatedHorizontalLine extends View {

    private static final int DEFAULT_LINE_WIDTH_DP = 1;
    private int lineWidth;
    private int circleColor;
    private int lineColor;

    private Paint paint;
    private int circleRadius;

    public CircleTerminatedHorizontalLine(Context context) {
        super(context);
        // No attributes are read here, so both colors and the line width keep their int default of
        // 0.
        init();
    }

    public CircleTerminatedHorizontalLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttrs(attrs);
        init();
    }

    public CircleTerminatedHorizontalLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttrs(attrs);
        init();
    }

    public CircleTerminatedHorizontalLine(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttrs(attrs);
        init();
    }

    private void init() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
    }

    private void readAttrs(AttributeSet attrs) {
        int defaultColor = ContextCompat.getColor(getContext(), AppResources.AppBaseColorIds.divider);
        // Converts 1 dp to pixels and truncates, so density 2.75 gives (int) 2.75 = 2 px.
        int defaultLineWidth = (int) ((float) DEFAULT_LINE_WIDTH_DP * getResources().getDisplayMetrics().density);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, AppResources.AppBaseStyleableIds.CircleTerminatedHorizontalLine);
        circleColor = ta.getColor(AppResources.AppBaseStyleableIds.CircleTerminatedHorizontalLine_circleColor, defaultColor);
        lineColor = ta.getColor(AppResources.AppBaseStyleableIds.CircleTerminatedHorizontalLine_lineColor, defaultColor);
        lineWidth = ta.getDimensionPixelSize(AppResources.AppBaseStyleableIds.CircleTerminatedHorizontalLine_lineWidth, defaultLineWidth);
        // Recycled only after all three values have been read from it.
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float yPos = getMeasuredHeight() / 2.0f;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(lineColor);
        // The line runs between the two circle centers, so width 100 and radius 5 give x from 5 to
        // 95.
        canvas.drawLine(circleRadius, yPos, getMeasuredWidth() - circleRadius, yPos, paint);

        // The circles are drawn after the line so they cover its ends. The same Paint is switched
        // from stroke to fill for them.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(circleColor);
        canvas.drawCircle(circleRadius, yPos, circleRadius, paint);
        canvas.drawCircle(getMeasuredWidth() - circleRadius, yPos, circleRadius, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Half the height, rounded down by int division. h 10 gives radius 5, so each circle spans
        // the full height, while h 9 gives 4 against a yPos of 4.5.
        circleRadius = h / 2;
    }

}
