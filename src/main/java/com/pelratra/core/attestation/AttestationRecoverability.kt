/*
 * Sorts attestation failures into final ones (Play Services, store) and retryable ones (verdict
 * fetch and upload).
 */
package com.pelratra.core.attestation

import com.pelratra.core.attestation.service.AttestationException

internal fun AttestationException.isRecoverable() = when (this) {
    is AttestationException.PlayServicesUnavailable,
    is AttestationException.AttestationStore -> false
    is AttestationException.VerdictApi,
    is AttestationException.VerdictUploading -> true
}
