/*
 * Declares one no-argument, no-result operation for fetching account preferences.
 */
package account.prefs

interface AccountPreferencesSyncer {
    fun fetchAccountPreferencesIfOnline()
}
