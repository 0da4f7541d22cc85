package com.pelratra.android.search.filters.model;

/**
 * This interface provides methods to predict when the filter should be visible.
 *
 * @param <RESULT> Class of the result.
 */
public interface FilterVisibilityRule<RESULT> {

    /**
     * Determines if filter should be visible with current filter settings and current results.
     *
     * @param streamingFilterData Current filter model settings.
     * @param result Current result.
     * @return True, if filter should be visible.
     */
    boolean shows(StreamingFilterData streamingFilterData, RESULT result);

    /**
     * Determines if filter is visible with clean filter model and current results.
     *
     * @param streamingFilterData Current filter model settings.
     * @param result Current result.
     * @return True, if filter is visible.
     */
    boolean showsByDefault(StreamingFilterData streamingFilterData, RESULT result);
}
