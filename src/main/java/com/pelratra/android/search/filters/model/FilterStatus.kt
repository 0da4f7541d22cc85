/*
 * Two read-only flags; RangeFilterStatus computes both again on every read.
 */
package com.pelratra.android.search.filters.model

interface FilterStatus {
    val isActive: Boolean

    val isVisible: Boolean
}
