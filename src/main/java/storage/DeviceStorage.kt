/*
 * Implements the login session store on a private SharedPreferences file. The user state and the
 * last login info are kept as Gson JSON strings, while the event invoker string and the recovery
 * flag are stored as they are. Every read decodes again from preferences. Writes use apply, so the
 * change is visible at once in memory and written to disk asynchronously.
 */
package storage

import android.content.Context
import com.google.gson.Gson
import com.pelratra.android.core.user.login.LastLoginInfo
import com.pelratra.android.core.user.login.LoginSessionStore
import user.UserState

/**
 * The login session kept on the device, in a private shared preferences file.
 */
class DeviceStorage(context: Context) : LoginSessionStore {

    private val preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * Setting null stores a null string, which putString treats as removing the key, so the getter
     * then returns null.
     */
    override var user: UserState?
        get() = preferences.getString(KEY_USER, null)?.let { gson.fromJson(it, UserState::class.java) }
        set(value) = preferences.edit().putString(KEY_USER, value?.let { gson.toJson(it) }).apply()

    override var lastLoginInfo: LastLoginInfo?
        get() = preferences.getString(KEY_LAST_LOGIN_INFO, null)?.let { gson.fromJson(it, LastLoginInfo::class.java) }
        set(value) = preferences.edit().putString(KEY_LAST_LOGIN_INFO, value?.let { gson.toJson(it) }).apply()

    override var eventInvoker: String?
        get() = preferences.getString(KEY_EVENT_INVOKER, null)
        set(value) = preferences.edit().putString(KEY_EVENT_INVOKER, value).apply()

    /**
     * Reads false when the key was never written.
     */
    override var isLoginTypeDisabledRecoveryActive: Boolean
        get() = preferences.getBoolean(KEY_LOGIN_TYPE_DISABLED_RECOVERY, false)
        set(value) = preferences.edit().putBoolean(KEY_LOGIN_TYPE_DISABLED_RECOVERY, value).apply()

    companion object {
        private const val PREFS = "DeviceStorage"
        private const val KEY_USER = "DeviceStorage.KEY_USER"
        private const val KEY_LAST_LOGIN_INFO = "DeviceStorage.KEY_LAST_LOGIN_INFO"
        private const val KEY_EVENT_INVOKER = "DeviceStorage.KEY_EVENT_INVOKER"
        private const val KEY_LOGIN_TYPE_DISABLED_RECOVERY = "DeviceStorage.KEY_LOGIN_TYPE_DISABLED_RECOVERY"
    }
}
