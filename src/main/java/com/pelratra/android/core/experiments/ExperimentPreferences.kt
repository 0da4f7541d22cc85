/*
 * Persists client experiment state in one private SharedPreferences file: the assigned value set,
 * the version id that produced it, a one-shot workaround flag, and a timestamp per pool stored
 * under the pool name itself as key. Missing values read back as empty or null. Every write uses
 * apply(), so it is visible in memory at once and flushed to disk asynchronously.
 */
package com.pelratra.android.core.experiments

import android.content.Context
import android.content.SharedPreferences

class ExperimentPreferences(private val context: Context) : ExperimentPreferencesStore {
    /**
     * Opened lazily, so the Context is not touched until the first read or write.
     */
    private val preferences: SharedPreferences by lazy { context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE) }

    override fun getAndSetClientExperimentWorkaroundFlag(): Boolean {
        // Returns the value seen before setting it, so only the first call on a fresh store
        // returns false and every later call returns true.
        val alreadyDone = preferences.getBoolean(KEY_WORKAROUND_FLAG, false)
        if (!alreadyDone) {
            val editPreferences = preferences.edit()
            editPreferences.putBoolean(KEY_WORKAROUND_FLAG, true)
            editPreferences.apply()
        }

        return alreadyDone
    }

    override fun getClientExperimentAssignmentValues(): Set<String> {
        return preferences.getStringSet(KEY_CLIENT_EXPERIMENT_VALUES, emptySet()) ?: emptySet()
    }

    override fun getClientExperimentAssignmentVersionId(): String {
        return preferences.getString(KEY_CLIENT_EXPERIMENTS_VERSION_ID, null) ?: ""
    }

    override fun getPoolExperimentAssignmentTimestamp(poolName: String): Long? {
        // 0 doubles as the missing marker, so a stored timestamp of 0 also reads back as null.
        val poolTimestamp = preferences.getLong(poolName, 0L)
        return if (poolTimestamp == 0L) null else poolTimestamp
    }

    override fun setClientExperimentAssignmentValues(values: Set<String>) {
        val editPreferences = preferences.edit()
        editPreferences.putStringSet(KEY_CLIENT_EXPERIMENT_VALUES, values)
        editPreferences.apply()
    }

    override fun setClientExperimentAssignmentVersionId(versionId: String) {
        val editPreferences = preferences.edit()
        editPreferences.putString(KEY_CLIENT_EXPERIMENTS_VERSION_ID, versionId)
        editPreferences.apply()
    }

    override fun setPoolExperimentAssignmentTimestamp(poolName: String, timestamp: Long) {
        val editPreferences = preferences.edit()
        editPreferences.putLong(poolName, timestamp)
        editPreferences.apply()
    }

    companion object {
        const val PREFERENCES_NAME = "CLIENT_EXPERIMENT_PREFERENCES"
        const val KEY_WORKAROUND_FLAG = "KEY_WORKAROUND_FLAG"
        const val KEY_CLIENT_EXPERIMENT_VALUES = "KEY_CLIENT_EXPERIMENT_VALUES"
        const val KEY_CLIENT_EXPERIMENTS_VERSION_ID = "KEY_CLIENT_EXPERIMENTS_VERSION_ID"
    }
}
