/*
 * A single tracking call for when feedback is submitted.
 */
package app.explore.search

interface FeedbackTracker {
    fun trackFeedbackSubmitted()
}
