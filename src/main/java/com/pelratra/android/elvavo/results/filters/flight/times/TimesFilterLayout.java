/*
 * Lays out the time filter for one leg and one direction: a title, a midpoint price, a price bar
 * graph, labels for the selected earliest and latest time, and a range slider whose positions
 * index into the filter's values array. Subclasses choose the DateRangeFilter, the title text and
 * airport, and the visibility, while the callbacks give access to shared data and the enclosing
 * scroll view. configure must be called after construction and before any touch, because every
 * step reads callbacks and legIndex. While the user drags, the labels and bars follow the slider;
 * only on release is the clamped selection written into the filter and the host notified.
 */
package com.pelratra.android.elvavo.results.filters.flight.times;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import functions.Action;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider;
import com.pelratra.android.core.ui.tooling.widget.scrollview.DisablableScrollView;
import com.pelratra.android.search.filters.model.DateRangeFilter;
import com.pelratra.android.search.filters.model.RangeFilter;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.elvavo.results.filters.FilterViews;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;

import static app.datetime.TimeFormatter.formatDateAndTime;
import static app.datetime.TimeFormatter.formatTimeComponent;

public abstract class TimesFilterLayout extends RelativeLayout {

    /**
     * Implemented by the host fragment; the arrival and departure lists are indexed by leg.
     */
    public interface TimesFilterCallbacks {
        List<DateRangeFilter> getArrivals();

        String getCityCodeIfStation(String code, boolean isCityCode);

        List<DateRangeFilter> getDepartures();

        String getFormattedAdjustedPrice(int price);

        StreamingFlightSearchRequest getRequest();

        DisablableScrollView getScrollView();

        void notifyFilterStateChanged();
    }

    /**
     * Keeps the enclosing scroll view still while the slider is dragged, and commits the selection
     * when the finger lifts.
     */
    private class ScrollTouchListener implements OnTouchListener {

        private final DisablableScrollView scrollView;
        private final DateRangeFilter filter;
        private final Action notifyFilterStateChanged;

        private ScrollTouchListener(DisablableScrollView scrollView, DateRangeFilter filter, Action notifyFilterStateChanged) {
            this.scrollView = scrollView;
            this.filter = filter;
            this.notifyFilterStateChanged = notifyFilterStateChanged;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // this is so that the parent scrollview does not try to scroll
                    scrollView.disableScrolling();
                    break;

                case MotionEvent.ACTION_MOVE:
                    // ask the parent again to stop handling any events
                    // this is so that the parent scrollview does not try to scroll
                    scrollView.requestDisallowInterceptTouchEvent(true);
                    break;

                // A cancel only restores scrolling; a cancelled drag leaves the filter's stored
                // selection unchanged.
                case MotionEvent.ACTION_CANCEL:
                    // inform the parent that we're now interested in receiving all touch events (again)
                    scrollView.requestDisallowInterceptTouchEvent(false);
                    scrollView.enableScrolling();
                    break;

                case MotionEvent.ACTION_UP:
                    // inform the parent that we're now interested in receiving all touch events (again)
                    scrollView.requestDisallowInterceptTouchEvent(false);
                    scrollView.enableScrolling();

                    break;
            }

            // The stored minimum and maximum are clamped slider positions, which are indexes into
            // values and not the minute values themselves.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // now that we've gotten the full slider filter spectrum selection
                // we can calculate the single adjusted minimum and maximum selection for the filter
                RangeFilter rangeFilter = filter;
                rangeFilter.setSelectedMinimum(getSelectedMinAdjustedForPadding(rangeFilter.getValues()));
                rangeFilter.setSelectedMaximum(getSelectedMaxAdjustedForPadding(rangeFilter.getValues()));
                notifyFilterStateChanged.call();

                // the release is consumed here
                return true;
            }

