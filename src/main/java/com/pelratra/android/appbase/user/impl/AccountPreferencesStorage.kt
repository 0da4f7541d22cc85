/*
 * Assigns each experiment name a sign-in type that stays fixed once chosen, and keeps it in
 * private shared preferences. The constructor reads and then sets a launch flag, and
 * getUserTypeForXP uses that snapshot to classify names it has not seen before. clear forgets all
 * classifications but keeps the launch flag.
 */
package com.pelratra.android.appbase.user.impl

import android.content.Context
import android.content.SharedPreferences
import app.user.account.AccountStorage
import com.pelratra.android.core.net.set
import user.SignInType

class AccountPreferencesStorage(context: Context) : AccountStorage {

    private val accountStorage: SharedPreferences =
        context.getSharedPreferences(NAME_PREFERENCES, Context.MODE_PRIVATE)
    /**
     * Taken once per instance in init, so it stays the same for every call on this object.
     */
    private val isRepeatedAppLaunch: Boolean

    override fun getUserTypeForXP(xpName: String): SignInType {
        // The new set is checked first, so a name stored as new stays NEW on later launches; e.g.
        // "a" seen on the first launch keeps NEW, while an unseen "b" on the second launch gets
        // REPEAT.
        val usersNew = accountStorage.getStringSet(KEY_XP_USER_TYPE_NEW, emptySet())!!
        return if (usersNew.contains(xpName)) SignInType.NEW
        else {
            val usersRepeated = accountStorage.getStringSet(KEY_XP_USER_TYPE_REPEATED, emptySet())!!
            if (usersRepeated.contains(xpName)) SignInType.REPEAT
            else if (isRepeatedAppLaunch) {
                // Copied into a mutable set because the set returned by getStringSet must not be
                // modified in place.
                val value = accountStorage.getStringSet(KEY_XP_USER_TYPE_REPEATED, null).orEmpty()
                    .toMutableSet()
                value.run {
                    add(xpName)
                    accountStorage.run { set(KEY_XP_USER_TYPE_REPEATED, value) }
                }
                SignInType.REPEAT
            } else {
                val value = accountStorage.getStringSet(KEY_XP_USER_TYPE_NEW, null).orEmpty()
                    .toMutableSet()
                value.run {
                    add(xpName)
                    accountStorage.run { set(KEY_XP_USER_TYPE_NEW, value) }
                }
                SignInType.NEW
            }
        }
    }

    /**
     * The launch flag is left in place, so names looked up after clearing are classified again
     * from this instance's launch snapshot.
     */
    override fun clear() {
        accountStorage.edit().run {
            remove(KEY_XP_USER_TYPE_NEW)
            remove(KEY_XP_USER_TYPE_REPEATED)
            apply()
        }
    }

    init {
        // Read the flag before setting it, so only launches after the first one count as repeated
        accountStorage.run {
            isRepeatedAppLaunch = getBoolean(KEY_REPEATED_APP_LAUNCH, false)
            edit().run {
                putBoolean(KEY_REPEATED_APP_LAUNCH, true)
                apply()
            }
        }
    }

    companion object {
        private const val NAME_PREFERENCES = "HomeAirportStorage.NAME_PREFERENCES"
        private const val KEY_REPEATED_APP_LAUNCH = "AccountPreferencesStorage.KEY_REPEATED_APP_LAUNCH"
        private const val KEY_XP_USER_TYPE_NEW = "AccountPreferencesStorage.KEY_XP_USER_TYPE_NEW"
        private const val KEY_XP_USER_TYPE_REPEATED = "AccountPreferencesStorage.KEY_XP_USER_TYPE_REPEATED"
    }
}
