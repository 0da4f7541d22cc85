/*
 * Immutable state for one freebie row: whether it is enabled and selected, its formatted price
 * text and the action run when it is tapped. equals and hashCode compare only enabled, selected
 * and price, so two models that differ just in their click action count as equal.
 */
package com.pelratra.android.elvavo.results.filters.hotel.talvavik;

import functions.Action;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

public class FreebieViewModel {
    private final boolean enabled;
    private final boolean selected;
    private final String formattedPrice;
    private final Action clickAction;

    public FreebieViewModel(boolean enabled, boolean selected, String formattedPrice, Action clickAction) {
        this.enabled = enabled;
        this.selected = selected;
        this.formattedPrice = formattedPrice;
        this.clickAction = clickAction;
    }

    /**
     * Package-private default: disabled, unselected, no price and a null click action, used by the
     * empty TalvavikViewModel.
     */
    FreebieViewModel() {
        enabled = false;
        selected = false;
        formattedPrice = null;
        clickAction = null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public Action getClickAction() {
        return clickAction;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FreebieViewModel that = (FreebieViewModel) o;
        return Equality.eq(enabled, that.enabled) &&
                Equality.eq(selected, that.selected) &&
                Equality.eq(formattedPrice, that.formattedPrice);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal models have equal hash
        // codes.
        int result = Hashing.hashCode(enabled);
        result = Hashing.updateHash(result, selected);
        result = Hashing.updateHash(result, formattedPrice);
        return result;
    }
}
