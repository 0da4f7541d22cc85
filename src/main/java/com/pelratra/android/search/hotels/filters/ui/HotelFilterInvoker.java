/*
 * Wraps a filter store, an index and three filter states into a one-argument function object. Each
 * invoke casts its argument to FilterContext and passes it, together with the five captured
 * values, to BottomSheetBoxContent.sheetOffset, returning that call's result unchanged. An
 * argument of any other type makes the cast throw ClassCastException.
 */
package com.pelratra.android.search.hotels.filters.ui;

import store.FilterStore;

import kotlin.jvm.functions.Function1;

import state.FilterState;

import context.FilterContext;

public final class HotelFilterInvoker implements Function1 {
    public final FilterStore $filterStore;
    public final int $filterIndex;
    public final FilterState $primaryFilter;
    public final FilterState $secondaryFilter;
    public final FilterState $valueFilter;

    public HotelFilterInvoker(FilterStore filterStore, int filterIndex, FilterState primaryFilter, FilterState secondaryFilter, FilterState valueFilter) {
        this.$filterStore = filterStore;
        this.$filterIndex = filterIndex;
        this.$primaryFilter = primaryFilter;
        this.$secondaryFilter = secondaryFilter;
        this.$valueFilter = valueFilter;
    }

    @Override
    public final Object invoke(Object o) {
        return BottomSheetBoxContent.sheetOffset(this.$filterStore, this.$filterIndex, this.$primaryFilter, this.$secondaryFilter, this.$valueFilter, (FilterContext) o);
    }
}
