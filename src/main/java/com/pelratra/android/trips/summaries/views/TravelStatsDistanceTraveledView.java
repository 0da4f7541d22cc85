/*
 * Shows distance flown, times around the Earth and times to the Moon, either for all time or for
 * one year, together with a circles graphic. The per-year chart is visible and filled only for the
 * all-time view. Promo visibility updates are passed straight to the chart.
 */
package com.pelratra.android.trips.summaries.views;

import travel.stats.TravelStats;
import travel.stats.TravelSummary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelratra.android.R;
import com.pelratra.android.trips.util.EmailSyncTexts;

public class TravelStatsDistanceTraveledView extends FrameLayout {
    private final TextView distanceFlown;
    private final TextView aroundEarth;
    private final TextView toTheMoon;
    private final TextView distanceFlownLabel;
    private final TravelStatsDistancePerYearChart distancePerYearChart;
    private final CirclesView circlesView;

    public TravelStatsDistanceTraveledView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.travel_stats_distance_traveled, this);

        distanceFlown = findViewById(R.id.distanceFlown);
        distanceFlownLabel = findViewById(R.id.distanceFlownLabel);
        aroundEarth = findViewById(R.id.aroundEarth);
        toTheMoon = findViewById(R.id.toTheMoon);
        distancePerYearChart = findViewById(R.id.distancePerYearChart);
        circlesView = findViewById(R.id.circlesView);
    }

    /**
     * A null year selects the total stats and shows the per-year chart. Any other value looks that
     * year up in the yearly map and hides the chart.
     */
    public void setTravelStats(TravelSummary travelSummary, Integer year) {
        TravelStats stats;
        if (year == null) {
            stats = travelSummary.getTotalTravelStats();
        } else {
            stats = travelSummary.getYearlyTravelStats().get(year);
        }
        distanceFlown.setText(EmailSyncTexts.getFormattedDistance(stats.getMilesFlown()));
        distanceFlownLabel.setText(EmailSyncTexts.getDistanceFlownLabel(getContext(), stats.getMilesFlown()));
        aroundEarth.setText(EmailSyncTexts.getFormattedTimesAroundEarth(getContext(), stats.getTimesAroundEarth()));
        toTheMoon.setText(EmailSyncTexts.getFormattedTimesToTheMoon(getContext(), stats.getTimesToMoon()));
        if (year == null) {
            distancePerYearChart.setVisibility(VISIBLE);
            distancePerYearChart.setTravelStats(travelSummary);
        } else {
            distancePerYearChart.setVisibility(GONE);
        }

        // round to one decimal place
        float granularAround = (float) Math.round(stats.getTimesAroundEarth() * 10) / 10;
        circlesView.init(granularAround);
    }

    public void updateUnlockMoreStatsPromo(boolean showUnlockMoreStatsPromo) {
        distancePerYearChart.updateUnlockMoreStatsPromo(showUnlockMoreStatsPromo);
    }
}
