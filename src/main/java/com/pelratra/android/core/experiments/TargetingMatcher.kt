package com.pelratra.android.core.experiments

/**
 * Shared functionality for Experiment targeting.
 */
abstract class TargetingMatcher {
    fun getTargetingValue(dimension: String, targetingString: String): String? {
        // Extracts the value between the parentheses of "dimension(...)" in the targeting string.
        // Returns null if the dimension is not present or its value is blank.
        var dimension = dimension
        dimension += "("
        // The spaced form is tried first; on that match start points at the space, which passes
        // the whitespace check below.
        var start = targetingString.indexOf(" $dimension")
        if (start == -1) {
            start = targetingString.indexOf(dimension)
        }
        var targetingValue: String? = null
        // Without a leading space only position 0 is accepted, so "xplatform(ma)" yields null for
        // "platform".
        if (start != -1 && (start == 0 || targetingString[start].isWhitespace())) {
            val valueStart = targetingString.indexOf("(", start)
            val end = targetingString.indexOf(")", valueStart)
            if (end > valueStart) {
                // For "a(1) platform(ma,ta)" this gives "ma,ta"; without a closing ")" end is -1
                // and the result is null.
                targetingValue = targetingString.substring(valueStart + 1, end)
            }
        }

        return if (targetingValue.isNullOrBlank()) null else targetingValue
    }

    abstract fun matches(xpName: String, targetingString: String): Boolean
}
