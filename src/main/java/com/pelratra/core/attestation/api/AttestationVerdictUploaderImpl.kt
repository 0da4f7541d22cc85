/*
 * Sends a verdict string to DeviceCheckApi on the IO dispatcher, together with the device id from
 * settings and a fixed provider name, and turns the response into an expiry instant.
 */
package com.pelratra.core.attestation.api

import com.pelratra.android.preferences.SettingsReader
import com.pelratra.core.coroutines.CoroutineDispatchers
import java.time.Instant
import kotlinx.coroutines.withContext

internal class AttestationVerdictUploaderImpl(
    private val coreSettings: SettingsReader,
    private val api: DeviceCheckApi,
    private val dispatchers: CoroutineDispatchers,
) : AttestationVerdictUploader {

    override suspend fun uploadVerdict(verdict: String): Instant? = withContext(dispatchers.io) {
        val request = DeviceCheckRequest(
            deviceId = coreSettings.deviceId,
            securityToken = verdict,
            attestationProvider = ATTESTATION_PROVIDER_NAME,
        )
        api.deviceCheck(request).toDomainOrNull()
    }

    private fun DeviceCheckResponse.toDomainOrNull(): Instant? {
        // A success that is null or false, or a missing lifetime, gives null; success true with
        // 3600 gives the current time plus one hour, counted from when the response is handled
        // here.
        return if (success == true && validUntilSeconds != null) {
            Instant.now().plusSeconds(validUntilSeconds)
        } else null
    }

    companion object {
        const val ATTESTATION_PROVIDER_NAME = "playIntegrity"
    }
}
