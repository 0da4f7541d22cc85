/*
 * Shows three time figures from TravelStats: days away, nights in accommodation and hours flown,
 * each with a label. The constructor inflates the layout and finds the six TextViews.
 * setTravelStats formats each number with the default locale's NumberFormat and passes the same
 * number to the matching EmailSyncTexts label method.
 */
package com.pelratra.android.trips.summaries.views;

import travel.stats.TravelStats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.trips.util.EmailSyncTexts;

import java.text.NumberFormat;
import java.util.concurrent.TimeUnit;

public class TravelStatsTimeTraveledView extends FrameLayout {

    private final TextView daysAway;
    private final TextView nightsInHotel;
    private final TextView hoursInAir;

    private final TextView daysAwayLabel;
    private final TextView nightsInHotelLabel;
    private final TextView hoursInAirLabel;

    public TravelStatsTimeTraveledView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, AppResources.layout.travel_stats_time_traveled, this);

        daysAway = (TextView) findViewById(AppResources.id.daysAway);
        nightsInHotel = (TextView) findViewById(AppResources.id.nightsInHotel);
        hoursInAir = (TextView) findViewById(AppResources.id.hoursInAir);

        daysAwayLabel = (TextView) findViewById(AppResources.id.daysAwayLabel);
        nightsInHotelLabel = (TextView) findViewById(AppResources.id.nightsInHotelLabel);
        hoursInAirLabel = (TextView) findViewById(AppResources.id.hoursInAirLabel);
    }

    public void setTravelStats(TravelStats travelStats) {
        // NumberFormat.getInstance uses the default locale, so 1234 shows as "1,234" in a US
        // locale.
        daysAway.setText(NumberFormat.getInstance().format(travelStats.getDaysTraveled()));
        nightsInHotel.setText(NumberFormat.getInstance().format(travelStats.getNightsAccommodated()));

        // toHours truncates: 150 minutes flown gives 2 hours, not 3.
        final int hoursFlown = (int) TimeUnit.MINUTES.toHours(travelStats.getMinutesFlown());
        hoursInAir.setText(NumberFormat.getInstance().format(hoursFlown));

        daysAwayLabel.setText(EmailSyncTexts.getDaysOnTheRoadLabel(getContext(), travelStats.getDaysTraveled()));
        nightsInHotelLabel.setText(EmailSyncTexts.getNightsInHotelsLabel(getContext(), travelStats.getNightsAccommodated()));
        // The truncated hour count is used for the label as well, so the label agrees with the
        // number shown.
        hoursInAirLabel.setText(EmailSyncTexts.getHoursInAirLabel(getContext(), hoursFlown));
    }
}
