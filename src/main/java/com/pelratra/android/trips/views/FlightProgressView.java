/*
 * Draws flight progress along a vertical path. setProgress stores a fraction capped at 1, and
 * updateView scales the progress line and moves the indicator by that fraction of the path's
 * measured height. The height is unknown before layout, so setProgress updates at once only when
 * the view has been measured, and onLayout reapplies the progress after each layout.
 */
package com.pelratra.android.trips.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelratra.android.AppResources;

public class FlightProgressView extends RelativeLayout {

    private final View path;
    private final View progressLine;
    private final View progressIndicator;
    private final View progressStartPoint;

    private float progress;

    public FlightProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(AppResources.LayoutIds.trips_flight_progress_view, this);
        path = findViewById(AppResources.ViewIds.line);
        progressLine = findViewById(AppResources.ViewIds.lineProgress);
        progressIndicator = findViewById(AppResources.ViewIds.progressIndicator);
        progressStartPoint = findViewById(AppResources.ViewIds.progressStartPoint);
    }

    private void updateView() {
        // A path of 400 px at progress 0.25 gives 100 px; scaleY receives that pixel value itself,
        // so the line is drawn at 100 times its unscaled height.
        float progressPixels = path.getMeasuredHeight() * progress;
        progressLine.setScaleY(progressPixels);
        progressIndicator.setY(progressPixels);
    }

    public void hideProgressIndicator() {
        progressIndicator.setVisibility(View.GONE);
        progressStartPoint.setVisibility(View.GONE);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateView();
    }

    public void setProgress(float percentage) {
        // Only the upper bound is clamped, so a value of 1.5 becomes 1.0 while negative values
        // pass through unchanged.
        progress = (percentage > 1.0f) ? 1.0f : percentage;

        if (getMeasuredHeight() > 0) {
            updateView();
        }
        // Showing both views here undoes a previous hideProgressIndicator call.
        progressIndicator.setVisibility(View.VISIBLE);
        progressStartPoint.setVisibility(View.VISIBLE);
    }
}
