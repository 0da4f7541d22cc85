/*
 * Persists one Instant as epoch milliseconds in SharedPreferences, and each read and write runs on
 * the io dispatcher. A missing key reads back as -1, and reads turn that into null. So a stored
 * Instant.ofEpochMilli(-1) also reads as null.
 */
package com.pelratra.core.attestation.store

import android.content.SharedPreferences
import androidx.core.content.edit
import com.pelratra.core.coroutines.CoroutineDispatchers
import java.time.Instant
import kotlinx.coroutines.withContext

class SharedPrefsDeviceAttestationStore(
    private val sharedPrefs: SharedPreferences,
    private val dispatchers: CoroutineDispatchers
) : DeviceAttestationStore {

    companion object {
        const val TIMESTAMP_NOT_EXISTS_VALUE = -1L
        const val SHARED_PREFS_NAME = "DeviceAttestation"
        const val TIMESTAMP_KEY = "$SHARED_PREFS_NAME.TIMESTAMP_KEY"
    }

    override suspend fun getValidUntilTime(): Instant? = withContext(dispatchers.io) {
        val timestamp = sharedPrefs.getLong(TIMESTAMP_KEY, TIMESTAMP_NOT_EXISTS_VALUE)
        if (timestamp == TIMESTAMP_NOT_EXISTS_VALUE) {
            return@withContext null
        }
        return@withContext Instant.ofEpochMilli(timestamp)
    }

    override suspend fun putValidUntilTime(instant: Instant) = withContext(dispatchers.io) {
        // commit = true writes synchronously on the io thread, so the value is persisted when the
        // call returns. toEpochMilli throws ArithmeticException for instants outside the long
        // millisecond range.
        sharedPrefs.edit(commit = true) {
            putLong(TIMESTAMP_KEY, instant.toEpochMilli())
        }
    }
}
