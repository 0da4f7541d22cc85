/*
 * Adapts the view model's distance formatting to the Converter interface: each call unboxes an
 * Integer distance and returns the view model's formatted label string.
 */
package com.pelratra.android.elvavo.results.filters.hotel.location;

import functions.Converter;

public final class DistanceFormatter implements Converter {
    public final LocationFilterViewModel viewModel;

    public DistanceFormatter(LocationFilterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object call(Object obj) {
        int intValue = ((Integer) obj).intValue();
        return LocationFilterViewModel.formatDistance(viewModel, intValue);
    }
}
