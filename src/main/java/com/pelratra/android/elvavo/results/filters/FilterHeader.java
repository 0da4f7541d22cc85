/*
 * Immutable value for a filter section header: a title, a preformatted selected-count string,
 * active and visible flags, and a reset callback. Equality and hashing cover the four display
 * fields but not the reset action, so headers that differ only in their callback compare equal.
 */
package com.pelratra.android.elvavo.results.filters;

import functions.Action;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

public class FilterHeader {

    private final String title;
    private final String selectedCount;
    private final boolean active;
    private final boolean visible;
    private final Action resetAction;

    public FilterHeader(String title, String selectedCount, boolean active, boolean visible,
                        Action resetAction) {
        this.title = title;
        this.selectedCount = selectedCount;
        this.active = active;
        this.visible = visible;
        this.resetAction = resetAction;
    }

    /**
     * Produces a header with null strings, false flags and no reset action.
     */
    public FilterHeader() {
        title = null;
        selectedCount = null;
        active = false;
        visible = false;
        resetAction = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FilterHeader other = (FilterHeader) o;
        // The negated OR reduces to all four fields being equal. resetAction is left out, matching
        // hashCode.
        return !(!Equality.eq(title, other.title) ||
                !Equality.eq(selectedCount, other.selectedCount) ||
                !Equality.eq(active, other.active) ||
                !Equality.eq(visible, other.visible));
    }

    public Action getResetAction() {
        return resetAction;
    }

    public String getSelectedCount() {
        return selectedCount;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Folds the same four fields that equals compares, so equal headers always hash alike.
        int aHashCode = Hashing.hashCode(title);
        aHashCode = Hashing.updateHash(aHashCode, selectedCount);
        aHashCode = Hashing.updateHash(aHashCode, active);
        aHashCode = Hashing.updateHash(aHashCode, visible);
        return aHashCode;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isVisible() {
        return visible;
    }
}
