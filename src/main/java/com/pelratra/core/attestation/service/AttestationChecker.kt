package com.pelratra.core.attestation.service

/**
 * Service responsible for checking the device attestation.
 */
interface AttestationChecker {

    /**
     * Obtains a Play Integrity verdict token and sends it to the device check API.
     * If the token is valid, the API returns a response with the `success` field set to `true`
     * and the number of seconds the verdict stays valid.
     *
     * If the token is invalid, the API returns a response with the `success` field set to `false`.
     */
    @Throws(AttestationException::class)
    suspend fun runAttestationCheckIfNeeded()
}
