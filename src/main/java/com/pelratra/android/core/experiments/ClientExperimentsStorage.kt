package com.pelratra.android.core.experiments

import android.content.Context
import android.content.SharedPreferences
import app.mime.ImageFileStorage
import com.google.gson.GsonBuilder
import com.pelratra.android.core.io.StreamUtils
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.preferences.SettingsReader
import org.koin.java.KoinJavaComponent

/**
 * Reads and writes the client experiments response and keeps it in memory.
 * When nothing is in memory, the response is read from the file written for the current
 * app version, and otherwise from the bundled asset file.
 *
 * @param context used to read the assets and the shared prefs with.
 */
class ClientExperimentsStorage(private val context: Context) : ClientExperimentsResponseHolder {

    companion object {
        const val ASSET_FILE_NAME = "client_experiments.json"

        private const val FILE_NAME = "client_experiments"

        //this file contains what version of the clientExperiments file we have on the device.
        private const val PREFERENCES_NAME = "CLIENT_EXPERIMENTS_FILE_PREFERENCES"
        private const val KEY_FILE_VERSION = "KEY_CLIENT_EXPERIMENT_FILE_VERSION"
    }

    /**
     * Read once at construction; used to tie the saved file to this app version.
     */
    private val appVersion = (KoinJavaComponent.get(SettingsReader::class.java) as SettingsReader).versionCode
    private var inMemoryResponse: ClientExperimentsResponse? = null

    private fun readFromAssets(): ClientExperimentsResponse? {
        return try {
            context.assets.open(ASSET_FILE_NAME).use { stream ->
                val jsonString = StreamUtils.convertStreamToString(stream)
                GsonBuilder().create().fromJson(jsonString, ClientExperimentsResponse::class.java)
            }
        } catch (e: Exception) {
            // A missing or unparsable asset yields null rather than an exception.
            AppLog.error(null, null, e)
            null
        }
    }

    private fun readFromFileForCurrentAppVersion(): ClientExperimentsResponse? {
        // After an app update the stored version differs, so the saved file is ignored and the
        // bundled asset is used instead.
        return if (fileVersion == appVersion) {
            ImageFileStorage.readObjectFromFile(
                    FILE_NAME,
                    GsonBuilder().create(),
                    ClientExperimentsResponse::class.java)
        } else {
            null
        }
    }

    override var clientExperimentsResponse: ClientExperimentsResponse?
        get() {
            // Whatever source answers is cached, including the asset. A null result is not cached,
            // so the file and asset are read again next time.
            return (inMemoryResponse
                    ?: readFromFileForCurrentAppVersion()
                    ?: readFromAssets()).also { inMemoryResponse = it }
        }
        set(value) {
            inMemoryResponse = value
            // Also called with null. fileVersion changes only when the write succeeds, so a failed
            // write leaves the previous version mark.
            writeToFile(value)
        }

    internal fun writeToFile(response: ClientExperimentsResponse?) {
        if (ImageFileStorage.write(response, FILE_NAME)) {
            fileVersion = appVersion
        }
    }

    private fun getPreferences(): SharedPreferences {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    private var fileVersion: Int
        get() = getPreferences().getInt(KEY_FILE_VERSION, 0)
        set(value) {
            getPreferences()
                    .edit()
                    .putInt(KEY_FILE_VERSION, value)
                    .apply()
        }

}
