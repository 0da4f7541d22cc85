/*
 * Holds the immutable state of one filter chip: its title, whether it shows stars or circles,
 * whether it is enabled or selected, and the action to run on tap. Equality and the hash cover the
 * title and the three flags but leave out clickAction. Two models that differ only in their action
 * therefore count as equal.
 */
package com.pelratra.android.elvavo.results.filters.hotel.stars;

import functions.Action;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

public class HotelStarViewModel {
    private final Action clickAction;
    private final String title;
    private final boolean stars;
    private final boolean enabled;
    private final boolean selected;

    public HotelStarViewModel(String title, boolean stars, boolean enabled, boolean selected, Action clickAction) {
        this.title = title;
        this.stars = stars;
        this.enabled = enabled;
        this.selected = selected;
        this.clickAction = clickAction;
    }


    /**
     * clickAction is left out, so swapping in a new callback alone does not make the model unequal
     * to the old one.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        HotelStarViewModel that = (HotelStarViewModel) other;
        return Equality.eq(title, that.title)
                && Equality.eq(stars, that.stars)
                && Equality.eq(enabled, that.enabled)
                && Equality.eq(selected, that.selected);
    }

    public Action getClickAction() {
        return clickAction;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Folds the same four fields that equals compares, so equal models always hash alike.
     */
    @Override
    public int hashCode() {
        int hash = Hashing.hashCode(title);
        hash = Hashing.updateHash(hash, stars);
        hash = Hashing.updateHash(hash, enabled);
        hash = Hashing.updateHash(hash, selected);
        return hash;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isStars() {
        return stars;
    }
}