            // All other events return false so the slider itself still receives them and moves.
            return false;
        }
    }

    /**
     * Runs on every slider movement, so the labels and bar states follow the thumb before anything
     * is committed.
     */
    private class SliderProgressListener implements HorizontalSlider.OnPriceFilterChangeListener {

        private final DateRangeFilter filter;

        SliderProgressListener(DateRangeFilter filter) {
            this.filter = filter;
        }

        @Override
        public void onProgressChanged(HorizontalSlider horizontalSlider) {
            updateMinimumMaximumLabels(filter);
            graph.onSliderProgressChanged();
        }
    }

    private final TextView title;
    private final TextView midpointPrice;
    private final TimesFilterGraphLayout graph;
    private final TextView minimumLabel;
    private final TextView maximumLabel;
    private final HorizontalSlider slider;

    protected TimesFilterCallbacks callbacks;
    protected int legIndex;

    /**
     * Used both when the labels are drawn and on release; e.g. with five values, a position of 7
     * becomes 4 and -1 becomes 0, so the array reads that use it stay in bounds.
     */
    private int getSelectedMaxAdjustedForPadding(int[] values) {
        // clamp the slider selection to a valid index into values
        int selectedMax;
        if (slider.getSelectedMaxValue() < 0) {
            selectedMax = 0;
        } else if (slider.getSelectedMaxValue() >= values.length) {
            selectedMax = values.length - 1;
        } else {
            selectedMax = slider.getSelectedMaxValue();
        }

        return selectedMax;
    }

    /**
     * Same clamping as for the maximum, applied to the slider's selected minimum.
     */
    private int getSelectedMinAdjustedForPadding(int values[]) {
        // clamp the slider selection to a valid index into values
        int selectedMin;
        if (slider.getSelectedMinValue() < 0) {
            selectedMin = 0;
        } else if (slider.getSelectedMinValue() >= values.length) {
            selectedMin = values.length - 1;
        } else {
            selectedMin = slider.getSelectedMinValue();
        }

        return selectedMin;
    }

    /**
     * Must run after configureSlider, because graph.configure reads the slider's current selection
     * to enable bars.
     */
    private void configureGraph() {
        if (isFilterVisible()) {
            graph.configure(getFilter(), slider);
            graph.setVisibility(VISIBLE);
        } else {
            graph.setVisibility(View.GONE);
        }
    }

    private void configureMidpointLabel() {
        if (isFilterVisible()) {
            // price label
            // entries of -1 have no price, so make sure we filter them out
            int highestCandidate = Integer.MIN_VALUE;
            int lowestCandidate = Integer.MAX_VALUE;
            for (int price : getFilter().getPrices()) {
                if (price != -1) {
                    if (price > highestCandidate) {
                        highestCandidate = price;
                    }

                    if (price < lowestCandidate) {
                        lowestCandidate = price;
                    }
                }
            }

            // the midpoint between the highest and lowest price
            int midpointPriceValue = highestCandidate - ((highestCandidate - lowestCandidate) / 2);
            // E.g. prices from 100 to 301 give 301 - (201 / 2) = 201, with integer division
            // dropping the half; Math.max shows any negative result as 0.
            midpointPrice.setText(callbacks.getFormattedAdjustedPrice(Math.max(midpointPriceValue, 0)));
            midpointPrice.setVisibility(VISIBLE);
        } else {
            midpointPrice.setVisibility(View.GONE);
        }
    }

    /**
     * The slider bounds come from the filter's defaults and the thumbs from its stored selection;
     * each call installs a new pair of listeners bound to this filter.
     */
    private void configureSlider() {
        if (isFilterVisible()) {
            // slider
            DateRangeFilter filter = getFilter();
            slider.setMinValue(filter.getDefaultMinimum());
            slider.setMaxValue(filter.getDefaultMaximum());
            slider.setSelectedMinValue(filter.getSelectedMinimum());
            slider.setSelectedMaxValue(filter.getSelectedMaximum());
            slider.setOnProgressChangeListener(new SliderProgressListener(filter));
            // The lambda reaches the callbacks only at release time.
            slider.setOnTouchListener(new ScrollTouchListener(callbacks.getScrollView(), filter, () -> callbacks.notifyFilterStateChanged()));

            slider.setVisibility(View.VISIBLE);
        } else {
            slider.setVisibility(View.GONE);
        }
    }

    /**
     * The title resource takes the airport string as its format argument, and FilterViews then
     * applies the airport-code span.
     */
    private void configureTitle() {
        String titleString = getResources().getString(getTitleId(), getTitleAirportCode());
        CharSequence boldedTitleString = FilterViews.applyFiltersAirportCodeSpan(getContext(), titleString);
        title.setText(boldedTitleString);
    }

    private void updateMinimumMaximumLabels() {
        if (isFilterVisible()) {
            updateMinimumMaximumLabels(getFilter());

            minimumLabel.setVisibility(VISIBLE);
            maximumLabel.setVisibility(VISIBLE);
        } else {
            minimumLabel.setVisibility(View.GONE);
            maximumLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the clamped slider positions into minute values and formats them as times, or as date
     * and time when either end leaves the basis date.
     */
    private void updateMinimumMaximumLabels(DateRangeFilter filter) {
        LocalDate basisDate = filter.getBasisDate();

        final int minFromFilter = filter.getValues()[getSelectedMinAdjustedForPadding(filter.getValues())];
        final int maxFromFilter = filter.getValues()[getSelectedMaxAdjustedForPadding(filter.getValues())];

        if (basisDate == null) {
            // values are minutes of the day
            LocalTime min = LocalTime.ofSecondOfDay(minFromFilter * 60L);
            LocalTime max = LocalTime.ofSecondOfDay(maxFromFilter * 60L);

            minimumLabel.setText(formatTimeComponent(getContext(), min));
            maximumLabel.setText(formatTimeComponent(getContext(), max));
        } else {
            LocalDateTime startDate = LocalDateTime.of(basisDate, LocalTime.MIDNIGHT);
            // With a basis date, minutes are added to its midnight; e.g. 1500 reaches 01:00 the
            // next day, and then both labels show date and time.
            LocalDateTime min = startDate.plusMinutes(minFromFilter);
            LocalDate minDate = min.toLocalDate();
            LocalDateTime max = startDate.plusMinutes(maxFromFilter);
            LocalDate maxDate = max.toLocalDate();

            if (minDate.equals(basisDate) && maxDate.equals(basisDate)) {
                minimumLabel.setText(formatTimeComponent(getContext(), min));
                maximumLabel.setText(formatTimeComponent(getContext(), max));
            } else {
                minimumLabel.setText(formatDateAndTime(getContext(), min));
                maximumLabel.setText(formatDateAndTime(getContext(), max));
            }
        }
    }

    public TimesFilterLayout(Context context) {
        super(context);

        View.inflate(context, AppResources.LayoutIds.elvavo_flights_filters_timeslayout, this);

        title = findViewById(AppResources.ViewIds.title);
        midpointPrice = findViewById(AppResources.ViewIds.midpointPrice);
        graph = findViewById(AppResources.ViewIds.graph);
        minimumLabel = findViewById(AppResources.ViewIds.minimumLabel);
        maximumLabel = findViewById(AppResources.ViewIds.maximumLabel);
        slider = findViewById(AppResources.ViewIds.slider);

        findViewById(AppResources.ViewIds.priceDottedLine).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Order matters: the slider is set before the graph because the graph enables bars from the
     * slider's selection, and the labels are drawn last from that same selection.
     */
    public void configure(TimesFilterCallbacks callbacks, int legIndex) {
        this.callbacks = callbacks;
        this.legIndex = legIndex;

        configureTitle();
        configureMidpointLabel();
        configureSlider();
        configureGraph();

        updateMinimumMaximumLabels();
    }

    /**
     * Each subclass returns the range for legIndex; it is read only on paths where isFilterVisible
     * is true.
     */
    protected abstract DateRangeFilter getFilter();

    protected abstract String getTitleAirportCode();

    protected abstract int getTitleId();

    protected abstract boolean isFilterVisible();

}
