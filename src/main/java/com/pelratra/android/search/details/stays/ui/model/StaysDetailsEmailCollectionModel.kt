/*
 * Carries the rendered text and flags of the email sign-up form.
 */
package com.pelratra.android.search.details.stays.ui.model

/**
 * All defaults give an empty, disabled, error-free form.
 */
class StaysDetailsEmailCollectionModel(
    val title: CharSequence = "",
    val description: CharSequence = "",
    val formText: CharSequence = "",
    val isErrorVisible: Boolean = false,
    val isChangeEnabled: Boolean = false,
    val buttonText: CharSequence = "",
    val disclaimer: CharSequence = "",
)
