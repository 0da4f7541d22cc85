package com.pelratra.android.elvavo.service;

import com.pelratra.android.elvavo.model.ApiVersion;
import com.pelratra.android.elvavo.model.StreamingPollResponse;

/**
 * Supplies poll delays and the filter history API version. The car search sends that version with
 * the start request and again with every poll.
 */
public interface ElvaVoSettings {

    ApiVersion getFilterHistorySetting();

    /**
     * Provides the poll delay, for use with the initial request.
     */
    long getPollDelayOrDefault();

    /**
     * Provides either the default delay (if the given delay is null), or the poll delay passed back from server.
     *
     */
    long getPollDelayOrDefault(Long defaultDelay);

    /**
     * Provides either the default delay or the poll delay passed back from server, based on the response.
     */
    long getPollDelayOrDefault(StreamingPollResponse response);

}
