/*
 * Wraps one flight status response as a list item and computes every text and colour it shows
 * once, in the constructor, so the getters only return stored values. The constructor builds an id
 * from the response's encoded string, an origin-to-destination label, and a share label. It also
 * derives a status colour and a flight line through the CaltaRixStatus constant matching the
 * response's status type. The Context is used only while constructing and is not kept.
 */
package com.pelratra.android.trips.summaries.adapters.items;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.StringResources;
import com.pelratra.android.caltarix.CaltaRixStatus;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;
import com.pelratra.android.trips.util.EmailSyncTexts;

import di.ServiceLocator;

public class CaltaRixItem extends AbstractTripItem {
    private final int background;
    private final String directionLabel;
    private final String encodedString;
    private final CaltaRixResponse flightStats;
    private final String flightInfo;
    private final String shareLabel;
    private final int statusColor;

    /**
     * flightStats is dereferenced at once, so a null response throws NullPointerException before
     * any field is set.
     */
    public CaltaRixItem(Context context, CaltaRixResponse flightStats, @DrawableRes int background) {
        this.flightStats = flightStats;
        this.background = background;
        this.encodedString = flightStats.generateEncodedString();
        this.directionLabel = ((StringResources) ServiceLocator.get(StringResources.class)).getString(AppResources.Strings.FLIGHT_TRACKER_ORIGIN_TO_DESTINATION, flightStats.getDepartureAirportCode(), flightStats.getArrivalAirportCode());
        this.shareLabel = EmailSyncTexts.getShareLabel(context, flightStats);
        // The status is looked up by constant name, so every status type needs a
        // CaltaRixStatus entry with the same name.
        CaltaRixStatus status = CaltaRixStatus.valueOf(flightStats.getStatusType().name());
        // The status chooses a colour resource id for this response and ContextCompat resolves it,
        // so statusColor holds a colour value, not a resource id.
        this.statusColor = ContextCompat.getColor(context, status.getBadgeBackgroundColorId(flightStats));
        // The flight line joins the airline code, flight number and the status short description
        // into one formatted resource string.
        this.flightInfo = context.getString(AppResources.Strings.FLIGHT_TRACKER_FLIGHT_INFO_AND_STATUS, flightStats.getAirlineCode(), flightStats.getFlightNumber(), status.getShortDescription(context, false, flightStats));
    }

    public int getBackground() {
        return this.background;
    }

    public int getStatusColor() {
        return this.statusColor;
    }

    public CaltaRixResponse getFlightStats() {
        return this.flightStats;
    }

    public String getDirectionLabel() {
        return this.directionLabel;
    }

    @Override // com.pelratra.android.trips.summaries.adapters.items.AbstractTripItem
    public String getItemId() {
        return this.encodedString;
    }

    @Override // com.pelratra.android.trips.summaries.adapters.items.AbstractTripItem
    public boolean equals(@Nullable Object o) {
        if (o != null && (o instanceof CaltaRixItem)) {
            CaltaRixItem item = (CaltaRixItem) o;
            return this.encodedString.equals(item.encodedString) && this.flightInfo.equals(item.flightInfo) && this.statusColor == item.statusColor;
        }
        return false;
    }

    public String getFlightInfo() {
        return this.flightInfo;
    }

    public String getShareLabel() {
        return this.shareLabel;
    }
}
