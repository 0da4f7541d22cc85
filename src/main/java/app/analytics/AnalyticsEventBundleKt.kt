/*
 * Converts an analytics event's typed parameters into an Android Bundle, storing each value under
 * its parameter name with the put method that matches its subtype.
 */
package app.analytics

import android.os.Bundle

fun AnalyticsEvent.toBundle(): Bundle? {
    // An event with no parameters returns null rather than an empty Bundle, so callers must handle
    // a missing Bundle.
    if (parameters.isEmpty()) {
        return null
    }

    val bundle = Bundle()
    parameters.forEach { parameter ->
        val key = parameter.name
        // The when covers every sealed EventParameter subtype; a repeated parameter name
        // overwrites the earlier value under the same key.
        when (parameter) {
            is EventParameter.StringParameter -> bundle.putString(key, parameter.value)
            is EventParameter.DoubleParameter -> bundle.putDouble(key, parameter.value)
            is EventParameter.LongParameter -> bundle.putLong(key, parameter.value)
        }
    }

    return bundle
}
