/*
 * Declares suspending read and write of one optional stored Instant.
 */
package com.pelratra.core.attestation.store

import java.time.Instant

interface DeviceAttestationStore {
    suspend fun getValidUntilTime(): Instant?
    suspend fun putValidUntilTime(instant: Instant)
}
