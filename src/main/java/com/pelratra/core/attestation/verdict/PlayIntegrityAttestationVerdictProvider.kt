/*
 * Requests a Play Integrity token on the io dispatcher, using the attestation challenge from
 * settings as the nonce, and returns the token string.
 */
package com.pelratra.core.attestation.verdict

import android.content.Context
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest

class PlayIntegrityAttestationVerdictProvider(
    private val context: Context,
    private val coreSettings: SettingsReader,
    private val dispatchers: CoroutineDispatchers
) : AttestationVerdictProvider {

    override suspend fun requestVerdict(): String? = withContext(dispatchers.io) {
        // With no challenge in settings, no integrity request is made and the result is null.
        val nonce = coreSettings.attestationChallenge ?: return@withContext null
        val request = IntegrityTokenRequest.builder()
            .setNonce(nonce)
            .build()
        // Blocks until the integrity token task completes
        val response = Tasks.await(IntegrityManagerFactory.create(context).requestIntegrityToken(request))
        // If the task fails, Tasks.await throws an ExecutionException rather than returning, so
        // the failure reaches the caller instead of producing null.
        return@withContext response.token()
    }
}
