/*
 * Describes the whole exposed star filter for HotelStarsExposedFilterLayout. It holds a visibility
 * switch, the chip models, whether the filter is active (which shows the reset control), whether
 * the labels are for stars or for ratings, and the reset action. The no-argument constructor
 * builds a hidden model with an empty list and no reset action, and the layout uses it in place of
 * null. Equality leaves out resetAction, and list equality relies on HotelStarViewModel.equals,
 * which ignores click actions too.
 */
package com.pelratra.android.elvavo.results.filters.hotel.stars;

import functions.Action;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

import java.util.ArrayList;
import java.util.List;

public class HotelStarsExposedFilterViewModel {
    private final boolean visible;
    private final List<HotelStarViewModel> starViewModels;
    private final boolean active;
    private final boolean stars;
    private final Action resetAction;

    public HotelStarsExposedFilterViewModel(
            boolean visible,
            List<HotelStarViewModel> starViewModels,
            boolean active,
            boolean stars,
            Action resetAction) {
        this.visible = visible;
        this.starViewModels = starViewModels;
        this.active = active;
        this.stars = stars;
        this.resetAction = resetAction;
    }

    /**
     * The layout reads only isVisible from this model before hiding itself, so its null
     * resetAction is never invoked.
     */
    public HotelStarsExposedFilterViewModel() {
        this.visible = false;
        this.starViewModels = new ArrayList<>();
        this.active = false;
        this.stars = false;
        this.resetAction = null;
    }

    /**
     * Package-private. It returns the list the constructor received, which the layout reads by
     * index.
     */
    List<HotelStarViewModel> getStarViewModels() {
        return starViewModels;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        HotelStarsExposedFilterViewModel that = (HotelStarsExposedFilterViewModel) other;
        // starViewModels is compared with list equality, so the order of chips matters.
        return Equality.eq(visible, that.visible)
                && Equality.eq(starViewModels, that.starViewModels)
                && Equality.eq(active, that.active)
                && Equality.eq(stars, that.stars);
    }

    public Action getResetAction() {
        return resetAction;
    }

    /**
     * Uses the same four fields as equals, in a fixed order, so equal models give equal hashes.
     */
    @Override
    public int hashCode() {
        int hash = Hashing.hashCode(visible);
        hash = Hashing.updateHash(hash, starViewModels);
        hash = Hashing.updateHash(hash, active);
        hash = Hashing.updateHash(hash, stars);
        return hash;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isStars() {
        return stars;
    }

    public boolean isVisible() {
        return visible;
    }

}
