/*
 * Declares the contract for sending an attestation verdict and getting back its expiry time.
 */
package com.pelratra.core.attestation.api

import java.time.Instant

internal interface AttestationVerdictUploader {
    suspend fun uploadVerdict(verdict: String): Instant?
}
