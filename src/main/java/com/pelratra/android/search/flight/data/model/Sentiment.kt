/*
 * Three-way tone classification: positive, negative or neutral.
 */
package com.pelratra.android.search.flight.data.model

public enum class Sentiment {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
