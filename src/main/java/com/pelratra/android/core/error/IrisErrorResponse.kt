package com.pelratra.android.core.error

import com.google.gson.annotations.SerializedName

/**
 * Contains the data sent by error responses from Iris endpoints.
 */
data class IrisErrorResponse(
    /**
     * The url that caused the error.
     */
    @SerializedName("url")
    val url: String = "",
    /**
     * A list of output errors.
     */
    @SerializedName("errors")
    val errors: List<IrisError> = emptyList(),
    /**
     * Flat error code, returned directly instead of in the nested errors array.
     */
    @SerializedName("errorCode")
    val errorCode: String? = null
) {
    /**
     * Collects all error codes in the response.
     */
    val errorCodes: Set<String>
        get() = errors.map { it.errorCode }.toSet()

    /**
     * A full error message.
     */
    val errorMessage: String
        get() = errors.joinToString { it.errorCode }

    /**
     * Returns the first error message available for this error.
     */
    val firstLocalizedError: String?
        get() = errors.firstOrNull { !it.localizedErrorDescription.isNullOrEmpty() || !it.errorDescription.isNullOrEmpty() }
            ?.let { if (it.localizedErrorDescription.isNullOrEmpty()) it.errorDescription else it.localizedErrorDescription }

    /**
     * Checks only the nested errors list; a code sent solely in the flat errorCode field is not
     * detected.
     */
    val isForbiddenCountryError: Boolean
        get() = isErrorOf(IrisErrorCodes.FORBIDDEN_COUNTRY)

    /**
     * Returns true if the error is caused by an invalid session. See [IrisErrorCodes.INVALID_SESSION].
     */
    val isInvalidSession: Boolean
        get() = isErrorOf(IrisErrorCodes.INVALID_SESSION)

    /**
     * Like the other checks, reads nested error codes only.
     */
    val isAlleVoError: Boolean
        get() = isErrorOf(IrisErrorCodes.TRAVEL_POLICY_ERROR)

    /**
     * Flat errorCode is ignored, so a response carrying only that field still counts as empty.
     */
    val isEmpty: Boolean
        get() = url.isEmpty() && errors.isEmpty()
}
