package com.pelratra.android.core.analytics

import com.pelratra.android.core.analytics.AnalyticsValidationResult.ValidationFailure
import com.pelratra.android.core.analytics.AnalyticsValidationResult.ValidationSuccess
import app.analytics.EventParameter

/**
 * Validates the [AnalyticsEvent] event name and parameter names
 */
class EventValidatorImpl : EventValidator {

    /**
     * A valid name is 2 to 40 characters: "a" fails, "ab" passes. The reserved-prefix lookahead is
     * case-sensitive, so only lowercase prefixes are rejected.
     */
    companion object {
        /**
         * Valid parameter names:
         * - Must start with a letter (case-insensitive)
         * - May contain letters, digits, and underscores afterward
         * - Cannot start with any Google-reserved prefix. Those prefixes are:
         * - `ga_`
         * - `firebase_`
         * - `google_`
         *
         * This regex uses a negative lookahead after `^` to exclude those prefixes.
         */
        private val EVENT_PARAMETER_NAME_REGEX = "^(?!ga_|firebase_|google_)[a-zA-Z][a-zA-Z0-9_]{1,39}\$".toRegex()

        /**
         * Inclusive limit on String.length: 100 characters pass, 101 fail.
         */
        private const val PARAMETER_VALUE_LENGTH = 100
    }

    /**
     * Event names are held to the same rules as parameter names.
     */
    override fun validateName(name: String): Boolean {
        return EVENT_PARAMETER_NAME_REGEX.matches(name)
    }

    override fun validateParameters(parameters: List<EventParameter>): AnalyticsValidationResult {
        // Names are checked before value lengths, so a list failing both reports the name reason.
        // An empty list passes both checks.
        if (parameters.all { EVENT_PARAMETER_NAME_REGEX.matches(it.name) }.not()) {
            return ValidationFailure(
                reason = "Event parameter name must start with an alphabet and should only contain alphanumeric characters and underscores",
            )
        }
        if (parameters.any { it is EventParameter.StringParameter && it.value.length > PARAMETER_VALUE_LENGTH }) {
            return ValidationFailure(
                reason = "String parameter value must not be longer than 100 characters",
            )
        }
        return ValidationSuccess
    }
}
