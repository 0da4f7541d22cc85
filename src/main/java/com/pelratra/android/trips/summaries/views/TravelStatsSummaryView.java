/*
 * Summarises a traveller's statistics as either three headline figures or, when too few figures
 * qualify, a compact panel with days on the road and an email-forwarding hint. setTravelStats
 * collects each statistic that meets its minimum, in a fixed order, as a value/label pair. Three
 * or more qualifying pairs show the full panel with the first three; fewer show the compact panel.
 * Both panels start hidden and share one click listener.
 */
package com.pelratra.android.trips.summaries.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarivel.mobile.R;
import com.pelratra.android.common.s.ServerManager;
import com.pelratra.android.core.w.HtmlUtils;
import com.pelratra.android.trips.models.b.TravelStats;
import com.pelratra.android.trips.util.TravelStatsUtils;

import org.koin.java.KoinJavaComponent;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TravelStatsSummaryView extends RelativeLayout {

    /**
     * Matches the three value/label slots that the full panel fills.
     */
    private static final int MIN_SELECTED_STATS_COUNT = 3;

    /**
     * Inclusive lower bounds: a statistic is shown only when its value is at least the constant.
     */
    private static final int MIN_COUNTRIES_VISITED = 2;
    private static final int MIN_AIRPORTS_VISITED = 3;
    private static final int MIN_CITIES_VISITED = 8;
    private static final int MIN_TIME_ZONES_VISITED = 4;
    private static final int MIN_TIMES_AROUND_EARTH = 1;
    private static final int MIN_DISTANCE_TRAVELED = 1000;
    private static final int MIN_DAYS_ON_THE_ROAD = 1;
    private static final int MIN_HOUR_IN_THE_AIR = 25;

    private final View compactView;
    private final View fullView;
    private final TextView statsDetails;
    private final TextView compactViewValue;
    private final TextView compactViewLabel;
    private final TextView value1;
    private final TextView label1;
    private final TextView value2;
    private final TextView label2;
    private final TextView value3;
    private final TextView label3;

    public TravelStatsSummaryView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.travel_stats_summary_view, this);

        compactView = findViewById(R.id.compactView);
        fullView = findViewById(R.id.fullView);
        statsDetails = findViewById(R.id.statsDetails);
        compactViewValue = findViewById(R.id.compactViewValue);
        compactViewLabel = findViewById(R.id.compactViewLabel);
        value1 = findViewById(R.id.value1);
        label1 = findViewById(R.id.label1);
        value2 = findViewById(R.id.value2);
        label2 = findViewById(R.id.label2);
        value3 = findViewById(R.id.value3);
        label3 = findViewById(R.id.label3);

        // Both panels start GONE, so nothing appears until setTravelStats runs.
        hide();
    }

    /**
     * The order of these checks sets display priority, since only the first three pairs reach the
     * full panel. For example, distance below its threshold, one trip around the earth, 3
     * countries and 30 hours in the air put around-the-earth, countries and hours into slots 1 to
     * 3.
     */
    private List<Pair<String, String>> selectStats(final TravelStats travelStats) {
        List<Pair<String, String>> stats = new ArrayList<>();

        // The threshold applies to what getDistanceFlown returns for the miles, not to the miles
        // directly.
        if (TravelStatsUtils.getDistanceFlown(travelStats.getMilesFlown()) >= MIN_DISTANCE_TRAVELED) {
            stats.add(new Pair<>(TravelStatsUtils.getFormattedDistance(travelStats.getMilesFlown()),
                    TravelStatsUtils.getDistanceFlownLabel(getContext(), travelStats.getMilesFlown())));
        }

        if (travelStats.getTimesAroundEarth() >= MIN_TIMES_AROUND_EARTH) {
            String timesAroundEarth = TravelStatsUtils.getFormattedTimesAroundEarth(getContext(), travelStats.getTimesAroundEarth());
            stats.add(new Pair<>(timesAroundEarth, getContext().getString(R.string.TRAVEL_STATS_AROUND_THE_EARTH_LABEL)));
        }

        if (travelStats.getNumCountries() >= MIN_COUNTRIES_VISITED) {
            stats.add(new Pair<>(String.valueOf(travelStats.getNumCountries()),
                    TravelStatsUtils.getCountriesLabel(getContext(), travelStats.getNumCountries())));
        }

        // toHours truncates: 1530 minutes become 25 hours and qualify, while 1499 minutes become
        // 24 and do not.
        int hoursInTheAir = (int) TimeUnit.MINUTES.toHours(travelStats.getMinutesFlown());
        if (hoursInTheAir >= MIN_HOUR_IN_THE_AIR) {
            // NumberFormat.getInstance uses the default locale, so 1234 may appear with a grouping
            // separator, such as 1,234.
            stats.add(new Pair<>((NumberFormat.getInstance().format(hoursInTheAir)), TravelStatsUtils.getHoursInAirLabel(getContext(), hoursInTheAir)));
        }

        if (travelStats.getNumAirports() >= MIN_AIRPORTS_VISITED) {
            stats.add(new Pair<>(String.valueOf(travelStats.getNumAirports()),
                    TravelStatsUtils.getAirportsLabel(getContext(), travelStats.getNumAirports())));
        }

        if (travelStats.getNumTimeZones() >= MIN_TIME_ZONES_VISITED) {
            stats.add(new Pair<>(String.valueOf(travelStats.getNumTimeZones()),
                    TravelStatsUtils.getTimeZonesLabel(getContext(), travelStats.getNumTimeZones())));
        }

        if (travelStats.getDaysTraveled() >= MIN_DAYS_ON_THE_ROAD) {
            stats.add(new Pair<>((NumberFormat.getInstance().format(travelStats.getDaysTraveled())),
                    TravelStatsUtils.getDaysOnTheRoadShortLabel(getContext(), travelStats.getDaysTraveled())));
        }

        if (travelStats.getNumCities() >= MIN_CITIES_VISITED) {
            stats.add(new Pair<>(String.valueOf((travelStats.getNumCities())),
                    TravelStatsUtils.getCitiesLabel(getContext(), travelStats.getNumCities())));
        }

        return stats;
    }

    private void showCompactView(final TravelStats travelStats) {
        compactView.setVisibility(VISIBLE);
        fullView.setVisibility(GONE);

        // The compact panel shows days traveled even when that value is below
        // MIN_DAYS_ON_THE_ROAD, such as 0.
        compactViewValue.setText(NumberFormat.getInstance().format(travelStats.getDaysTraveled()));
        compactViewLabel.setText(TravelStatsUtils.getDaysOnTheRoadLabel(getContext(), travelStats.getDaysTraveled()));

        // The trips email address comes from the currently selected server, looked up through Koin
        // at display time, and is formatted into a string resource that is then rendered as HTML.
        String emailForward =
                getContext().getString(R.string.TRAVEL_STATS_FORWARD_BOOKING_EMAILS_LABEL, KoinJavaComponent.get(ServerManager.class).getSelectedServer().getTripsEmailAddress());
        statsDetails.setText(HtmlUtils.fromHtml(emailForward));
    }

    /**
     * Reads pairs 0 to 2; setTravelStats calls it only after checking that at least three exist.
     */
    private void showFullView(List<Pair<String, String>> stats) {
        fullView.setVisibility(VISIBLE);
        compactView.setVisibility(GONE);

        value1.setText(stats.get(0).first);
        label1.setText(stats.get(0).second);

        value2.setText(stats.get(1).first);
        label2.setText(stats.get(1).second);

        value3.setText(stats.get(2).first);
        label3.setText(stats.get(2).second);
    }

    /**
     * Hides both panels; this layout keeps its own visibility.
     */
    public void hide() {
        compactView.setVisibility(GONE);
        fullView.setVisibility(GONE);
    }

    /**
     * The same listener goes on both panels, so a tap reaches it whichever panel is showing.
     */
    public void setOnShowAllClickListener(final OnClickListener listener) {
        fullView.setOnClickListener(listener);
        compactView.setOnClickListener(listener);
    }

    public void setTravelStats(final TravelStats travelStats) {
        // in case of not enough statistic data, showing compact view explaining to the user that emails
        // forwarding is required to collect statistic
        List<Pair<String, String>> stats = selectStats(travelStats);
        // Any pairs beyond the third are collected but not shown.
        if (stats.size() >= MIN_SELECTED_STATS_COUNT) {
            showFullView(stats);
        } else {
            showCompactView(travelStats);
        }
    }
}
