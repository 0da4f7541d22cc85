/*
 * Carries one search error's message, message list and details.
 */
package com.pelratra.android.elvavo.model

/**
 * Information on a search error.
 */
class SearchErrorInfo(
    val errorMessage: String?,
    errorMessages: List<String?>?,
    val errorDetails: ErrorDetails?
) {

    /**
     * A null argument becomes an empty list, so callers need no null check.
     */
    val errorMessages: List<String?> =
        if (errorMessages == null) emptyList<String>() else errorMessages
}
