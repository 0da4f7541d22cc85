package com.pelratra.android.search.flight.data.model

import java.util.Locale

/**
 * Represents the possible cabin class values that can be selected in flight request PARAMs.
 *
 * @property queryValue the value to be used when making a request to flight search endpoints
 * @property googleAnalyticsKey the value to be used when tracking with Google Analytics
 */
public enum class CabinClassType(
    public val queryValue: String,
    public val googleAnalyticsKey: String,
) {

    /**
     * Standard economy travel class.
     */
    ECONOMY("economy", "economy"),

    /**
     * Premium economy travel class.
     */
    PREMIUM_ECONOMY("premium", "premium-economy"),

    /**
     * Business travel class.
     */
    BUSINESS("business", "business"),

    /**
     * First travel class.
     */
    FIRST("first", "first");

    /**
     * The first letter of [queryValue], used as the API short key for the cabin search PARAM.
     */
    public val apiShortKey: String = queryValue.substring(0, 1)

    public companion object {

        /**
         * Returns the [CabinClassType] instance correlated with the given [apiShortKey],
         * or throws a [NoSuchElementException] if there is no correlation.
         *
         * @param apiShortKey The API short key to lookup the [CabinClassType] for.
         *
         * @return The [CabinClassType] containing the specified [apiShortKey].
         * @throws NoSuchElementException If no [CabinClassType] with [apiShortKey] exists.
         */
        @JvmStatic
        public fun fromApiShortKey(apiShortKey: String): CabinClassType {
            // Matching ignores case, so "P" and "p" both give PREMIUM_ECONOMY. Locale.ROOT keeps
            // the result independent of device locale, such as Turkish dotless i. Each short key
            // is unique only because every queryValue starts with a different letter. A new
            // constant sharing a first letter would never be returned, since first() takes the
            // earliest match.
            return values().first {
                it.apiShortKey.lowercase(Locale.ROOT) == apiShortKey.lowercase(Locale.ROOT)
            }
        }
    }
}
