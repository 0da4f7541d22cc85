package com.pelratra.android.search.hotels.filters.model.filterstate;

// Empty marker class
public final class FilterStateStub {
}
