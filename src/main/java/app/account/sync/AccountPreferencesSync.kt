package app.account.sync

import account.prefs.AccountPreferencesSyncer
import com.pelratra.android.account.AccountPreferencesBackgroundJob

/**
 * Triggers a fetch of the account preferences when the device is online.
 */
internal class AccountPreferencesSync : AccountPreferencesSyncer {

    /**
     * Adds no logic of its own and forwards straight to the background job.
     */
    override fun fetchAccountPreferencesIfOnline() {
        AccountPreferencesBackgroundJob.fetchAccountPreferencesIfOnline()
    }
}
