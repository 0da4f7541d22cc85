/*
 * Holds the state of the whole reviews filter: whether it is shown, the option models in the order
 * the layout adds them, whether it is active (which shows the reset control) and an optional reset
 * action. The exposed filter layout reads it. The no-argument constructor gives an empty, hidden
 * and inactive state, which the layout uses when it receives null.
 */
package com.pelratra.android.elvavo.results.filters.hotel.reviews;

import functions.Action;

import androidx.annotation.Nullable;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

import java.util.ArrayList;
import java.util.List;

public class HotelReviewsFilterViewModel {
    private final boolean visible;
    private final List<HotelReviewOptionViewModel> reviewOptionViewModels;
    private final boolean active;
    @Nullable
    private final Action resetAction;

    public HotelReviewsFilterViewModel(boolean visible, List<HotelReviewOptionViewModel> reviewOptionViewModels, boolean active, @Nullable Action resetAction) {
        this.visible = visible;
        // The list is stored as given, without a copy, so later changes the caller makes to it
        // show through here and in equals and hashCode.
        this.reviewOptionViewModels = reviewOptionViewModels;
        this.active = active;
        this.resetAction = resetAction;
    }

    public HotelReviewsFilterViewModel() {
        this.visible = false;
        this.reviewOptionViewModels = new ArrayList<>();
        this.active = false;
        this.resetAction = null;
    }

    List<HotelReviewOptionViewModel> getReviewOptionViewModels() {
        return reviewOptionViewModels;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HotelReviewsFilterViewModel viewModel = (HotelReviewsFilterViewModel) o;
        // resetAction is left out of equality and hashing, so models that differ only in their
        // reset action compare equal.
        return Equality.eq(visible, viewModel.visible) &&
                Equality.eq(reviewOptionViewModels, viewModel.reviewOptionViewModels) &&
                Equality.eq(active, viewModel.active);
    }

    @Nullable
    public Action getResetAction() {
        return resetAction;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, in the same order.
        int hash = Hashing.hashCode(visible);
        hash = Hashing.updateHash(hash, reviewOptionViewModels);
        hash = Hashing.updateHash(hash, active);
        return hash;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isVisible() {
        return visible;
    }
}
