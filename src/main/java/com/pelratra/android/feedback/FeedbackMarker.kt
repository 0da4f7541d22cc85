/*
 * Declares an empty internal class that has no members or behavior.
 */
package com.pelratra.android.feedback

@Suppress("unused")
internal class FeedbackMarker
