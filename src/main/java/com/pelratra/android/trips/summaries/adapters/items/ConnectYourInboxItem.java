/*
 * Holds the title, body text and tracking label of a single connect-your-inbox card, reported
 * under one fixed item id.
 */
package com.pelratra.android.trips.summaries.adapters.items;

public class ConnectYourInboxItem extends AbstractTripItem {
    /**
     * Every instance returns this same id from getItemId, whatever texts it carries.
     */
    private static final String ID = "TripsConnectYourInboxItemId";
    private final String cardText;
    private final String cardTitle;
    private final String trackingLabel;

    public ConnectYourInboxItem(String cardTitle, String cardText, String trackingLabel) {
        this.cardTitle = cardTitle;
        this.cardText = cardText;
        this.trackingLabel = trackingLabel;
    }

    @Override // com.pelratra.android.trips.summaries.adapters.items.AbstractTripItem
    public String getItemId() {
        return ID;
    }

    public String getCardText() {
        return this.cardText;
    }

    public String getCardTitle() {
        return this.cardTitle;
    }

    public String getTrackingLabel() {
        return this.trackingLabel;
    }
}
