/*
 * Draws one dashed horizontal line through the vertical middle of the view, with optional side
 * padding and an optional solid background. readAttrs fills the fields from XML, and init turns
 * them into Paint objects. When no width attribute was given, onSizeChanged sets the stroke width
 * from the view height. The paints are built only once, so the attribute values must be read
 * before init runs.
 */
package com.pelratra.android.appbase.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelratra.android.appbase.AppResources;

/**
 * A dashed line customized with attributes supplied by the user.
 */
public class HorizontalDashedLine extends View {

    /**
     * Marks that no strokeWidth attribute was given; onSizeChanged then uses the view height as
     * the stroke width.
     */
    private static final int STROKE_THICKNESS_VIEW_HEIGHT = -1;
    /**
     * A bgColor equal to 0 leaves backgroundPaint null, so no background is drawn.
     */
    private static final int TRANSPARENT_BACKGROUND = 0;
    /**
     * These defaults are multiplied by density in readAttrs, so density 2 gives 8 px dashes and 6
     * px gaps.
     */
    private static final int DEFAULT_DASH_WIDTH_PX = 4;
    private static final int DEFAULT_DASH_GAP_PX = 3;

    private int dashColor;
    private int dashWidth;
    private int dashGap;
    private int strokeWidth;
    private int dashPadding;
    private int bgColor;

    private Paint backgroundPaint;
    protected Paint strokePaint;

    public HorizontalDashedLine(Context context) {
        super(context);
        // Without attributes every int field stays 0. strokeWidth is therefore 0 rather than the
        // -1 marker, and the height-based width is not used.
        init();
    }

    public HorizontalDashedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttrs(attrs);
        init();
    }

    public HorizontalDashedLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttrs(attrs);
        init();
    }

    public HorizontalDashedLine(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttrs(attrs);
        init();
    }

    private void init() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        strokePaint = new Paint();
        strokePaint.setColor(dashColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Phase 0 starts the pattern with a full dash at the line's left end.
        strokePaint.setPathEffect(new DashPathEffect(new float[] {dashWidth, dashGap}, 0));
        if (strokeWidth != STROKE_THICKNESS_VIEW_HEIGHT) {
            strokePaint.setStrokeWidth(strokeWidth);
        }

        if (bgColor != TRANSPARENT_BACKGROUND) {
            backgroundPaint = new Paint();
            backgroundPaint.setStyle(Paint.Style.FILL);
            backgroundPaint.setColor(bgColor);
        }
    }

    private void readAttrs(AttributeSet attrs) {
        int defaultColor = ContextCompat.getColor(getContext(), AppResources.AppBaseColorIds.divider);
        float density = getResources().getDisplayMetrics().density;

        TypedArray ta = getContext().obtainStyledAttributes(attrs, AppResources.AppBaseStyleableIds.HorizontalDashedLine);
        dashColor = ta.getColor(AppResources.AppBaseStyleableIds.HorizontalDashedLine_dashColor, defaultColor);
        dashWidth = ta.getDimensionPixelSize(AppResources.AppBaseStyleableIds.HorizontalDashedLine_dashWidth, (int) ((float) DEFAULT_DASH_WIDTH_PX * density));
        dashGap = ta.getDimensionPixelSize(AppResources.AppBaseStyleableIds.HorizontalDashedLine_dashGap, (int) ((float) DEFAULT_DASH_GAP_PX * density));
        dashPadding = ta.getDimensionPixelSize(AppResources.AppBaseStyleableIds.HorizontalDashedLine_dashPadding, 0);
        strokeWidth = ta.getDimensionPixelSize(AppResources.AppBaseStyleableIds.HorizontalDashedLine_strokeWidth, STROKE_THICKNESS_VIEW_HEIGHT);
        bgColor = ta.getColor(AppResources.AppBaseStyleableIds.HorizontalDashedLine_bgColor, TRANSPARENT_BACKGROUND);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (backgroundPaint != null) {
            // Fills the whole view before the line, so the dashes are drawn on top.
            canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), backgroundPaint);
        }

        // Uses int division, so h 7 puts the line at y 3.
        int yPos = getMeasuredHeight() /2;
        // dashPadding is taken off both ends, so width 200 and padding 10 draw from x 10 to 190.
        canvas.drawLine(dashPadding, yPos, getMeasuredWidth() - dashPadding, yPos, strokePaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (strokeWidth == STROKE_THICKNESS_VIEW_HEIGHT) {
            // A stroke as wide as the height, centered on yPos, fills the view vertically. For
            // example, h 6 covers y 0 to 6 around yPos 3.
            strokePaint.setStrokeWidth(h);
        }
    }

}
