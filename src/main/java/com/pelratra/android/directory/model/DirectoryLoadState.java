package com.pelratra.android.directory.model;

import android.os.Bundle;
import android.os.Process;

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

    /**
     * Saves the state under key, with the process that saved it.
     */
    public static void save(Bundle outState, String key, DirectoryLoadState state) {
        outState.putSerializable(key, state);
        outState.putInt(key + ".PROCESS_ID", Process.myPid());
    }

    /**
     * The state saved under key. A request saved as REQUESTED by another process (one that was restarted since)
     * is no longer running, so it is NOT_YET_REQUESTED and the request is made again.
     */
    public static DirectoryLoadState restore(Bundle savedInstanceState, String key) {
        DirectoryLoadState state = (DirectoryLoadState) savedInstanceState.getSerializable(key);
        return state == REQUESTED && savedInstanceState.getInt(key + ".PROCESS_ID") != Process.myPid()
                ? NOT_YET_REQUESTED : state;
    }
}
