/*
 * Shows one leg's duration controls: a title naming the departure station and up to two sliders,
 * one for layover and one for leg length, each bound to a RangeFilter from the host. configure
 * must be called after construction: it sets each slider's bounds and selection from its filter,
 * or hides that slider's container. Slider positions are indices into the filter's values array,
 * and the labels format those values with DurationFormatter. While the user drags, the labels
 * follow the slider and the host's scroll view is kept still. Only on release is the selection
 * written into the RangeFilter and the host notified.
 */
package com.pelratra.android.elvavo.results.filters.flight.duration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider;
import com.pelratra.android.core.ui.tooling.widget.scrollview.DisablableScrollView;
import com.pelratra.android.search.filters.model.RangeFilter;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;
import com.pelratra.android.trips.util.DurationFormatter;

import java.util.List;

import functions.Action;

public class DurationFilterLegLayout extends FrameLayout {

    /**
     * These are the callbacks the layout needs from its owner; DurationFilterFragment implements
     * them.
     */
    public interface DurationFilterHost {
        String getCityCodeIfStation(String airportCode);

        List<RangeFilter> getLayover();

        List<RangeFilter> getLegLength();

        DisablableScrollView getScrollView();

        void notifyFilterStateChanged();
    }

    private final TextView legTitle;

    private final View layoverContainer;
    private final TextView layoverMinimum;
    private final TextView layoverMaximum;
    private final HorizontalSlider layoverSlider;

    private final View legContainer;
    private final TextView legMinimum;
    private final TextView legMaximum;
    private final HorizontalSlider legSlider;

    public DurationFilterLegLayout(Context context) {
        super(context);
        View.inflate(context, AppResources.LayoutIds.elvavo_flights_horizontal_filters_duration_leglayout, this);
        this.legTitle = findViewById(AppResources.ViewIds.legTitle);
        this.layoverContainer = findViewById(AppResources.ViewIds.layoverContainer);
        this.layoverMinimum = findViewById(AppResources.ViewIds.layoverMinimum);
        this.layoverMaximum = findViewById(AppResources.ViewIds.layoverMaximum);
        this.layoverSlider = findViewById(AppResources.ViewIds.layoverSlider);
        this.legContainer = findViewById(AppResources.ViewIds.legContainer);
        this.legMinimum = findViewById(AppResources.ViewIds.legMinimum);
        this.legMaximum = findViewById(AppResources.ViewIds.legMaximum);
        this.legSlider = findViewById(AppResources.ViewIds.legSlider);
    }

    private RangeFilter getLayoverDurationFilter(DurationFilterHost filterHost, int legIndex) {
        // This indexes the host's list directly and fails if the list is null or has no entry at
        // legIndex, so callers must pass displayLayover as true only when that entry exists.
        return filterHost.getLayover().get(legIndex);
    }

    private RangeFilter getLegDurationFilter(DurationFilterHost filterHost, int legIndex) {
        return filterHost.getLegLength().get(legIndex);
    }

    private void updateLayoverLabels(RangeFilter rangeFilter) {
        // The slider's selected positions index getValues(); for example, selected positions 1 and
        // 3 show the formatted values[1] and values[3].
        String minimum = DurationFormatter.smartDuration(rangeFilter.getValues()[layoverSlider.getSelectedMinValue()]);
        layoverMinimum.setText(minimum);
        String maximum = DurationFormatter.smartDuration(rangeFilter.getValues()[layoverSlider.getSelectedMaxValue()]);
        layoverMaximum.setText(maximum);
    }

    private void updateLegLabels(RangeFilter rangeFilter) {
        String minimum = DurationFormatter.smartDuration(rangeFilter.getValues()[legSlider.getSelectedMinValue()]);
        legMinimum.setText(minimum);
        String maximum = DurationFormatter.smartDuration(rangeFilter.getValues()[legSlider.getSelectedMaxValue()]);
        legMaximum.setText(maximum);
    }

