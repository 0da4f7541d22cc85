/*
 * Null-safe fallback for the email form model.
 */
package com.pelratra.android.search.details.stays.ui.model

/**
 * Null yields a new all-default instance.
 */
fun StaysDetailsEmailCollectionModel?.orEmpty() = this ?: StaysDetailsEmailCollectionModel()
