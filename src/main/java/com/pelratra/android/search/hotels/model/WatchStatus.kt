/*
 * Tri-state watch flag: watched, not watched, or undetermined.
 */
package com.pelratra.android.search.hotels.model

enum class WatchStatus {
    UNDETERMINED, WATCHED, NOT_WATCHED
}
