/*
 * Fetches a Fullstory lease, stores its fields in settings, then sends identity and user variables
 * to Fullstory and either restarts or shuts it down. checkLease runs the whole flow on the IO
 * dispatcher. setUserId reads the stored values back through AppPreferences, so it must run after
 * the settings writes. FullstoryWrapper makes every call to the Fullstory SDK.
 */
package com.pelratra.android.fullstory.data

import app.fullstory.FullstoryLeaseApi
import app.preferences.AppPreferences
import app.serverconfig.ServerInfo
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.awaitSingleOrNull
import java.util.Locale

class FullstoryRepositoryImpl(
    private val fullstoryWrapper: FullstoryWrapper,
    private val fullStoryLeaseApi: FullstoryLeaseApi,
    private val loginController: LoginManager,
    private val dispatchers: CoroutineDispatchers,
    private val applicationSettings: AppPreferences,
    private val applicationSettingsRepository: SettingsEditor,
    private val environmentSettingsProvider: ServerInfo,
) : FullstoryRepository {

    private fun setUserId() {
        // A missing unique id is sent to identify as an empty string rather than skipped.
        fullstoryWrapper.identify(applicationSettings.lastFullstoryUniqueId.orEmpty())

        // Null settings become empty strings. The sign-in flag is sent as "true" or "false", and
        // the locale as text such as en_US.
        val userVars: Map<String, Any> = mapOf(
            "obfuscatedUserId" to applicationSettings.lastFullstoryObfuscatedUserId.orEmpty(),
            "ach_str" to applicationSettings.lastFullstoryAcquisitionChannel.orEmpty(),
            "isUserLoggedIn_str" to loginController.isUserSignedIn().toString(),
            "locale_str" to Locale.getDefault().toString(),
            "affiliate_str" to AffiliateConfig.AFFILIATE,
            "affiliateSkin_str" to environmentSettingsProvider.brand,
            "xp_str" to applicationSettings.lastFullstoryExperiments.orEmpty(),
        )

        fullstoryWrapper.setUserVars(userVars)
    }

    override suspend fun checkLease() {
        withContext(dispatchers.io) {
            // A thrown error becomes a failed result rather than escaping checkLease. An empty
            // response also gives null.
            val leaseResult = suspendRunCatching {
                fullStoryLeaseApi.getLease().awaitSingleOrNull()
            }

            leaseResult.onFailure { error ->
                AppLog.error(TAG, "Failed to get Fullstory lease", error)
            }

            // On failure lease is null, so each setter below stores null and clears the fields
            // from an earlier lease.
            val lease = leaseResult.getOrNull()

            applicationSettingsRepository.setLastFullstoryUniqueId(lease?.uniqueId)
            applicationSettingsRepository.setLastFullstoryObfuscatedUserId(lease?.obfuscatedUserId)
            applicationSettingsRepository.setLastFullstoryAcquisitionChannel(lease?.acquisitionChannel)
            applicationSettingsRepository.setLastFullstoryExperiments(lease?.experiment)

            AppLog.setRemoteCustomKey(KEY_KAYAKLOG_OBFUSCATED_USER_ID, lease?.obfuscatedUserId)

            // Runs even without a lease, so the cleared fields go out as empty strings.
            setUserId()

            // restart returns Unit, so the elvis branch runs only when lease is null. A lease
            // restarts recording, and no lease shuts it down.
            lease?.let {
                fullstoryWrapper.restart()
            } ?: fullstoryWrapper.shutdown()
        }
    }

    companion object {

        private const val TAG = "Fullstory"

        private const val KEY_KAYAKLOG_OBFUSCATED_USER_ID = "fullstory_obfuscated_user_id"
    }
}
