/*
 * Enumerates three options, NO_FLEX_DATES, FRENCH and GERMAN, carrying no data.
 */
package com.pelratra.android.core.server.model.business

enum class FlexDatesOption {
    NO_FLEX_DATES,
    FRENCH,
    GERMAN
}
