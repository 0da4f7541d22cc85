package com.pelratra.android.appbase.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.content.res.ResourcesCompat;

import com.pelratra.android.appbase.R;

import java.util.Locale;

/**
 * Ring progress view. The finished arc covers progress/max of the circle and the unfinished arc
 * covers the rest, with the score out of 10 drawn in the middle.
 */
public class DonutProgress extends View {

    /* the width of finished and unfinished stroke */
    private float finishedStrokeWidth;
    private float unfinishedStrokeWidth;

    /* the color of finished and unfinished stroke */
    private int finishedStrokeColor;
    private int unfinishedStrokeColor;

    /* the size of max */
    private int max;
    /* current progress */
    private int progress = 0;

    /* paints of finished and unfinished stroke */
    private Paint finishedPaint;
    private Paint unfinishedPaint;

    /* the color of inner text */
    private int textColor;
    /* the size of inner text */
    private float textSize;

    /* inner text is bold */
    private boolean isTextBold;
    /* inner text font family */
    private Typeface fontFamily;

    /* paint of inner text */
    private Paint textPaint;

    /* the color of donut background */
    private int innerBackgroundColor;
    /* paint of inner circle */
    private Paint innerCirclePaint;

    /* finished arc oval */
    private RectF finishedOuterRect = new RectF();
    /* unfinished arc oval */
    private RectF unfinishedOuterRect = new RectF();

