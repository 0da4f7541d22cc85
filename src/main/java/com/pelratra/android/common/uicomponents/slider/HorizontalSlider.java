/*
 * A two-thumb range slider over whole values from minValue to maxValue. The selection lives in
 * selectedMinValue and selectedMaxValue, and each setter clamps it to the range and to the other
 * thumb. onTouchEvent turns the touch x into a value with valueAt, picks a thumb on the down event
 * and remembers it in draggingMin. moveTo then applies each value through the same setters. onDraw
 * places the thumbs with positionOf, the inverse of valueAt. Only touch changes notify the
 * listener.
 */
package com.pelratra.android.common.uicomponents.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The filters' range slider: two thumbs select a range of whole values between a minimum and a maximum. A drag
 * moves the nearer thumb; the listener hears every change of the selection.
 */
public class HorizontalSlider extends View {

    /** Hears a change of the selected range. */
    public interface OnChangeListener {
        void onProgressChanged(HorizontalSlider slider);
    }

    /** A listener that reads the selected maximum (prices, durations, months). */
    public interface OnMaxValueChangeListener extends OnChangeListener {
    }

    /** A listener of a price-like filter. */
    public interface OnPriceFilterChangeListener extends OnChangeListener {
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    private int minValue;
    private int maxValue = 100;
    private int selectedMinValue;
    private int selectedMaxValue = 100;
    /**
     * Set on ACTION_DOWN and kept for the whole gesture, so a drag past the other thumb stops at
     * that thumb's value.
     */
    private boolean draggingMin;
    /**
     * Shared by both listener setters; whichever was called last is notified.
     */
    private OnChangeListener listener;

    public HorizontalSlider(Context context) {
        this(context, null);
    }

    public HorizontalSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(4 * density);
        rangePaint.setColor(Color.rgb(255, 105, 15));
        rangePaint.setStrokeWidth(4 * density);
    }

    /** Sets the whole range and the selection at once, as the binding classes do. */
    public static void setSliderValues(HorizontalSlider slider, int minValue, int maxValue, int selectedMinValue,
                                       int selectedMaxValue) {
        slider.setMinValue(minValue);
        slider.setMaxValue(maxValue);
        // The selected maximum is raised to the new maximum first so the old one cannot cap the
        // new selected minimum; with an old selection 0..20 and a new minimum of 30, setting the
        // minimum first would clamp it to 20.
        slider.resetSelectedMaxValue();
        slider.setSelectedMinValue(selectedMinValue);
        slider.setSelectedMaxValue(selectedMaxValue);
    }

    public void setListener(OnChangeListener listener) {
        this.listener = listener;
    }

    public void setOnProgressChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public int getSelectedMinValue() {
        return selectedMinValue;
    }

    /** Kept within the range and not above the selected maximum. */
    public void setSelectedMinValue(int value) {
        // With range 0..100 and selected maximum 60, a request of 75 gives 60 and one of -5 gives
        // 0.
        selectedMinValue = Math.max(minValue, Math.min(value, selectedMaxValue));
        invalidate();
    }

    public int getSelectedMaxValue() {
        return selectedMaxValue;
    }

    /** Kept within the range and not below the selected minimum. */
    public void setSelectedMaxValue(int value) {
        selectedMaxValue = Math.min(maxValue, Math.max(value, selectedMinValue));
        invalidate();
    }

    public void resetSelectedMinValue() {
        setSelectedMinValue(minValue);
    }

    public void resetSelectedMaxValue() {
        setSelectedMaxValue(maxValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for three thumb radii of height, unless the parent fixes or caps it.
        int height = resolveSize((int) (thumbRadius * 3), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(trackStart(), y, trackEnd(), y, trackPaint);
        float from = positionOf(selectedMinValue);
        float to = positionOf(selectedMaxValue);
        canvas.drawLine(from, y, to, y, rangePaint);
        canvas.drawCircle(from, y, thumbRadius, rangePaint);
        canvas.drawCircle(to, y, thumbRadius, rangePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            // With 20..80 selected, a touch at 30 takes the minimum thumb, and a tie at 50 takes
            // the maximum. With both thumbs at 50, a touch at 40 moves the minimum.
            case MotionEvent.ACTION_DOWN:
                // the nearer thumb moves; on a tie, the one that can move towards the touch
                draggingMin = Math.abs(value - selectedMinValue) < Math.abs(value - selectedMaxValue)
                        || (selectedMinValue == selectedMaxValue && value < selectedMinValue);
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveTo(value);
                return true;
            case MotionEvent.ACTION_MOVE:
            // The up event applies its position too; cancel falls to the default handling.
            case MotionEvent.ACTION_UP:
                moveTo(value);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(int value) {
        int oldMin = selectedMinValue;
        int oldMax = selectedMaxValue;
        if (draggingMin) {
            setSelectedMinValue(value);
        } else {
            setSelectedMaxValue(value);
        }
        // Silent when clamping or rounding leaves both values unchanged.
        if ((oldMin != selectedMinValue || oldMax != selectedMaxValue) && listener != null) {
            listener.onProgressChanged(this);
        }
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float positionOf(int value) {
        // A span of at least 1 keeps an empty range from dividing by zero. Range 0..100 on a
        // 20–220 px track puts 25 at 70 px.
        int span = Math.max(1, maxValue - minValue);
        return trackStart() + (trackEnd() - trackStart()) * (value - minValue) / span;
    }

    private int valueAt(float x) {
        // The width floor covers an unlaid-out view, and clamping maps touches past either end to
        // the limits. On the 20–220 px track, x = 71 gives 0.255 × 100, rounded to 26.
        float width = Math.max(1f, trackEnd() - trackStart());
        float fraction = Math.max(0f, Math.min(1f, (x - trackStart()) / width));
        return minValue + Math.round(fraction * (maxValue - minValue));
    }
}
