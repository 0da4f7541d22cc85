/*
 * Package-private static helpers for getting the LocationManager and choosing the better of two
 * fixes. When the fixes are 90 or more seconds apart, or either lacks an accuracy, the newer one
 * wins. Otherwise the accuracy rules in pickTheMostAccurateLocation decide, and they favor the
 * second argument on ties only when it shares the first one's provider.
 */
package com.pelratra.android.core.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.pelratra.android.core.util.Equality;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

final class LocationUtils {

    private static final int LONG_INTERVAL = 90;
    private static final int BAD_ACCURACY_DISTANCE = 200;

    private LocationUtils() {
        throw new AssertionError("This class should produce no instances");
    }

    static LocationManager getLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    static Location pickBestLocation(Location curr, Location other) {
        if (curr == null) {
            return other;
        } else if (other == null) {
            return curr;
        }

        final Instant currInstant = Instant.ofEpochMilli(curr.getTime());
        final Instant otherInstant = Instant.ofEpochMilli(other.getTime());
        // Absolute difference in whole seconds, so argument order does not affect the threshold
        // test.
        final long secInterval = Math.abs(ChronoUnit.SECONDS.between(currInstant, otherInstant));

        if (secInterval >= LONG_INTERVAL) {
            // isAfter is strict, so equal timestamps keep curr.
            return otherInstant.isAfter(currInstant) ? other : curr;
        } else if (curr.hasAccuracy() && other.hasAccuracy()) {
            return pickTheMostAccurateLocation(curr, other);
        } else {
            return otherInstant.isAfter(currInstant) ? other : curr;
        }
    }

    private static Location pickTheMostAccurateLocation(Location oldLocation, Location newLocation) {
        // Accuracies are truncated to whole meters. For example, 12.9 and 12.1 both become 12, so
        // neither is strictly better and the provider rule decides.
        int oldAccuracy = (int) oldLocation.getAccuracy();
        int newAccuracy = (int) newLocation.getAccuracy();
        if (oldAccuracy > newAccuracy) {
            return newLocation;
        } else if (Equality.eq(newLocation.getProvider(), oldLocation.getProvider()) && newAccuracy < BAD_ACCURACY_DISTANCE) {
            return newLocation;
        } else {
            return oldLocation;
        }
    }
}
