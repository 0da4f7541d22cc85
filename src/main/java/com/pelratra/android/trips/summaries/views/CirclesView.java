/*
 * Draws concentric rings around the view centre, one for each unit of a count that may be
 * fractional, and can grow them from zero with a one-time animation. init stores the count, works
 * out the stroke width and gap, and then either draws the final state at once or tries to start
 * the animation. The animation starts only while some part of the view is on screen, so scroll
 * changes retry it until it runs. showAnimation is cleared once the animation is scheduled and is
 * kept across state saves, so the animation plays at most once for a saved view state.
 */
package com.pelratra.android.trips.summaries.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.pelratra.android.AppResources;
import com.pelratra.android.AppResources.Dimen;
import com.pelratra.android.AppResources.StyleableIds;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.util.RxUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import schedulers.SchedulersProvider;

import di.ServiceLocator;

/**
 * A view that draws a number of equidistant circles.
 */
public class CirclesView extends View implements ViewTreeObserver.OnScrollChangedListener {

    private static final int ANIMATION_DURATION_MILLISECONDS = 1500;

    private final int animatedCircleStrokeColor;
    private final int minLineWidth;
    private final int maxLineWidth;
    private final Paint paint;
    private final RectF oval;
    /**
     * Target ring count set by init; its fractional part becomes a partial arc.
     */
    private float circlesCount;
    /**
     * Count that onDraw actually renders; the animator moves it from 0 up to circlesCount.
     */
    private float circlesCountForAnimation;
    private float stroke;
    private float gap;
    /**
     * True until the animation has been scheduled; restored from SavedState.
     */
    private boolean showAnimation;

    public CirclesView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.CirclesView);
        animatedCircleStrokeColor = a.getColor(StyleableIds.CirclesView_cv_animatedCircleStrokeColor,
                ContextCompat.getColor(context, AppResources.ColorIds.travelStatsAccentBlue));
        a.recycle();

        minLineWidth = context.getResources().getDimensionPixelSize(Dimen.travelStatsCircleWidthMin);
        maxLineWidth = context.getResources().getDimensionPixelSize(Dimen.travelStatsCircleWidthMax);

        paint = new Paint();
        paint.setColor(animatedCircleStrokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        oval = new RectF();

        showAnimation = true;
    }

    /**
     * Stroke width shrinks toward minLineWidth as the count grows. With min 4 px, max 12 px and 4
     * circles it is 4 + 8 / 4 = 6 px. Counts below 2, including 0, use the maximum. The int
     * difference is divided by the float count, so the result can be fractional.
     */
    private float calculateLineWidth() {
        float lineWidth;
        if (circlesCount < 2) {
            lineWidth = maxLineWidth;
        } else {
            lineWidth = minLineWidth + (maxLineWidth - minLineWidth) / circlesCount;
        }
        return lineWidth;
    }

    @Keep
    private void setCirclesCountForAnimation(float circlesCountForAnimation) {
        this.circlesCountForAnimation = circlesCountForAnimation;
        invalidate();
    }

    private void startAnimationIfReady() {
        // getLocalVisibleRect is true when any part of the view is visible, so an off-screen view
        // keeps showAnimation set and retries on the next scroll change.
        if (showAnimation && getLocalVisibleRect(new Rect())) {
            // The animator is built after a 100 ms delay on the main scheduler, because
            // ValueAnimator and invalidate must run on the UI thread; errors go to the logging
            // handler.
            Observable.timer(100, TimeUnit.MILLISECONDS)
                    .observeOn(((SchedulersProvider) ServiceLocator.get(SchedulersProvider.class)).main())
                    .subscribe(l -> {
                        // circlesCount is read when the timer fires, so an init call during the
                        // delay changes the end value.
                        final ValueAnimator animator = ValueAnimator.ofFloat(0f, circlesCount);
                        animator.addUpdateListener(animation ->
                                setCirclesCountForAnimation((float) animation.getAnimatedValue()));
                        animator.setDuration(ANIMATION_DURATION_MILLISECONDS);
                        animator.setInterpolator(new LinearInterpolator());
                        animator.start();
                    }, RxUtils.rx3LogExceptions());
            // Cleared right after scheduling, not when the timer fires, so scroll events during
            // the delay do not schedule a second animation.
            showAnimation = false;
        }
    }

    public void init(float circlesCount) {
        this.circlesCount = circlesCount;

        // Stroke and gap are fixed per init call; the gap is three quarters of the stroke, so a 6
        // px stroke gives a 4.5 px gap.
        stroke = calculateLineWidth();
        gap = 0.75f * stroke;
        paint.setStrokeWidth(stroke);

        // Once the animation has been used, a new count is drawn at once at its full value.
        if (showAnimation) {
            startAnimationIfReady();
        } else {
            setCirclesCountForAnimation(this.circlesCount);
            showAnimation = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        final ViewTreeObserver observer = getViewTreeObserver();
        // Adding to or removing from a dead observer throws, hence the isAlive check. Pairing the
        // add here with the removal on detach keeps a detached view from receiving scroll
        // callbacks.
        if (observer.isAlive()) {
            observer.addOnScrollChangedListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        final ViewTreeObserver observer = getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnScrollChangedListener(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;

        // The innermost radius is about 38% of the width, and each further ring steps out by
        // stroke plus gap.
        float radius = getWidth() / 2.6f;
        // Truncation gives the number of complete rings: a count of 2.5 draws two full circles and
        // then a half arc.
        final int currentCirclesCount = (int) circlesCountForAnimation;

        for (int i = 0; i < currentCirclesCount; i++) {
            canvas.drawCircle(centerX, centerY, radius, paint);
            radius = radius + stroke + gap;
        }

        // Let's draw the last circle progressively
        float circlesCountAfterDecimal = circlesCountForAnimation - currentCirclesCount;
        if (circlesCountAfterDecimal > 0) {
            oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            // The arc starts at the top (-90 degrees) and sweeps clockwise by the fraction times
            // 360, so 0.5 covers 180 degrees, on the radius the next full ring would use.
            canvas.drawArc(oval, -90, circlesCountAfterDecimal * 360, false, paint);
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            final SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());

            // Restoring false suppresses the animation for a view that has already played it.
            showAnimation = SavedState.getShowAnimation(savedState);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, showAnimation);
    }

    @Override
    public void onScrollChanged() {
        startAnimationIfReady();
    }

    /**
     * Parcels only the showAnimation flag, after the superclass state; the write order and the
     * read order must match.
     */
    private static class SavedState extends BaseSavedState {

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private final boolean showAnimation;

        private SavedState(Parcelable state, boolean showAnimation) {
            super(state);
            this.showAnimation = showAnimation;
        }

        private SavedState(Parcel in) {
            super(in);

            showAnimation = ParcelUtils.readBoolean(in);
        }

        static boolean getShowAnimation(SavedState savedState) {
            return savedState.showAnimation;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            ParcelUtils.writeBoolean(out, showAnimation);
        }
    }
}
