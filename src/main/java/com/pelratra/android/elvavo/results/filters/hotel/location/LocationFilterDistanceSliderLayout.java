/*
 * Shows a two-thumb distance slider with minimum and maximum labels, configured entirely by the
 * LocationFilterSliderModel passed to updateUi. updateUi sets the slider range and selection, then
 * installs two listeners. The progress listener redraws the labels on every thumb move. The touch
 * listener reports the chosen limits back through the model's action only when the finger lifts.
 * Slider positions are indexes into the model's distance value list and are clamped before lookup;
 * each label shows the formatted value at its index.
 */
package com.pelratra.android.elvavo.results.filters.hotel.location;

import functions.ActionTwoArgs;
import functions.Converter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pelratra.android.common.uicomponents.slider.HorizontalSlider;
import com.pelratra.android.AppResources;

import java.util.List;

public class LocationFilterDistanceSliderLayout extends LinearLayout {

    private final HorizontalSlider slider;
    private final TextView minimumDistance;
    private final TextView maximumDistance;

    /**
     * Keeps the labels in step with the thumbs while dragging; it commits nothing to the filter.
     */
    private class SliderProgressListener implements HorizontalSlider.OnMaxValueChangeListener {
        private final List<Integer> distanceValues;
        private final Converter<Integer, String> distanceFormatter;

        SliderProgressListener(List<Integer> distanceValues, Converter<Integer, String> distanceFormatter) {
            this.distanceValues = distanceValues;
            this.distanceFormatter = distanceFormatter;
        }

        @Override
        public void onProgressChanged(HorizontalSlider slider) {

            updateDistanceLabels(distanceValues, distanceFormatter);
        }
    }

    /**
     * Keeps the enclosing scroll view from taking over the drag, and commits the selection on
     * release.
     */
    private class SliderTouchListener implements View.OnTouchListener {
        private final NestedScrollView scrollView;
        private final ActionTwoArgs<Integer, Integer> distanceLimitsChangeAction;
        private final List<Integer> distanceValues;

        SliderTouchListener(NestedScrollView scrollView, ActionTwoArgs<Integer, Integer> distanceLimitsChangeAction, List<Integer> distanceValues) {
            this.scrollView = scrollView;
            this.distanceLimitsChangeAction = distanceLimitsChangeAction;
            this.distanceValues = distanceValues;
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // While a thumb moves, the scroll view is told not to intercept, so it does
                    // not take over the gesture.
                    scrollView.requestDisallowInterceptTouchEvent(true);
                    break;

                case MotionEvent.ACTION_UP:
                    scrollView.requestDisallowInterceptTouchEvent(false);
                    break;

                // Cancel releases the lock the same way as up but commits nothing, so an
                // interrupted drag leaves the filter unchanged.
                case MotionEvent.ACTION_CANCEL:
                    scrollView.requestDisallowInterceptTouchEvent(false);
                    break;
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Arguments go maximum first, then minimum, matching the order the view model's
                // action takes; returning true consumes the event.
                distanceLimitsChangeAction.call(getSelectedMaxAdjustedForPadding(distanceValues), getSelectedMinAdjustedForPadding(distanceValues));
                return true;
            }

            return false;
        }
    }

    public LocationFilterDistanceSliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), AppResources.LayoutIds.hotel_search_filters_locationfragment_slider, this);

        slider = findViewById(AppResources.ViewIds.slider);
        minimumDistance = findViewById(AppResources.ViewIds.minimumDistance);
        maximumDistance = findViewById(AppResources.ViewIds.maximumDistance);
    }

    /**
     * Clamps the selected maximum into a valid index of distanceValues: negatives become 0 and
     * values past the end become the last index. For example, with four values a selection of 7
     * gives 3 and -2 gives 0.
     */
    private int getSelectedMaxAdjustedForPadding(List<Integer> distanceValues) {
        if (slider.getSelectedMaxValue() < 0) {
            return 0;
        }
        return (slider.getSelectedMaxValue() >= distanceValues.size()) ? (distanceValues.size() - 1) : slider.getSelectedMaxValue();
    }

    /**
     * Applies the same clamping to the selected minimum thumb.
     */
    private int getSelectedMinAdjustedForPadding(List<Integer> distanceValues) {
        if (slider.getSelectedMinValue() < 0) {
            return 0;
        }
        return (slider.getSelectedMinValue() >= distanceValues.size()) ? (distanceValues.size() - 1) : slider.getSelectedMinValue();
    }

    private void updateDistanceLabels(List<Integer> distanceValues, Converter<Integer, String> distanceFormatter) {
        minimumDistance.setText(
                distanceFormatter.call(distanceValues.get(getSelectedMinAdjustedForPadding(distanceValues)))
        );

        maximumDistance.setText(
                distanceFormatter.call(distanceValues.get(getSelectedMaxAdjustedForPadding(distanceValues)))
        );
    }

    public void updateUi(LocationFilterSliderModel model) {
        // A null model is replaced by the default one, which reports itself unavailable.
        LocationFilterSliderModel nonNullModel = (model != null) ? model : new LocationFilterSliderModel();

        // Everything starts hidden, so an unavailable or null model leaves the whole control
        // invisible.
        minimumDistance.setVisibility(GONE);
        maximumDistance.setVisibility(GONE);
        slider.setVisibility(GONE);

        if (nonNullModel.isAvailable()) {
            // The defaults set the slider range; the current values set where the thumbs sit
            // within it.
            slider.setMinValue(nonNullModel.getDefaultMinimum());
            slider.setMaxValue(nonNullModel.getDefaultMaximum());
            slider.setSelectedMinValue(nonNullModel.getCurrentMinimum());
            slider.setSelectedMaxValue(nonNullModel.getCurrentMaximum());

            // Assumes this layout sits in a LinearLayout that itself sits in a NestedScrollView;
            // any other hierarchy throws ClassCastException here.
            NestedScrollView nestedScrollView = (NestedScrollView) ((LinearLayout) getParent()).getParent();

            slider.setOnProgressChangeListener(new SliderProgressListener(
                    nonNullModel.getDistanceValues(),
                    nonNullModel.getDistanceFormatter()
            ));

            slider.setOnTouchListener(new SliderTouchListener(
                    nestedScrollView,
                    nonNullModel.getDistanceLimitsChangeAction(),
                    nonNullModel.getDistanceValues()
            ));

            // Draws the labels for the initial selection without waiting for a progress event.
            updateDistanceLabels(nonNullModel.getDistanceValues(), nonNullModel.getDistanceFormatter());

            minimumDistance.setEnabled(nonNullModel.isEnabled());
            maximumDistance.setEnabled(nonNullModel.isEnabled());
            slider.setEnabled(nonNullModel.isEnabled());

            minimumDistance.setVisibility(View.VISIBLE);
            maximumDistance.setVisibility(View.VISIBLE);
            slider.setVisibility(View.VISIBLE);
        }
    }
}
