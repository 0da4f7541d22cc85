/*
 * Opens trips screens from trip links. Every result starts with the trips list, and a details
 * screen is stacked on top when the link carries a trip id or private link id. handles checks the
 * configured prefix and that the whole URL fits one of two patterns. constructIntent then picks
 * the id out of the path by segment count.
 */
package com.pelratra.android.linking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.TaskStackBuilder;

import com.pelratra.android.trips.TripDetailsIntentFactory;
import com.pelratra.android.trips.TripsIntentBuilder;

import java.util.regex.Pattern;

public class TripDeepLinkHandler extends DeepLinkHandler2 {

    private final TripsIntentBuilder tripSummariesIntentFactory;
    private final TripDetailsIntentFactory tripDetailsIntentBuilder;

    /**
     * Pattern to validate long URL's that carry a trip id
     */
    private static final String TRIP_DEEPLINK_REGEX = "http.*/trips/!?([^/!?]{6})(?:/h/)?([^/?]*).*";

    /**
     * Pattern to validate trips URL's with an optional trailing slash or query string
     */
    private static final String TRIP_DEEPLINK_HANDLES_REGEX = "http.*/trips(?:/)?(?:\\?.*)?";

    public TripDeepLinkHandler(Context applicationContext, TripsIntentBuilder tripSummariesIntentFactory,
                               TripDetailsIntentFactory tripDetailsIntentBuilder) {
        super(applicationContext);
        this.tripSummariesIntentFactory = tripSummariesIntentFactory;
        this.tripDetailsIntentBuilder = tripDetailsIntentBuilder;
    }

    /**
     * The list intent always goes first, so back from details returns to the trips list.
     */
    private Intent[] createIntent(@Nullable String tripUuidOrPrivateLinkIdPrefix, @Nullable String privateLinkSuffix) {
        Intent intentToTrips = tripSummariesIntentFactory.buildIntent(applicationContext);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(applicationContext);
        stackBuilder.addNextIntent(intentToTrips);

        // No details screen is added when the id is null or empty.
        if (!TextUtils.isEmpty(tripUuidOrPrivateLinkIdPrefix)) {
            // A null, empty or whitespace-only suffix is passed on as null.
            String extendedPrivateLinkId = privateLinkSuffix != null && privateLinkSuffix.trim().length() > 0 ? privateLinkSuffix : null;
            Intent detailsIntent = tripDetailsIntentBuilder.newIntent(applicationContext, tripUuidOrPrivateLinkIdPrefix, extendedPrivateLinkId,
                true, null, null, null, null, false,
                null, null, false, false, false);

            stackBuilder.addNextIntent(detailsIntent);
        }
        return stackBuilder.getIntents();
    }

    private boolean isValidTripsUrl(Uri uri) {
        // Both patterns are matched against the full URI string with matches(), so scheme, host
        // and query all have to fit.
        boolean validTripsUrl = Pattern.compile(TRIP_DEEPLINK_HANDLES_REGEX).matcher(uri.toString()).matches();
        boolean trackedTripsUrl = Pattern.compile(TRIP_DEEPLINK_REGEX).matcher(uri.toString()).matches();
        return validTripsUrl || trackedTripsUrl;
    }

    @Override
    public boolean handles(Uri uri) {
        // Both the configured path prefix and one of the two patterns must hold.
        return pathStartsWith(uri, getBuildConfigHelper().getDeepLinkTripPrefix()) && isValidTripsUrl(uri);
    }

    @Override
    public Intent[] constructIntent(Uri uri) {

        // Four segments, as in "trips/AbC123/h/xyz", give the id from segment 1 ("AbC123") and the
        // suffix from segment 3 ("xyz").
        if (uri.getPathSegments().size() == 4) {
            /*
             * We are supposed to handle long URL's by showing trip details
             */
            return createIntent(uri.getPathSegments().get(1), uri.getPathSegments().get(3));

        } else if (uri.getPathSegments().size() == 2) {
            String secondPathSegment = uri.getPathSegments().get(1);

            // With a leading "!", characters 1 to 6 are the six-character id and the rest is the
            // extended id. "!AbC123xyz" gives "AbC123" and "xyz", while "!AbC123" gives no
            // extended id.
            if (secondPathSegment.charAt(0) == '!') {
                // a new private link Id is sent directly as the last path segment.
                String tripUuid = secondPathSegment.substring(1, 7);
                String extendedPrivateLinkId = secondPathSegment.length() > 7 ? secondPathSegment.substring(7, secondPathSegment.length()) : null;
                return createIntent(tripUuid, extendedPrivateLinkId);
            } else {
                // Without "!", the whole second segment is used as the id.
                return createIntent(secondPathSegment, null);
            }

        }
        // Any other segment count, such as a bare "/trips", opens only the trips list.
        return asSingleIntentArray(tripSummariesIntentFactory.buildIntent(applicationContext));
    }

}
