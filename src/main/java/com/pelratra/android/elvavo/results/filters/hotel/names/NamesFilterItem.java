/*
 * Row model with final fields that pairs a display label with the action that removes it. Equality
 * and hashing use only the label. Two items with the same label but different remove actions
 * therefore compare equal, which matters to any list comparison or set holding these items.
 */
package com.pelratra.android.elvavo.results.filters.hotel.names;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

import functions.Action;

public class NamesFilterItem {
    private final String label;
    private final Action removeAction;

    public NamesFilterItem(String label, Action removeAction) {
        this.label = label;
        this.removeAction = removeAction;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        NamesFilterItem that = (NamesFilterItem) o;

        return Equality.eq(this.label, that.label);
    }

    public String getLabel() {
        return this.label;
    }

    public Action getRemoveAction() {
        return this.removeAction;
    }

    @Override
    public int hashCode() {
        return Hashing.hashCode(this.label);
    }
}
