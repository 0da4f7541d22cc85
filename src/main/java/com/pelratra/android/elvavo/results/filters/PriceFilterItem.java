/*
 * Immutable value for one price filter row: enabled and selected flags, a label, a price string
 * and a toggle callback. equals and hashCode cover the four data fields and ignore the toggle
 * action, so rows that differ only in their callback compare equal.
 */
package com.pelratra.android.elvavo.results.filters;

import functions.Action;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

public class PriceFilterItem {

    private final boolean enabled;
    private final String label;
    private final String price;
    private final boolean selected;
    private final Action toggleAction;

    public PriceFilterItem(boolean enabled, String label, String price, boolean selected, Action toggleAction) {
        this.enabled = enabled;
        this.label = label;
        this.price = price;
        this.selected = selected;
        this.toggleAction = toggleAction;
    }

    /**
     * Produces a disabled, unselected row with null text and no toggle action.
     */
    public PriceFilterItem() {
        enabled = false;
        label = null;
        price = null;
        selected = false;
        toggleAction = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PriceFilterItem other = (PriceFilterItem) o;
        // The negated OR reduces to all four data fields being equal.
        return !(!Equality.eq(enabled, other.enabled) ||
                !Equality.eq(selected, other.selected) ||
                !Equality.eq(label, other.label) ||
                !Equality.eq(price, other.price));
    }

    public String getLabel() {
        return label;
    }

    public String getPrice() {
        return price;
    }

    public Action getToggleAction() {
        return toggleAction;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal rows always hash alike.
        int aHashCode = Hashing.hashCode(enabled);
        aHashCode = Hashing.updateHash(aHashCode, selected);
        aHashCode = Hashing.updateHash(aHashCode, label);
        aHashCode = Hashing.updateHash(aHashCode, price);
        return aHashCode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return selected;
    }
}