    public void configure(DurationFilterHost filterHost, boolean displayLayover, boolean displayLegLength, FlightSearchAirportParams airport, int legIndex, String stationCode) {
        // A given station code is used as is; a null one is resolved from the airport code through
        // the host.
        if (stationCode == null) {
            stationCode = filterHost.getCityCodeIfStation(airport.getAirportCode());
        }
        String titleLabel = getResources().getString(AppResources.StringIds.FLIGHTSEARCH_FILTER_TAKE_OFF_FROM_NO_FORMATTING, stationCode);
        legTitle.setText(titleLabel);

        if (displayLayover) {
            RangeFilter layover = getLayoverDurationFilter(filterHost, legIndex);
            // Bounds come from the filter's defaults, and the thumb positions from its current
            // selection.
            layoverSlider.setMinValue(layover.getDefaultMinimum());
            layoverSlider.setMaxValue(layover.getDefaultMaximum());
            layoverSlider.setSelectedMinValue(layover.getSelectedMinimum());
            layoverSlider.setSelectedMaxValue(layover.getSelectedMaximum());
            // Both listeners hold the same RangeFilter instance taken from the host's list, so a
            // release writes into that object.
            layoverSlider.setOnProgressChangeListener(new SliderProgressListener(layover));
            layoverSlider.setOnTouchListener(new SliderTouchListener(filterHost.getScrollView(), layover, filterHost::notifyFilterStateChanged));
            updateLayoverLabels(layover);

            layoverContainer.setVisibility(VISIBLE);
        } else {
            // GONE also removes the hidden section from the layout's space.
            layoverContainer.setVisibility(GONE);
        }

        if (displayLegLength) {
            RangeFilter legRange = getLegDurationFilter(filterHost, legIndex);
            legSlider.setMinValue(legRange.getDefaultMinimum());
            legSlider.setMaxValue(legRange.getDefaultMaximum());
            legSlider.setSelectedMinValue(legRange.getSelectedMinimum());
            legSlider.setSelectedMaxValue(legRange.getSelectedMaximum());
            legSlider.setOnProgressChangeListener(new SliderProgressListener(legRange));
            legSlider.setOnTouchListener(new SliderTouchListener(filterHost.getScrollView(), legRange, filterHost::notifyFilterStateChanged));
            updateLegLabels(legRange);

            legContainer.setVisibility(VISIBLE);
        } else {
            legContainer.setVisibility(GONE);
        }
    }

    /**
     * Both sliders share this listener. It tells them apart by identity and refreshes only the
     * labels, never the filter.
     */
    private class SliderProgressListener implements HorizontalSlider.OnMaxValueChangeListener {

        private final RangeFilter filter;

        private SliderProgressListener(RangeFilter filter) {
            this.filter = filter;
        }

        @Override
        public void onProgressChanged(HorizontalSlider slider) {
            if (slider == layoverSlider) {
                updateLayoverLabels(filter);
            } else if (slider == legSlider) {
                updateLegLabels(filter);
            } else {
                // Reached only if this listener is attached to some other slider.
                throw new AssertionError("only layover and leg sliders have this listener");
            }
        }
    }

    /**
     * Keeps the scroll view from taking over a slider drag, and writes the selection when the
     * finger lifts.
     */
    private class SliderTouchListener implements View.OnTouchListener {

        private final DisablableScrollView scrollView;
        private final RangeFilter durationFilter;
        private final Action notifyFilterStateChanged;

        private SliderTouchListener(DisablableScrollView scrollView, RangeFilter durationFilter, Action notifyFilterStateChanged) {
            this.scrollView = scrollView;
            this.durationFilter = durationFilter;
            this.notifyFilterStateChanged = notifyFilterStateChanged;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Disable ScrollView scrolling for the pressed state
                    scrollView.disableScrolling();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Stops the scroll view and its ancestors from intercepting the rest of the
                    // gesture.
                    scrollView.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Re-enable ScrollView scrolling for the not-pressed state
                    scrollView.requestDisallowInterceptTouchEvent(false);
                    scrollView.enableScrolling();
                    break;
                default:
                    break;
            }

            // Only ACTION_UP writes the selection; a cancelled gesture restores scrolling but
            // leaves the filter unchanged. For example, lifting with the thumbs at positions 2 and
            // 5 stores 2 and 5 as the selected minimum and maximum, then calls the host.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                durationFilter.setSelectedMinimum(((HorizontalSlider) v).getSelectedMinValue());
                durationFilter.setSelectedMaximum(((HorizontalSlider) v).getSelectedMaxValue());

                notifyFilterStateChanged.call();
                // Returning true consumes the up event; all other events return false, so they
                // still reach the slider's own touch handling.
                return true;
            }

            return false;
        }
    }
}
