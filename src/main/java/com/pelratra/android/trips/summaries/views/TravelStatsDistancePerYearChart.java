/*
 * Draws a horizontally scrolling bar chart of distance flown per year, from the first recorded
 * year up to the current year, or a four-bar placeholder when there are no yearly stats.
 * setTravelStats waits until the scroll view has a measured width, because every bar width is
 * derived from it, and then builds either the real or the empty chart. Tapping a bar highlights
 * it, places a tooltip and its triangle above the bar, and scrolls the bar into view. After a real
 * chart is built, the current year's bar is selected once layout runs, unless the AppConfig check
 * in inflateAndAddBar is true. In right-to-left layouts the tooltip's horizontal position is
 * worked out again each time the tooltip is laid out.
 */
package com.pelratra.android.trips.summaries.views;

import travel.stats.TravelStats;
import travel.stats.TravelSummary;

import di.ServiceLocator;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.preferences.RtlSupport;
import app.pricing.PriceOptionsConfig;

import com.pelratra.android.AppConfig;
import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener;
import com.pelratra.android.trips.util.EmailSyncTexts;

import trips.tracking.TravelStatsTracker;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.util.Collection;
import java.util.TreeMap;

public class TravelStatsDistancePerYearChart extends FrameLayout {
    /**
     * Step used to round the axis maximum up: the largest converted distance is floored to a
     * multiple of this and then raised by one more step.
     */
    private static final int DISTANCE_MULTIPLIER = 5000;
    /**
     * Fractional count, so that with more years than this a half bar shows at the edge and hints
     * that the chart scrolls.
     */
    private static final float MAX_VISIBLE_BARS_COUNT = 4.5f;
    /**
     * Axis maximum shown on the empty chart; the middle label gets half of it.
     */
    private static final int EMPTY_CHART_DISTANCE_THRESHOLD = 25000;
    private static final int EMPTY_CHART_BARS_COUNT = 4;

    private final HorizontalScrollView containerScrollView;
    private final ViewGroup barsContainer;
    private final TextView topValue;
    private final TextView middleValue;
    private final View middleDottedLine;
    private final View topDottedLine;
    private final TextView tooltip;
    private final View tooltipTriangle;
    private final UnlockMoreStatsPromoView unlockMoreStatsPromoView;
    private final int maxBarWidth;
    private final int tooltipMarginForShadow;
    private final View chartContainer;
    private TooltipLayoutListener tooltipLayoutListener = null;
    private View tooltipSelectedBar = null;

    public TravelStatsDistancePerYearChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.travel_stats_distance_per_year_chart, this);

        unlockMoreStatsPromoView = findViewById(R.id.unlockMoreStats);
        containerScrollView = findViewById(R.id.milesPerYearScrollView);
        barsContainer = findViewById(R.id.barsContainer);
        topValue = findViewById(R.id.topValue);
        middleValue = findViewById(R.id.middleValue);
        tooltip = findViewById(R.id.tooltip);
        tooltipTriangle = findViewById(R.id.tooltipTriangle);
        chartContainer = findViewById(R.id.chartContainer);
        topDottedLine = findViewById(R.id.topDottedLine);
        middleDottedLine = findViewById(R.id.middleDottedLine);

        TextView chartTitle = findViewById(R.id.chartTitle);
        PriceOptionsConfig priceOptionsConfig = ServiceLocator.get(PriceOptionsConfig.class);
        Resources resources = getResources();
        chartTitle.setText(priceOptionsConfig.isImperialDistanceUnits() ? R.string.TRAVEL_STATS_MILES_PER_YEAR_LABEL
                : R.string.TRAVEL_STATS_KILOMETERS_PER_YEAR_LABEL);
        maxBarWidth = resources.getDimensionPixelSize(R.dimen.travelStatsDistancePerYearBarMaxWidth);
        tooltipMarginForShadow = resources.getDimensionPixelSize(R.dimen.tooltipMarginForShadow);

        // Reports the first drag only: on the first ACTION_MOVE the listener removes itself.
        // Returning false leaves the event to the scroll view, so scrolling still works.
        containerScrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                TravelStatsTracker.onMilesPerYearGraphScrolled();
                containerScrollView.setOnTouchListener(null);
            }
            return false;
        });
    }

    /**
     * Gives every bar the disabled background and then the selected one the enabled background, so
     * only one bar looks active.
     */
    private void activateBar(View selectedBar) {
        for (int i = 0; i < barsContainer.getChildCount(); i++) {
            View bar = barsContainer.getChildAt(i);
            bar.findViewById(R.id.distanceIndicator).setBackgroundResource(R.drawable.travel_stats_chart_bar_disabled_background);
        }

        selectedBar.findViewById(R.id.distanceIndicator).setBackgroundResource(R.drawable.travel_stats_chart_bar_enabled_background);
    }

    /**
     * Keeps one TooltipLayoutListener for the whole chart. It is created on the first call and
     * detached before each re-add, so repeated selections never stack listeners on the tooltip. It
     * is built with removeAfterLayout false, so it stays attached and re-runs showTooltip on every
     * later layout.
     */
    private void addLayoutListener(View view) {
        // remove existing to avoid duplicate listeners
        if (tooltipLayoutListener != null) {
            view.removeOnLayoutChangeListener(tooltipLayoutListener);
        } else {
            tooltipLayoutListener = new TooltipLayoutListener(false);
        }
        view.addOnLayoutChangeListener(tooltipLayoutListener);
    }

    /**
     * Finds the largest getMilesFlown value, passes it through EmailSyncTexts.getDistanceFlown,
     * and rounds it up to the next multiple of DISTANCE_MULTIPLIER. For example, 12,300 gives
     * 12,300/5000 = 2, then 2 × 5000 + 5000 = 15,000. An exact 10,000 still becomes 15,000, and 0
     * becomes 5000, so the result is never zero and the bar ratio never divides by zero.
     */
    private int calculateRoundedMaxDistance(Collection<TravelStats> travelStats) {
        int maxDistanceFlown = 0;
        for (TravelStats travelStat : travelStats) {
            if (travelStat.getMilesFlown() > maxDistanceFlown) {
                maxDistanceFlown = travelStat.getMilesFlown();
            }
        }

        return (EmailSyncTexts.getDistanceFlown(maxDistanceFlown) / DISTANCE_MULTIPLIER) * DISTANCE_MULTIPLIER + DISTANCE_MULTIPLIER;
    }

    private void createBarChart(final TravelSummary travelSummary) {
        final TreeMap<Integer, TravelStats> yearlyTravelStats = travelSummary.getYearlyTravelStats();
        final int maxDistanceFlown = calculateRoundedMaxDistance(yearlyTravelStats.values());
        topValue.setText(NumberFormat.getInstance().format(maxDistanceFlown));
        middleValue.setText(NumberFormat.getInstance().format(maxDistanceFlown / 2));

        // The range runs from the earliest key of the sorted map to the current year. With first
        // year Y and current year Y+2 there are three bars, and years missing from the map get a
        // zero-height bar.
        int currentYear = LocalDate.now().getYear();
        Integer firstRecordYear = yearlyTravelStats.navigableKeySet().first();
        if (yearlyTravelStats.size() <= 1) {
            firstRecordYear--; // With a single recorded year, also show the year before it.
        }
        int yearsCount = currentYear - firstRecordYear + 1;

        // With a width of 900 px, six years use 900/4.5 = 200 px per bar and scroll, while three
        // years use 900/3 = 300 px. Either result is then capped at maxBarWidth.
        int barWidth = yearsCount > MAX_VISIBLE_BARS_COUNT ? (int) (containerScrollView.getMeasuredWidth() / MAX_VISIBLE_BARS_COUNT) : containerScrollView.getMeasuredWidth() / yearsCount;

        if (barWidth > maxBarWidth) {
            barWidth = maxBarWidth;
        }

        // Clears any earlier bars so that calling setTravelStats again rebuilds the chart instead
        // of appending to it.
        barsContainer.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (int year = firstRecordYear; year <= currentYear; year++) {
            TravelStats stats = travelSummary.getYearlyTravelStats().get(year);
            int distance = stats == null ? 0 : EmailSyncTexts.getDistanceFlown(stats.getMilesFlown());
            inflateAndAddBar(layoutInflater, barWidth, year, distance, maxDistanceFlown, year == currentYear);
        }

        // Runs once the new bars are laid out. A chart narrower than the viewport is centered
        // horizontally. The scroll view then jumps to its right end so the latest year is visible.
        containerScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener<View>(containerScrollView) {
            @Override
            protected void onLayout() {
                if (chartContainer.getMeasuredWidth() < containerScrollView.getMeasuredWidth()) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) chartContainer.getLayoutParams();
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                }
                containerScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        });
    }

    /**
     * Clamps the tooltip horizontally to the container. Centered on the bar is preferred,
     * otherwise it sits against the start or end edge with tooltipMarginForShadow kept free. For
     * example, a bar at x = 0 that is 100 px wide with a 160 px tooltip gives (100 − 160)/2 = −30,
     * below an 8 px margin, so it returns 8.
     */
    private float getTooltipXPosition(View selectedBar) {
        float containerWidth = barsContainer.getMeasuredWidth();
        float selectedBarX = selectedBar.getX();

        float xInsideSelectedBar = selectedBarX + ((selectedBar.getMeasuredWidth() - this.tooltip.getMeasuredWidth()) / 2);
        float xOutsideSelectedBar = xInsideSelectedBar + this.tooltip.getMeasuredWidth() + tooltipMarginForShadow;

        if (xInsideSelectedBar < tooltipMarginForShadow) {
            return tooltipMarginForShadow; // Keep inside view, leave space for shadow
        } else if (xInsideSelectedBar >= tooltipMarginForShadow && xOutsideSelectedBar < containerWidth) {
            return xInsideSelectedBar; // If tooltip centered on selected bar will fit in view width, show it there
        } else {
            return containerWidth - (this.tooltip.getMeasuredWidth() + tooltipMarginForShadow); // Otherwise align it to the end of the container
        }
    }

    private void inflateAndAddBar(LayoutInflater layoutInflater, int barWidth, final int year, final int distance, int maxDistanceFlown, boolean isCurrentYear) {
        // Inflating against this view without attaching still produces layout params, which the
        // next line needs non-null to set the width.
        final View bar = layoutInflater.inflate(R.layout.travel_stats_distance_bar, this, false);
        ViewGroup.LayoutParams layoutParams = bar.getLayoutParams();
        layoutParams.width = barWidth;

        TextView yearText = bar.findViewById(R.id.year);
        yearText.setText(String.valueOf(year));

        final View distanceIndicator = bar.findViewById(R.id.distanceIndicator);
        // The fraction of the axis maximum, applied as a vertical scale. For example, 3,750
        // against 15,000 gives 0.25.
        float ratio = (float) distance / maxDistanceFlown;
        distanceIndicator.setScaleY(ratio);
        distanceIndicator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener<View>(distanceIndicator) {
            @Override
            protected void onLayout() {
                // Sets the pivot to the bottom edge after layout, when the height is known, so the
                // scaled bar grows up from the baseline instead of shrinking toward its middle.
                distanceIndicator.setPivotY(distanceIndicator.getMeasuredHeight());
            }
        });
        AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        if (!appConfig.isMomondo()) {
            bar.setOnClickListener(view -> {
                TravelStatsTracker.onYearBarSelected(year);
                onBarSelected(view, distance);
            });
            // Auto-selects the current year's bar once the container is laid out, because the
            // tooltip math needs measured sizes and positions.
            if (isCurrentYear) {
                barsContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener<View>(barsContainer) {
                    @Override
                    protected void onLayout() {
                        onBarSelected(bar, distance);
                    }
                });
            }
        }
        barsContainer.addView(bar);
    }

    private void onBarSelected(View selectedBar, int btn) {
        activateBar(selectedBar);
        showTooltip(selectedBar, btn, false);
        scrollContainerIfViewDoesNotFit(selectedBar);
    }

    /**
     * Scrolls the bar into view plus any part of the tooltip that sticks out past it. For example,
     * a viewport from 0 to 400 and a bar ending at 500, with a 30 px margin, scroll to 0 + 500 −
     * 400 + 30 = 130. A bar cut off on the left scrolls to its start minus the margin.
     */
    private void scrollContainerIfViewDoesNotFit(View selectedBar) {
        if (tooltip != null && tooltipTriangle != null) {
            Rect parentBounds = new Rect();
            containerScrollView.getDrawingRect(parentBounds);
            float selectedBarStartX = selectedBar.getX();
            float selectedBarEndX = selectedBarStartX + selectedBar.getMeasuredWidth();
            float tooltipMargin = 0f;

            if (tooltip.getMeasuredWidth() > selectedBar.getMeasuredWidth()) {
                tooltipMargin = ((tooltip.getMeasuredWidth() - selectedBar.getMeasuredWidth()) / 2) + tooltipMarginForShadow;
            }

            if (selectedBarStartX < parentBounds.left) {
                containerScrollView.smoothScrollTo((int) (selectedBarStartX - tooltipMargin), 0);
            } else if (selectedBarEndX > parentBounds.right) {
                containerScrollView.smoothScrollTo((int) (parentBounds.left + selectedBarEndX - parentBounds.right + tooltipMargin), 0);
            }
        }
    }

    private void showChart(TravelSummary travelSummary) {
        if (!travelSummary.getYearlyTravelStats().isEmpty()) {
            createBarChart(travelSummary);
        } else {
            showEmptyChart();
        }
    }

    /**
     * Hides the tooltip and guide lines, shows the unlock promo, and lays out four equal-width
     * bars ending at the current year. The bars have invisible indicators, so only the year labels
     * show.
     */
    private void showEmptyChart() {
        if (tooltip != null) {
            tooltip.setVisibility(View.GONE);
        }
        unlockMoreStatsPromoView.setVisibility(VISIBLE);
        if (topDottedLine != null) {
            topDottedLine.setVisibility(View.GONE);
        }
        if (middleDottedLine != null) {
            middleDottedLine.setVisibility(View.GONE);
        }

        topValue.setText(NumberFormat.getInstance().format(EMPTY_CHART_DISTANCE_THRESHOLD));
        middleValue.setText(NumberFormat.getInstance().format(EMPTY_CHART_DISTANCE_THRESHOLD / 2));

        int currentYear = LocalDate.now().getYear();
        int barWidth = containerScrollView.getMeasuredWidth() / EMPTY_CHART_BARS_COUNT;

        barsContainer.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (int year = currentYear - EMPTY_CHART_BARS_COUNT + 1; year <= currentYear; year++) {
            View bar = layoutInflater.inflate(R.layout.travel_stats_distance_bar, this, false);
            ViewGroup.LayoutParams layoutParams = bar.getLayoutParams();
            layoutParams.width = barWidth;

            View distanceIndicator = bar.findViewById(R.id.distanceIndicator);
            distanceIndicator.setVisibility(View.INVISIBLE);

            TextView yearText = bar.findViewById(R.id.year);
            yearText.setText(String.valueOf(year));

            // The year labels turn gray only when the AppConfig check is false. Placeholder bars
            // never get click listeners.
            AppConfig appConfig = ServiceLocator.get(AppConfig.class);
            if (!appConfig.isMomondo()) {
                yearText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
            }
            barsContainer.addView(bar);
        }
    }

    /**
     * With onlyUpdateXPosition true, only the horizontal position is recomputed. The layout
     * listener uses this, passing a dummy distance of 0 because the text is left unchanged.
     */
    private void showTooltip(View selectedBar, int selectedBtn, boolean onlyUpdateXPosition) {
        if (tooltip != null && tooltipTriangle != null) {
            if (!onlyUpdateXPosition) {
                tooltip.setText(EmailSyncTexts.getFormattedDistanceWithUnits(getContext(), selectedBtn));
                // Measures the tooltip right after changing its text, so the width and height used
                // below match the new string before the next layout pass.
                tooltip.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);

                RtlSupport rtlSupport = ServiceLocator.get(RtlSupport.class);
                if (rtlSupport.isRTL()) {
                    // validate the tooltip position again on layout for a properly aligned text and indicator triangle
                    tooltipSelectedBar = selectedBar;
                    addLayoutListener(tooltip);
                }

                View distanceIndicator = selectedBar.findViewById(R.id.distanceIndicator);
                // Because the indicator is scaled from its bottom pivot, its visible top lies at
                // bottom × (1 − scaleY) when it starts at its parent's top. The tooltip and
                // triangle heights are subtracted to stack both above it. For example, 400 × 0.75
                // − 40 − 10 gives 250.
                float tooltipYPosition = (distanceIndicator.getBottom() * (1 - distanceIndicator.getScaleY()))
                        - tooltip.getMeasuredHeight() - tooltipTriangle.getMeasuredHeight();

                if (tooltipYPosition > tooltipMarginForShadow) {
                    tooltip.setY(tooltipYPosition);
                } else {
                    tooltip.setY(tooltipMarginForShadow); // Keep inside view, leave space for shadow
                }

                // Set horizontal center to the tooltip triangle next to selected bar
                tooltipTriangle.setX(selectedBar.getX() + ((selectedBar.getMeasuredWidth() - tooltipTriangle.getMeasuredWidth()) / 2));
                // The triangle sits directly under the tooltip's final Y, so it must be placed
                // after that Y is clamped.
                tooltipTriangle.setY(tooltip.getY() + tooltip.getMeasuredHeight());
            }

            float tooltipXPosition = getTooltipXPosition(selectedBar);
            tooltip.setX(tooltipXPosition);
        }
    }

    public void setTravelStats(final TravelSummary travelSummary) {
        // A measured width of zero means the view has not been laid out yet. Building then would
        // give zero-width bars, so the build is deferred to the next global layout.
        if (containerScrollView.getMeasuredWidth() > 0) {
            showChart(travelSummary);
        } else {
            containerScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener<View>(containerScrollView) {
                @Override
                protected void onLayout() {
                    showChart(travelSummary);
                }
            });
        }
    }

    public void updateUnlockMoreStatsPromo(boolean showUnlockMoreStatsPromo) {
        unlockMoreStatsPromoView.update(showUnlockMoreStatsPromo);
    }

    private class TooltipLayoutListener implements OnLayoutChangeListener {
        /**
         * When true, the listener detaches after one layout. addLayoutListener always builds it
         * with false.
         */
        boolean removeAfterLayout = false;

        TooltipLayoutListener(Boolean removeAfterLayout) {
            this.removeAfterLayout = removeAfterLayout;
        }

        @Override
        public void onLayoutChange(View view, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
            // Uses the bar stored in tooltipSelectedBar, which showTooltip sets before attaching
            // this listener.
            showTooltip(tooltipSelectedBar, 0, true);
            if (removeAfterLayout) {
                view.removeOnLayoutChangeListener(this);
            }
        }
    }
}
