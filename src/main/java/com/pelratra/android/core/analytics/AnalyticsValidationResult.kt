package com.pelratra.android.core.analytics

/**
 * Represents the result of validating an [AnalyticsEvent] before it is logged to firebase.
 */
sealed interface AnalyticsValidationResult {

    /**
     * Represents a successful validation of an [AnalyticsEvent].
     */
    object ValidationSuccess : AnalyticsValidationResult

    /**
     * Represents a failed validation of an [AnalyticsEvent].
     *
     * It should never be logged to Firebase Analytics.
     */
    class ValidationFailure(val reason: String = "Event include invalid parameters") : AnalyticsValidationResult
}
