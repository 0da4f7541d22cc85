package com.pelratra.android.core.analytics

import app.analytics.EventParameter

/**
 * Contract used for validating the [AnalyticsEvent] event name and parameter names
 */
interface EventValidator {

    /**
     * Validates the [AnalyticsEvent] event name before it is logged to Firebase.
     *
     * @param name the event name to be validated
     * @return `true` if successfully validated, `false` otherwise
     */
    fun validateName(name: String): Boolean

    /**
     * Validates the [EventParameter] names and, if applicable, their values before
     * they are logged to Firebase as an [AnalyticsEvent].
     *
     * @param parameters the parameters to be validated
     * @return [AnalyticsValidationResult.ValidationSuccess] if all parameters are valid.
     * Otherwise, [AnalyticsValidationResult.ValidationFailure] will be returned from the first failed parameter validation.
     */
    fun validateParameters(parameters: List<EventParameter>): AnalyticsValidationResult
}
