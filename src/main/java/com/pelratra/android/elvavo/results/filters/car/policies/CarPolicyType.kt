/*
 * Lists car policy kinds with their string values; fromValue returns the kind whose value matches,
 * ignoring case, or null for a null or unknown value.
 */
package com.pelratra.android.elvavo.results.filters.car.policies

enum class CarPolicyType(val value: String) {
    CANCEL("cancel"),
    FUEL("fuel"),
    MILEAGE("mileage"),
    CONTACTLESS("contactless"),
    ADD_DRIVER("driver");

    companion object {
        fun fromValue(value: String?): CarPolicyType? {
            return values().firstOrNull { it.value.equals(value, true) }
        }
    }
}
