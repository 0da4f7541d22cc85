package com.pelratra.android.elvavo.results.list;

import androidx.annotation.NonNull;

/**
 * Checker - has the saving action been saved
 */
public interface SavedChecker {

    /**
     * resultId must not be null.
     */
    boolean hasSaved(@NonNull String resultId);

}
