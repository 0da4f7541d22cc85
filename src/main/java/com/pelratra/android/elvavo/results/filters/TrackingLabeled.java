package com.pelratra.android.elvavo.results.filters;

/**
 * Implemented by types that supply a label for tracking events.
 */
public interface TrackingLabeled {

    /**
     * @return a String that may be used for tracking purposes.
     */
    String getTrackingLabel();
}
