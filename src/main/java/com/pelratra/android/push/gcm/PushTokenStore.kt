package com.pelratra.android.push.gcm

import android.content.Context

/**
 * Keeps the push registration token in the app's shared preferences.
 */
object PushTokenStore {
    private const val PREFS_NAME = "push_token_store"
    private const val KEY_REGISTRATION_TOKEN = "registration_token"

    @JvmStatic
    fun setRegistrationToken(context: Context, token: String) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_REGISTRATION_TOKEN, token).apply()
    }
}
