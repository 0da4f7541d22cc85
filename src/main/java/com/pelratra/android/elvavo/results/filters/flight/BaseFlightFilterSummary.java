/*
 * Base for flight filter summaries: it keeps the results view model and an application context and
 * leaves the count text, active and visible answers to subclasses.
 */
package com.pelratra.android.elvavo.results.filters.flight;

import android.content.Context;

import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

public abstract class BaseFlightFilterSummary {

    protected final FlightSearchResultsViewModel viewModel;

    protected final Context appContext;

    protected BaseFlightFilterSummary(FlightSearchResultsViewModel viewModel, Context appContext) {
        this.viewModel = viewModel;
        this.appContext = appContext;
    }

    abstract public String getSelectedCountText();

    abstract public boolean isActive();

    abstract public boolean isVisible();

    /**
     * Read from the view model on every call rather than cached, so subclasses see its current
     * filter data.
     */
    protected final FlightFilterData getFilterData() {
        return viewModel.getFilterData();
    }

}
