package com.pelratra.android.trips.common;

/**
 * Interface for a content-loading view with loading and content states
 */
public interface ContentLoadingView {

    /**
     * Switches to the loading state. showContent switches back.
     */
    void showLoading();

    void showContent();
}
