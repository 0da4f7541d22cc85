/*
 * Callbacks that SearchExpiredDialog invokes on its hosting activity.
 */
package com.pelratra.android.elvavo.service;

public interface SearchExpiredHost {

    void postponeSearchExpiration();

    void restartSearch();

    void trackRestartSearch();
}
