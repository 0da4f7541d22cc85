/*
 * Draws one dot per ViewPager page and a highlighted dot that slides to the selected page. Page
 * changes arrive through the listener registered in setViewPager; onPageSelected starts an
 * ObjectAnimator that drives currentPosition, a pixel offset, through setCurrentPosition, which
 * redraws each frame. Outside the layout editor, measuring and drawing read the pager's adapter,
 * so setViewPager must be called with an adapter-backed pager first. The selected page survives
 * state save and restore through SavedState.
 */
package com.pelratra.android.trips.common;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Keep;
import androidx.viewpager.widget.ViewPager;

import com.pelratra.android.AppResources;

public class ViewPagerIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * Read once from system resources; screens above 2x density get 10-pixel dots, others 5.
     */
    public static final float DENSITY_SCALE = Resources.getSystem().getDisplayMetrics().density;
    public static final int RADIUS = DENSITY_SCALE > 2 ? 10 : 5;
    /**
     * With RADIUS 5 the gap is 10 px, so each dot step is 2*5+10 = 20 px and DEFAULT_HEIGHT is 25
     * px.
     */
    public static final int INDICATOR_SPACE = 2 * RADIUS;
    public static final int DEFAULT_HEIGHT = 5 * RADIUS;

    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ViewPager viewPager;
    /**
     * Index of the selected page, used as the animation's starting point.
     */
    private int currentPage;
    /**
     * Left edge of the active dot in pixels, set by the animator or on restore.
     */
    private int currentPosition;

    public ViewPagerIndicator(Context context) {
        super(context);
        init(null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private int calculateHeight(int heightMeasureSpec) {
        int measuredHeight = DEFAULT_HEIGHT;
        int specHeight = MeasureSpec.getSize(heightMeasureSpec);

        // AT_MOST caps the default at the available size and EXACTLY takes the spec as is.
        switch (MeasureSpec.getMode(heightMeasureSpec)) {
            case MeasureSpec.AT_MOST:
                measuredHeight = Math.min(specHeight, DEFAULT_HEIGHT);
                break;
            case MeasureSpec.EXACTLY:
                measuredHeight = specHeight;
                break;
            default:
                // UNSPECIFIED keeps the default height
        }
        return measuredHeight;
    }

    private int calculateWidth(int widthMeasureSpec) {
        int measuredWidth = 0;
        // The editor preview shows two dots; otherwise the count comes from the attached pager's
        // adapter.
        int numDots = isInEditMode() ? 2 : viewPager.getAdapter().getCount();
        // Dots plus gaps: with RADIUS 5 and 3 pages, 3*10 + 2*10 = 50 px.
        int defaultWidth = numDots * (2 * RADIUS) + (numDots - 1) * INDICATOR_SPACE;

        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specWidth = MeasureSpec.getSize(widthMeasureSpec);

        // With no pages the spec width is used as is, whatever the mode.
        if (specMode == MeasureSpec.EXACTLY || numDots == 0) {
            measuredWidth = specWidth;
        } else {
            if (specMode == MeasureSpec.AT_MOST) {
                measuredWidth = Math.min(specWidth, defaultWidth);
            } else {
                measuredWidth = defaultWidth;
            }
        }
        return measuredWidth;
    }

    private void drawActiveIndicator(Canvas canvas) {
        // currentPosition is the dot's left edge, so adding RADIUS gives its centre; x is measured
        // from the view's left edge.
        float centerX = currentPosition + RADIUS;
        // Vertical centre of the area inside the top and bottom padding.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawCircle(centerX, centerY, RADIUS, activePaint);
    }

    private void drawInactiveIndicators(Canvas canvas) {
        float cx = RADIUS;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        int dotCount = isInEditMode() ? 2 : viewPager.getAdapter().getCount();

        for (int i = 0; i < dotCount; i++) {
            canvas.drawCircle(cx, cy, RADIUS, inactivePaint);
            // Each dot sits one step of 2*RADIUS + INDICATOR_SPACE right of the previous, matching
            // the offsets the animator moves between.
            cx = cx + 2 * RADIUS + INDICATOR_SPACE;
        }
    }

    private void init(AttributeSet attrs) {
        inactivePaint.setStyle(Paint.Style.FILL);
        activePaint.setStyle(Paint.Style.FILL);

        // Gray and dark divider colours are used when no attributes are given or an attribute is
        // absent.
        int defaultInactiveColor = getResources().getColor(AppResources.ColorIds.text_gray);
        int defaultActiveColor = getResources().getColor(AppResources.ColorIds.divider_dark);

        // Use default colors
        if (attrs == null) {
            inactivePaint.setColor(defaultInactiveColor);
            activePaint.setColor(defaultActiveColor);
        } else {
            // Init from XML attribute
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, AppResources.StyleableIds.ViewPagerIndicator, 0, 0);
            try {
                int activeColor = a.getColor(AppResources.StyleableIds.ViewPagerIndicator_activeColor, defaultActiveColor);
                int inactiveColor = a.getColor(AppResources.StyleableIds.ViewPagerIndicator_inactiveColor, defaultInactiveColor);
                inactivePaint.setColor(inactiveColor);
                activePaint.setColor(activeColor);
            } finally {
                // Recycled in finally so the TypedArray is released even if reading a colour
                // throws.
                a.recycle();
            }
        }
    }

    private void startDotAnimation(int oldPage, int newPage) {
        // Pixel offsets of the old and new dots' left edges, e.g. page 2 with RADIUS 5 is 40 px.
        int from = oldPage * (2 * RADIUS + INDICATOR_SPACE);
        int to = newPage * (2 * RADIUS + INDICATOR_SPACE);

        // Animates the property by name, which resolves to setCurrentPosition; renaming that
        // setter or losing its @Keep would stop the slide.
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "currentPosition", from, to);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inactive dots are drawn first so the active dot paints on top.
        drawInactiveIndicators(canvas);
        drawActiveIndicator(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = calculateWidth(widthMeasureSpec);
        int measuredHeight = calculateHeight(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // no-op
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // no-op
    }

    @Override
    public void onPageSelected(int position) {
        // Animates from the stored page before it is overwritten.
        startDotAnimation(currentPage, position);
        currentPage = position;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the state produced by onSaveInstanceState below.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPage = savedState.page;
        // Snaps the active dot to the restored page without animating.
        currentPosition = currentPage * (2 * RADIUS + INDICATOR_SPACE);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, currentPage);
    }

    /**
     * Kept by name for the ObjectAnimator; invalidate redraws on each animation frame.
     */
    @Keep
    public void setCurrentPosition(int position) {
        currentPosition = position;
        invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        // Ignores null and the pager already attached; otherwise detaches from the old pager so it
        // stops driving this view, then redraws.
        if (this.viewPager == viewPager) {
            return;
        }
        if (viewPager == null) {
            return;
        }
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        this.viewPager.addOnPageChangeListener(this);
        invalidate();
    }

    /**
     * Carries the selected page across save and restore; it is written after the superclass data
     * and read back in the same order.
     */
    static class SavedState extends BaseSavedState {

        int page;

        public SavedState(Parcelable superState, int page) {
            super(superState);
            this.page = page;
        }

        public SavedState(Parcel in) {
            super(in);
            page = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(page);
        }

        /**
         * The framework looks up this static field by name to rebuild SavedState from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
