/*
 * A card-list item that stores its cards in TripCardsItem and adds its own suffix to the id.
 */
package com.pelratra.android.trips.summaries.adapters.items;

import androidx.annotation.DrawableRes;

import com.pelratra.android.trips.models.summaries.ExplanationCard;

import java.util.List;

public class GetStartedItem extends TripCardsItem {
    private static final String ID = "TripsGetStartedItemId";

    public GetStartedItem(List<ExplanationCard> cards, @DrawableRes int backgroundDrawable) {
        super(cards, backgroundDrawable);
    }

    @Override // com.pelratra.android.trips.summaries.adapters.items.TripCardsItem, com.pelratra.android.trips.summaries.adapters.items.AbstractTripItem
    public String getItemId() {
        // With 7 passed to the constructor, the id is "7TripsGetStartedItemId".
        return super.getItemId() + ID;
    }
}
