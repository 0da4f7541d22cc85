package com.google.android.play.core.review;

/**
 * Stand-in for Play In-App Review's ReviewInfo (com.google.android.play:review, not on Maven Central): the handle a
 * requested review flow hands to launchReviewFlow.
 */
public abstract class ReviewInfo {
}
