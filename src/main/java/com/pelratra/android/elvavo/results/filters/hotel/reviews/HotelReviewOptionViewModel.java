/*
 * Immutable description of one review-score option: its title, its enabled and selected flags,
 * whether it is first in its row, its position index and an optional click action. The option
 * layout reads it to set the text, the state and the spacing. Equality and hashing cover every
 * field except the click action, so two models that differ only in their action compare equal.
 */
package com.pelratra.android.elvavo.results.filters.hotel.reviews;

import functions.Action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

public class HotelReviewOptionViewModel {

    @NonNull
    private final String title;
    private final boolean enabled;
    private final boolean selected;
    private final boolean firstItem;
    @Nullable
    private final Action clickAction;
    /**
     * Takes part in equality, so two options with the same title but different indexes are not
     * equal.
     */
    private final int reviewIndex;

    /**
     * The parameter order differs from the field order, with reviewIndex coming before selected
     * and firstItem, so callers must pass arguments in this order.
     */
    public HotelReviewOptionViewModel(String title, boolean enabled, int reviewIndex, boolean selected, boolean firstItem, @Nullable Action clickAction) {
        super();
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.firstItem = firstItem;
        this.clickAction = clickAction;
        this.reviewIndex = reviewIndex;
    }

    boolean isFirstItem() {
        return firstItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HotelReviewOptionViewModel viewModel = (HotelReviewOptionViewModel) o;
        return Equality.eq(title, viewModel.title) &&
                Equality.eq(enabled, viewModel.enabled) &&
                Equality.eq(selected, viewModel.selected) &&
                Equality.eq(firstItem, viewModel.firstItem) &&
                Equality.eq(reviewIndex, viewModel.reviewIndex);
    }

    @Nullable
    public Action getClickAction() {
        return clickAction;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Folds in exactly the fields that equals compares, which keeps the rule that equal models
        // share a hash.
        int hash = Hashing.hashCode(title);
        hash = Hashing.updateHash(hash, enabled);
        hash = Hashing.updateHash(hash, selected);
        hash = Hashing.updateHash(hash, firstItem);
        hash = Hashing.updateHash(hash, reviewIndex);

        return hash;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return selected;
    }
}
