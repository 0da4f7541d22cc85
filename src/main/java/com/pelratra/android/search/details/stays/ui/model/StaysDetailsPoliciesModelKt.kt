/*
 * Null-safe fallback for the policies model.
 */
package com.pelratra.android.search.details.stays.ui.model

/**
 * Null gives both times as empty text.
 */
fun StaysDetailsPoliciesModel?.orEmpty() = this ?: StaysDetailsPoliciesModel("", "")
