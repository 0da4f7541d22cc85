/*
 * Draws an indeterminate progress bar: a bar with rounded ends, 60% of the view's width, sweeps
 * from almost fully left of the view to almost fully right. Start posts a self-repeating Runnable
 * that invalidates the view about every 33 ms. Each onDraw draws the bar at the next precomputed
 * end position and advances the step, wrapping after 30 steps. onSizeChanged spaces those
 * positions along a tanh curve, so the bar moves slowly near the ends and fast in the middle. Stop
 * cancels the pending frame and redraws blank, and a restart within 300 ms continues from the
 * current step.
 */
package com.drarivel.mobile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.SystemClock;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class HCProgressBar extends View
{
    /**
     * Milliseconds since Stop within which Start keeps the current step instead of restarting at
     * 0.
     */
    private static final int BarResetDamping = 300;
    private static final float BarWidthPercent = 0.6f;
    private static final int AnimationSteps = 30;
    /**
     * Frames per second; the frame delay becomes round(1000 / 30) = 33 ms.
     */
    private static final int FrameRate = 30;
    /**
     * The tanh input runs from -2 up to just under 2.
     */
    private static final double RangeForTanh = 2.0;

    private Paint barPaint;
    /**
     * The bar's right-end x for each step, indexed by animationStep.
     */
    private ArrayList<Float> calculatedEndpoint;
    private float barHeight;
    private float barWidth;
    private float barEndCapRadius;

    private int animationStep;

    /**
     * Uptime in milliseconds of the last Stop; it starts at 0.
     */
    private long stoppedSince;

    private boolean animating;
    private long animationStepDuration;
    private Handler animationHandler;
    private Runnable animationFrame;

    public HCProgressBar(Context context) {
        super(context);
        init();
    }

    public HCProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HCProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void Start() {
        if(!animating) {
            animating = true;
            long now = SystemClock.uptimeMillis();
            if(now - stoppedSince > BarResetDamping) {
                animationStep = 0;
            }
            // Removing first ensures that only one chain of frames is running.
            animationHandler.removeCallbacks(animationFrame);
            animationHandler.post(animationFrame);
        }
    }

    public void Stop() {
        if(animating) {
            animating = false;
            stoppedSince = SystemClock.uptimeMillis();
            animationHandler.removeCallbacks(animationFrame);
            invalidate();
        }
    }

    private void init() {
        barPaint = new Paint();
        barPaint.setColor(ContextCompat.getColor(getContext(), R.color.hc_lightblue));

        calculatedEndpoint = new ArrayList<Float>();
        animationStepDuration = Math.round((1.0 / FrameRate) * 1000.0);

        // The Handler is bound to the looper of the thread that constructs the view.
        animationHandler = new Handler();
        animationFrame = new Runnable() {

            @Override
            public void run() {
                invalidate();
                // Re-posts itself until Stop removes it.
                animationHandler.postDelayed(this, animationStepDuration);
            }
        };
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height comes from the suggested minimum and does not depend on the height spec.
        int minimumHeight = getSuggestedMinimumHeight();
        setMeasuredDimension(widthMeasureSpec, minimumHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        barHeight = h;
        barWidth = w * BarWidthPercent;

        // The bar travels the view width plus its own width, so it can start and finish beyond the
        // edges.
        float totalLength = w + barWidth;

        barEndCapRadius = barHeight / 2.0f;

        for(int i = 0; i < AnimationSteps; i++) {
            double step = ((double)i / (double)AnimationSteps);
            double stepWithRange = RangeForTanh * step * 2.0 - RangeForTanh;
            // At i=15 the input is 0, giving position 0.5 (the middle); at i=0 the input is -2,
            // giving position about 0.018.
            double positionAtStep = (1.0 + Math.tanh(stepWithRange)) / 2.0;

            double value = totalLength * positionAtStep;
            // add(i, ...) inserts at index i.
            calculatedEndpoint.add(i, (float)value);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(animating) {
            // The step advances only while animating, and the modulo keeps it between 0 and 29.
            float xEnd = calculatedEndpoint.get(animationStep);
            float xBegin = xEnd - barWidth;
            canvas.drawRect(xBegin, 0, xEnd, barHeight, barPaint);
            // Circles at both ends, with a radius of half the height, round off the bar.
            canvas.drawCircle(xBegin, barEndCapRadius, barEndCapRadius, barPaint);
            canvas.drawCircle(xEnd, barEndCapRadius, barEndCapRadius, barPaint);

            animationStep = (animationStep + 1) % AnimationSteps;
        }
    }
}
