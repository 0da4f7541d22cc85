/*
 * Base for items that show a list of explanation cards, storing the list and an int drawable
 * resource kept in the field named height.
 */
package com.pelratra.android.trips.summaries.adapters.items;

import androidx.annotation.DrawableRes;

import com.pelratra.android.trips.models.summaries.ExplanationCard;

import java.util.List;

public abstract class TripCardsItem extends AbstractTripItem {
    private final List<ExplanationCard> cards;

    @DrawableRes
    private int height;

    /**
     * Package-private, so only classes in this package can call it.
     */
    TripCardsItem(List<ExplanationCard> cards, @DrawableRes int height) {
        this.cards = cards;
        this.height = height;
    }

    public List<ExplanationCard> getCards() {
        return this.cards;
    }

    public int getHeight() {
        return this.height;
    }

    @Override // com.pelratra.android.trips.summaries.adapters.items.AbstractTripItem
    public String getItemId() {
        // The id is just the stored value, so calling setHeight changes the id of this item and of
        // every subclass built on it.
        return String.valueOf(this.height);
    }

    public void setHeight(@DrawableRes int height) {
        this.height = height;
    }
}
