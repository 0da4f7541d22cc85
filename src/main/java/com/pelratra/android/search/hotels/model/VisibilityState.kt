/*
 * Enumerates NOT_VISIBLE plus two further constants, V1 and V2.
 */
package com.pelratra.android.search.hotels.model

enum class VisibilityState {
    NOT_VISIBLE, V1, V2
}
