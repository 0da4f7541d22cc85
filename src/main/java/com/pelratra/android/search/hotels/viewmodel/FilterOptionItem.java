/*
 * Holds one option row of a filter: its enabled and selected flags, label, formatted price, the
 * option value as id, and the action run when the row is picked. All fields are final, so an item
 * does not change once built.
 */
package com.pelratra.android.search.hotels.viewmodel;

import functions.Action;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

public class FilterOptionItem {

    private final boolean enabled;
    private final boolean selected;
    private final String label;
    private final String price;
    private final String id;
    private final Action selectAction;

    public FilterOptionItem(boolean enabled, boolean selected, String label, String price, String id, Action selectAction) {
        this.enabled = enabled;
        this.selected = selected;
        this.label = label;
        this.price = price;
        this.id = id;
        this.selectAction = selectAction;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        FilterOptionItem that = (FilterOptionItem) o;
        // Equality covers only the two flags, the label and the price. id and selectAction are
        // left out, so two rows that look the same compare equal.
        return Equality.eq(enabled, that.enabled) && Equality.eq(selected, that.selected) && Equality.eq(label, that.label) && Equality.eq(price, that.price);
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getPrice() {
        return price;
    }

    public Action getSelectAction() {
        return selectAction;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal items get equal hashes.
        int hash = Hashing.hashCode(enabled);
        hash = Hashing.updateHash(hash, selected);
        hash = Hashing.updateHash(hash, label);
        hash = Hashing.updateHash(hash, price);
        return hash;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return selected;
    }
}
