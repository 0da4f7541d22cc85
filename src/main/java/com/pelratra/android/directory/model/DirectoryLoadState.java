package com.pelratra.android.directory.model;

public enum DirectoryLoadState {

    NOT_YET_REQUESTED,
    REQUESTED,
    RECEIVED,
    FAILED;

    /**
     * FAILED is both a result and retryable; REQUESTED is neither.
     */
    public boolean isResultState() {
        return this == RECEIVED || this == FAILED;
    }

    public boolean shouldPerformRequest() {
        return this == NOT_YET_REQUESTED || this == FAILED;
    }
}
