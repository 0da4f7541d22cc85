package com.pelratra.android.elvavo.model.teldavo;

/**
 * How often the inline ads of a response repeat among the core results.
 */
public enum RepetitionPolicy {
    NO_REPETITION,
    REPEAT_FOREVER,
    REPEAT_N_TIMES
}
