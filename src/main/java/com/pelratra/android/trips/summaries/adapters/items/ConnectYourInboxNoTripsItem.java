/*
 * A card-list item that keeps its cards and drawable in TripCardsItem and extends the inherited id
 * with a fixed suffix.
 */
package com.pelratra.android.trips.summaries.adapters.items;

import androidx.annotation.DrawableRes;

import com.pelratra.android.trips.models.summaries.ExplanationCard;

import java.util.List;

public class ConnectYourInboxNoTripsItem extends TripCardsItem {
    public static final String ID = "TripsConnectYourInboxNoTripsItemId";

    public ConnectYourInboxNoTripsItem(List<ExplanationCard> cards, @DrawableRes int backgroundDrawable) {
        super(cards, backgroundDrawable);
    }

    @Override // com.pelratra.android.trips.summaries.adapters.items.TripCardsItem, com.pelratra.android.trips.summaries.adapters.items.AbstractTripItem
    public String getItemId() {
        // The suffix keeps this id apart from the other TripCardsItem subclasses built with the
        // same drawable value.
        return super.getItemId() + ID;
    }
}
