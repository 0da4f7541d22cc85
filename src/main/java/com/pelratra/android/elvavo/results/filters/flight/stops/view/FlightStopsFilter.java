/*
 * Base view for one stop choice. Subclasses must show an option filter in update and may override
 * updatePrice, which does nothing by default.
 */
package com.pelratra.android.elvavo.results.filters.flight.stops.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pelratra.android.search.filters.model.OptionFilter;

public abstract class FlightStopsFilter extends FrameLayout {

    public FlightStopsFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void update(OptionFilter stopsFilter);

    public void updatePrice(Integer selectedOfferTotal) {
        // default does nothing
    }
}
