/*
 * Declares one suspending call that yields a verdict string or null.
 */
package com.pelratra.core.attestation.verdict

interface AttestationVerdictProvider {
    suspend fun requestVerdict(): String?
}
