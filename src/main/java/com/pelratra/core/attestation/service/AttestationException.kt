/*
 * Sealed failure types for the attestation flow, each carrying a message and an optional cause, so
 * a when over them can cover all four subtypes without an else branch.
 */
package com.pelratra.core.attestation.service

sealed class AttestationException(message: String?, cause: Throwable? = null) : Exception(message, cause) {
    class AttestationStore(message: String, cause: Throwable? = null) : AttestationException(message, cause)
    class PlayServicesUnavailable(message: String, cause: Throwable? = null) : AttestationException(message, cause)
    class VerdictApi(message: String, cause: Throwable? = null) : AttestationException(message, cause)
    class VerdictUploading(message: String, cause: Throwable? = null) : AttestationException(message, cause)
}
