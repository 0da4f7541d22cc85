/*
 * The two sort directions, each paired with an arrow drawable id. ASCENDING returns the comparator
 * unchanged. DESCENDING wraps it with Comparators.reversed. toggle switches between the two.
 */
package com.pelratra.android.newflighttracker.schedule;

import com.pelratra.android.R;
import com.pelratra.android.core.util.Comparators;

import java.util.Comparator;

public enum SortOrder {

    ASCENDING(R.drawable.trips_drop_down_icon) {
        @Override
        public <T> Comparator<T> applyTo(Comparator<T> comparator) {
            return comparator;
        }
    }, DESCENDING(R.drawable.trips_drop_up_icon) {
        @Override
        public <T> Comparator<T> applyTo(Comparator<T> comparator) {
            return Comparators.reversed(comparator);
        }
    };

    public abstract <T> Comparator<T> applyTo(Comparator<T> comparator);

    public final int drawableId;

    SortOrder(int drawableId) {
        this.drawableId = drawableId;
    }

    /**
     * Toggling twice returns the starting order.
     */
    public SortOrder toggle() {
        return this == ASCENDING ? DESCENDING : ASCENDING;
    }

}
