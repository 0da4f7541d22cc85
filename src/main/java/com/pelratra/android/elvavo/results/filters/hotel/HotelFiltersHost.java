package com.pelratra.android.elvavo.results.filters.hotel;

/**
 * The hosting activity implements this; the navigation fragment casts its activity to it.
 */
public interface HotelFiltersHost {
    void openFilterFragment(AbsFilterFragment<?> filterFragment);

    /**
     * Called when the navigation fragment is displayed.
     */
    void navigationFragmentDisplayed();
}
