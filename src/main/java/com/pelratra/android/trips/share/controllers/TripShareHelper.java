/*
 * Builds share texts for trips, flight statistics and travel statistics and hands them to the
 * system share sheet, and builds a short "shared with" label for a trip's share list. Each public
 * share method composes a subject and body from string resources and then calls openShareActivity.
 * That method falls back to a copy-to-clipboard dialog when no app accepts a plain-text
 * ACTION_SEND. ServiceLocator supplies the preferences and distance-unit settings.
 */
package com.pelratra.android.trips.share.controllers;

import travel.stats.TravelSummary;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.AppResources.PluralResources;
import com.pelratra.android.AppResources.StringResources;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.models.DistanceUnit;
import com.pelratra.android.errors.CopyToClipboardDialog;
import com.pelratra.android.trips.models.details.TripShare;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import di.ServiceLocator;
import app.pricing.PriceOptionsConfig;
import app.preferences.AppPreferences;
import caltarix.display.FlightShareText;

public class TripShareHelper {

    public static final int MIN_EMAIL_LENGTH = 5;
    /**
     * Threshold of two list entries: position 1 holds the first displayed name, and anything
     * beyond two entries counts as extra people.
     */
    private static final int USERS_OWNER_PLUS_ONE = 2;

    /**
     * Agents get the name at position 1 with a "+N" suffix for entries beyond two, so 4 shares
     * give "Name +2", 2 give "Name", and 0 or 1 give an empty string. Others get the
     * TRIP_SHARE_YOU template filled with "+N" when more than two entries exist (5 shares give
     * "+3"), otherwise with an empty string.
     */
    public static String generateSharedWithText(@NonNull Context context, boolean amITripAgent,
                                                @NonNull List<TripShare> tripShares) {
        String sharedWith = "";
        if (amITripAgent) {
            if (tripShares.size() > USERS_OWNER_PLUS_ONE) {
                String firstUsersName = tripShares.get(1).getDisplayName();
                sharedWith = String.format(Locale.getDefault(), "%s +%d", firstUsersName, tripShares.size() - USERS_OWNER_PLUS_ONE);
            } else if (tripShares.size() == USERS_OWNER_PLUS_ONE) {
                sharedWith = tripShares.get(1).getDisplayName();
            }
        } else {
            int nbOfTripsSharedWith = tripShares.size() - USERS_OWNER_PLUS_ONE;
            int resourceId = StringResources.TRIP_SHARE_YOU;
            if (nbOfTripsSharedWith >= 1) {
                sharedWith = String.format(Locale.getDefault(), "+%d", nbOfTripsSharedWith);
            }
            sharedWith = context.getString(resourceId, sharedWith);
        }
        return sharedWith;
    }

    /**
     * Expandable for agents whatever the count, and for others only with more than two entries.
     */
    public static boolean isSharedWithExpandable(boolean amITripAgent, @NonNull List<TripShare> tripShares) {
        return amITripAgent || tripShares.size() > USERS_OWNER_PLUS_ONE;
    }

    public static void shareFlightStats(@NonNull BaseActivity baseActivity, @NonNull CaltaRixResponse caltaRixResponse) {
        String subject = String.format(baseActivity.getString(StringResources.FLIGHT_TRACKER_EMAIL_SUBJECT),
                FlightShareText.getAirlineNameAndFlightNumber(baseActivity, caltaRixResponse));
        String text = FlightShareText.getShareTextBody(baseActivity, caltaRixResponse);
        openShareActivity(baseActivity, subject, text);
    }

    public static void shareTrip(@NonNull BaseActivity baseActivity, @NonNull String tripTitle, @NonNull String shareId) {
        String text = generateCheckOutMyTripMessage(baseActivity, tripTitle, shareId);
        openShareActivity(baseActivity, tripTitle, text);
    }

    /**
     * A null summary shares nothing and shows no dialog.
     */
    public static void shareTravelStats(@NonNull BaseActivity baseActivity, @Nullable TravelSummary travelSummary) {
        if (travelSummary != null) {
            String subject = baseActivity.getString(StringResources.TRAVEL_STATS_SHARE_TITLE);
            String text = generateCheckOutMyStatsMessage(baseActivity, travelSummary);
            openShareActivity(baseActivity, subject, text);
        }
    }

    private static void openShareActivity(BaseActivity baseActivity,
                                          String subject,
                                          String text) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Extras are attached and the activity is started only when some app resolves the intent;
        // otherwise the dialog is queued through addPendingAction instead of being shown directly.
        if (intent.resolveActivity(baseActivity.getPackageManager()) != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            baseActivity.startActivity(intent);
        } else {
            // no app can handle the share intent, offer to copy the text instead
            CopyToClipboardDialog dialog = CopyToClipboardDialog.withText(text);
            baseActivity.addPendingAction(() ->
                    dialog.show(baseActivity.getSupportFragmentManager(), "CopyToClipboardDialog.TAG"));
        }

    }

    private static String generateCheckOutMyTripMessage(@NonNull Context context, @NonNull String tripTitle, @NonNull String shareId) {
        AppPreferences appPreferences = ServiceLocator.get(AppPreferences.class);
        int templateRes = StringResources.TRIPS_SHARE_TRIP;
        // The link comes from AppPreferences for this share id and fills the template after the
        // brand name and trip title.
        String serverUrl = appPreferences.getServerUrl(shareId);
        return context.getString(templateRes, context.getString(StringResources.BRAND_NAME), tripTitle, serverUrl);
    }

    private static String generateCheckOutMyStatsMessage(@NonNull Context context, @NonNull TravelSummary travelSummary) {
        int milesOrKmsFlown;

        //pick miles or kilometers flown depending on the configured distance units
        int quantityStringResource;
        if (ServiceLocator.get(PriceOptionsConfig.class).isImperialDistanceUnits()) {
            milesOrKmsFlown = travelSummary.getTotalTravelStats().getMilesFlown();
            quantityStringResource = PluralResources.TRAVEL_STATS_SHARE_MESSAGE_NUMBER_OF_MILES;
        } else {
            // Kilometres are cut to an int, so a fractional result such as 160.9 becomes 160.
            milesOrKmsFlown = (int) DistanceUnit.MILES.toKilometers(travelSummary.getTotalTravelStats().getMilesFlown());
            quantityStringResource = PluralResources.TRAVEL_STATS_SHARE_MESSAGE_NUMBER_OF_KILOMETERS;
        }
        // The integer count picks the plural form, while the shown number is formatted with the
        // default locale's NumberFormat, so 12345 may appear as 12,345; the brand name and share
        // URL fill the remaining slots.
        return context.getResources().
                getQuantityString(quantityStringResource,
                        milesOrKmsFlown, NumberFormat.getInstance().format(milesOrKmsFlown),
                        context.getString(StringResources.BRAND_NAME),
                        travelSummary.getShareUrl());
    }

}
