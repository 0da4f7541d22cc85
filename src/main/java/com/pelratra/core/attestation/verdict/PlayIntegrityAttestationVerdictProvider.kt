package com.pelratra.core.attestation.verdict

import android.content.Context
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import l5.m_2
import r5.b_2
import r5.d_2

class PlayIntegrityAttestationVerdictProvider(
    private val context: Context,
    private val coreSettings: SettingsReader,
    private val dispatchers: CoroutineDispatchers
) : AttestationVerdictProvider {

    /**
     * Runs on the IO dispatcher because the call below blocks the thread.
     */
    override suspend fun requestVerdict(): String? = withContext(dispatchers.io) {
        // With no challenge in settings, no request is sent and the result is null.
        val nonce = coreSettings.attestationChallenge ?: return@withContext null
        val request = d_2.a()
            .b(nonce)
            .a()
        // Blocks until the integrity token task completes
        val response = m_2.a(b_2.a(context).a(request))
        return@withContext response.a()
    }
}
