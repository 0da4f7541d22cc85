package com.pelratra.android.elvavo.results.list;

/**
 * Something that can clear the filters.
 */
public interface ClearableFilters {

    void clearFilters();

}
