package com.pelratra.android.elvavo.service;

/**
 * Utility class to keep track of basic search timings.
 */
public class SearchTimings {

    private static Long searchStart;
    private static Long firstPhaseComplete;
    private static Long searchComplete;

    private SearchTimings() {
    }

    /**
     * Returns nanoseconds since the last markSearchStart. Returns null if this phase was already
     * marked since then, or if no start was ever recorded.
     */
    public static Long markFirstPhaseComplete() {
        synchronized (SearchTimings.class) {
            // Only process the first first phase complete event
            if (firstPhaseComplete == null) {
                firstPhaseComplete = System.nanoTime();
                if (searchStart != null) {
                    return (firstPhaseComplete - searchStart);
                }
            }
            return null;
        }
    }

    public static Long markSearchComplete() {
        synchronized (SearchTimings.class) {
            // Only process the first search complete event
            if (searchComplete == null) {
                searchComplete = System.nanoTime();
                if (searchStart != null) {
                    return (searchComplete - searchStart);
                }
            }
            return null;
        }
    }

    /**
     * Clears both completion marks so each search reports each phase once. It locks the same class
     * monitor as the mark methods.
     */
    public static synchronized void markSearchStart() {
        searchStart = System.nanoTime();
        firstPhaseComplete = null;
        searchComplete = null;
    }
}
