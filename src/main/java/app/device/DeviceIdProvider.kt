/*
 * Supplies a device identifier that is computed at most once per instance, guarded by a private
 * lock, and kept in the given preferences for reuse.
 */
package app.device

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import app.deviceinfo.DeviceIdProvider as AndroidDeviceIdProvider
import java.util.UUID

internal class DeviceIdProvider(
    private val appContext: Context,
    private val store: SharedPreferences
) : AndroidDeviceIdProvider {

    companion object {
        const val PREFS = "DeviceInfo.NAME_SHARED_PREFS"
        private const val KEY_DEVICE_ID = "DeviceInfo.KEY_DEVICE_ID"
    }

    private val prefsMutex = Any()

    // Read once from the store; otherwise falls back to ANDROID_ID or a random UUID and persists it.
    override val deviceId: String by lazy(lock = prefsMutex) {
        // An empty stored value counts as absent; the also block binds only to the fallback
        // expression, so only a newly chosen id is written, synchronously via commit.
        store.getString(KEY_DEVICE_ID, null).takeUnless { it.isNullOrEmpty() }
            ?: (Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: UUID.randomUUID().toString())
            .also { store.edit().putString(KEY_DEVICE_ID, it).commit() }
    }
}