    /* the default progress color */
    private final int default_finished_color = Color.rgb(66, 145, 241);
    /* the default background color */
    private final int default_unfinished_color = Color.rgb(204, 204, 204);
    /* the default text color */
    private final int default_text_color = Color.rgb(66, 145, 241);
    /* the default text size */
    private final float default_text_size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
            getResources().getDisplayMetrics());
    /* the starting degree, 0 is 3 o'clock on the watch */
    private int startingDegree;
    /* the direction of drawing */
    private boolean isClockwise;
    /* the min_size of donut */
    private final int min_size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
    /* the default stroke width */
    private final float default_stroke_width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());


    /**
     * Delegates to the three-argument constructor with no attributes, so every value falls back to
     * its default.
     */
    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public DonutProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DonutProgress, defStyle, 0);
        // setMax and setProgress inside call invalidate(), which builds paints before the stroke
        // widths are read.
        initByAttributes(context, attributes);
        attributes.recycle();
        // Rebuilds the paints once every attribute is loaded, replacing those built with zero
        // stroke widths.
        initPainters();
    }


    /**
     * Get progress RealAngle
     *
     * @return the current progress RealAngle
     */
    private int getProgressAngle() {
        // Integer math truncates. For example, 25 of 100 gives 90 degrees and 1 of 7 gives 51.
        return (getProgress() * 360) / max;
    }

    /**
     * Initialize the attributes set
     *
     * @param context    the context
     * @param attributes the attributes
     */
    private void initByAttributes(Context context, TypedArray attributes) {

        finishedStrokeColor = attributes.getColor(R.styleable.DonutProgress_donut_finished_color, default_finished_color);
        unfinishedStrokeColor = attributes.getColor(R.styleable.DonutProgress_donut_unfinished_color, default_unfinished_color);
        textColor = attributes.getColor(R.styleable.DonutProgress_donut_text_color, default_text_color);
        textSize = attributes.getDimension(R.styleable.DonutProgress_donut_text_size, default_text_size);
        isTextBold = attributes.getBoolean(R.styleable.DonutProgress_donut_text_bold, false);
        // -1 means the attribute is absent, so no custom font is loaded.
        int fontRes = attributes.getResourceId(R.styleable.DonutProgress_donut_font_family, -1);
        if (fontRes >= 0) {
            fontFamily = ResourcesCompat.getFont(context, fontRes);
        } else {
            fontFamily = null;
        }

        // Max must be set before progress, because setProgress wraps against getMax().
        setMax(attributes.getInt(R.styleable.DonutProgress_donut_max, 100));
        setProgress(attributes.getInt(R.styleable.DonutProgress_donut_progress, 0));

        finishedStrokeWidth = attributes.getDimension(R.styleable.DonutProgress_donut_finished_stroke_width, default_stroke_width);
        // Defaults to the finished width, so the finished width must be read first.
        unfinishedStrokeWidth = attributes.getDimension(R.styleable.DonutProgress_donut_unfinished_stroke_width, finishedStrokeWidth);
        innerBackgroundColor = attributes.getColor(R.styleable.DonutProgress_donut_background_color, 0);
        // 270 is 12 o'clock, because Canvas angles grow clockwise from 3 o'clock.
        startingDegree = attributes.getInt(R.styleable.DonutProgress_donut_circle_starting_degree, 270);
        isClockwise = attributes.getBoolean(R.styleable.DonutProgress_donut_direction_clockwise, false);
    }

    /**
     * Initialize the paint instances
     */
    private void initPainters() {
        // The text only gets a typeface when a font is set or bold is requested, otherwise the
        // paint default stays.
        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        if (fontFamily != null) {
            textPaint.setTypeface(Typeface.create(fontFamily, isTextBold ? Typeface.BOLD : Typeface.NORMAL));
        } else if (isTextBold) {
            textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        }

        finishedPaint = new Paint();
        finishedPaint.setColor(finishedStrokeColor);
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setAntiAlias(true);
        finishedPaint.setStrokeWidth(finishedStrokeWidth);

        unfinishedPaint = new Paint();
        unfinishedPaint.setColor(unfinishedStrokeColor);
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setAntiAlias(true);
        unfinishedPaint.setStrokeWidth(unfinishedStrokeWidth);

        innerCirclePaint = new Paint();
        innerCirclePaint.setColor(innerBackgroundColor);
        innerCirclePaint.setAntiAlias(true);
    }


    /**
     * Measure the view and its content to determine the measured width and the measured height
     *
     * @param measureSpec the width or height measureSpec
     * @return size
     */
    private int measure(int measureSpec) {
        // EXACTLY takes the given size. AT_MOST caps the 100dp minimum at the available size, and
        // UNSPECIFIED gets 100dp.
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = min_size;
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    /**
     * Returns the current color of finished stroke
     *
     * @return the color of finished stroke
     */
    public int getFinishedStrokeColor() {
        return finishedStrokeColor;
    }

    /**
     * Returns the finished stroke width
     *
     * @return the finished stroke width
     */
    public float getFinishedStrokeWidth() {
        return finishedStrokeWidth;
    }

    /**
     * Returns the current color of inner background
     *
     * @return the current color of inner background
     */
    public int getInnerBackgroundColor() {
        return innerBackgroundColor;
    }


    /**
     * Returns the max progress that the donut_progress can get
     *
     * @return the max progress that the donut_progress can get
     */
    public int getMax() {
        return max;
    }

    /**
     * Returns the progress that the donut_progress is at
     *
     * @return the progress that the donut_progress is at
     */
    public int getProgress() {
        return progress;
    }


    /**
     * Returns the starting degree of circle
     *
     * @return starting angle of the first arc stroke
     */
    public int getStartingDegree() {
        return startingDegree;
    }

    /**
     * Returns the current color of inner text
     *
     * @return the current color of inner text
     */
    public int getTextColor() {
        return textColor;
    }

    /**
     * Returns the current size of inner text
     *
     * @return the current size of inner text
     */
    public float getTextSize() {
        return textSize;
    }


    /**
     * Returns the current color of unfinished stroke
     *
     * @return the current color of unfinished stroke
     */
    public int getUnfinishedStrokeColor() {
        return unfinishedStrokeColor;
    }

    /**
     * Returns the unfinished stroke width
     *
     * @return unfinished stroke width
     */
    public float getUnfinishedStrokeWidth() {
        return unfinishedStrokeWidth;
    }

    /**
     * {@inheritDoc}
     *
     * @see android.view.View#invalidate()
     */
    @Override
    public void invalidate() {
        // Every setter relies on this rebuild, because paints cache colors, widths and text
        // settings.
        initPainters();
        super.invalidate();
    }

    /**
     * Draw all elements
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        /* Draw inner background */
        float maxStroke = Math.max(finishedStrokeWidth, unfinishedStrokeWidth);
        // Both ovals are inset by the wider stroke to keep the arcs inside the view.
        finishedOuterRect.set(maxStroke, maxStroke, getWidth() - maxStroke, getHeight() - maxStroke);
        unfinishedOuterRect.set(maxStroke, maxStroke, getWidth() - maxStroke, getHeight() - maxStroke);

        // For example, both strokes at 10px on a 200px smaller side give a radius of (200 - 10) / 2 = 95.
        float innerCircleRadius = Math.min(getWidth(), getHeight()) - (Math.min(finishedStrokeWidth, unfinishedStrokeWidth) - Math.abs(finishedStrokeWidth - unfinishedStrokeWidth));
        innerCircleRadius /= 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, innerCircleRadius, innerCirclePaint);
        float finishedSweepAngle = getProgressAngle();
        if (isClockwise) {
            canvas.drawArc(finishedOuterRect, getStartingDegree(), finishedSweepAngle, false, finishedPaint);
            canvas.drawArc(unfinishedOuterRect, getStartingDegree() + finishedSweepAngle, 360 - finishedSweepAngle, false, unfinishedPaint);
        } else {
            // Counter-clockwise, the finished arc ends at the starting degree and the unfinished
            // arc begins there.
            canvas.drawArc(finishedOuterRect, getStartingDegree() - finishedSweepAngle, finishedSweepAngle, false, finishedPaint);
            canvas.drawArc(unfinishedOuterRect, getStartingDegree(), 360 - finishedSweepAngle, false, unfinishedPaint);
        }

        // Get the score out of 10 based on the max
        float score = (float) progress / max * 10;
        // Uses the locale's decimal separator. For example, 75 of 100 gives "7.5", or "7,5" in
        // some locales.
        String text = String.format(Locale.getDefault(), "%.1f", score);
        float textHeight = textPaint.descent() + textPaint.ascent();
        // Ascent is negative, so subtracting descent + ascent moves the baseline down by half the
        // text height. The baseline is derived from the height.
        canvas.drawText(text, (getWidth() - textPaint.measureText(text)) / 2f, (getHeight() - textHeight) / 2f, textPaint);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measure(widthMeasureSpec);
        int height = measure(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Sets the color of the first arc
     *
     * @param finishedStrokeColor color integer
     */
    public void setFinishedStrokeColor(int finishedStrokeColor) {
        this.finishedStrokeColor = finishedStrokeColor;
        invalidate();
    }

    /**
     * Sets the stroke width of the first arc
     *
     * @param finishedStrokeWidth processing based on pixels.
     */
    public void setFinishedStrokeWidth(float finishedStrokeWidth) {
        this.finishedStrokeWidth = finishedStrokeWidth;
        invalidate();
    }


    /**
     * Sets the color of inner background
     *
     * @param innerBackgroundColor color integer
     */
    public void setInnerBackgroundColor(int innerBackgroundColor) {
        this.innerBackgroundColor = innerBackgroundColor;
        invalidate();
    }


    /**
     * Sets the max
     *
     * @param max the progress's max
     */
    public void setMax(int max) {
        // Values of zero or less are ignored and the previous max stays.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    /**
     * Sets the current progress
     *
     * @param progress current progress, 0 <= progress <= max
     */
    @Keep
    public void setProgress(int progress) {
        this.progress = progress;
        if (this.progress > getMax()) {
            // Values above max wrap. For example, 130 with max 100 becomes 30, and exactly max
            // stays full.
            this.progress %= getMax();
        }
        invalidate();
    }


    /**
     * Sets the starting degree of circle
     *
     * @param startingDegree angle
     */
    public void setStartingDegree(int startingDegree) {
        this.startingDegree = startingDegree;
        invalidate();
    }


    /**
     * Sets the color of inner text
     *
     * @param textColor color integer
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }


    /**
     * Sets the size of inner text
     *
     * @param textSize processing based on pixels.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }

    /**
     * Sets the color of the second arc
     *
     * @param unfinishedStrokeColor color integer
     */
    public void setUnfinishedStrokeColor(int unfinishedStrokeColor) {
        this.unfinishedStrokeColor = unfinishedStrokeColor;
        invalidate();
    }

    /**
     * Sets the stroke width of the second arc
     *
     * @param unfinishedStrokeWidth processing based on pixels.
     */
    public void setUnfinishedStrokeWidth(float unfinishedStrokeWidth) {
        this.unfinishedStrokeWidth = unfinishedStrokeWidth;
        invalidate();
    }
}
