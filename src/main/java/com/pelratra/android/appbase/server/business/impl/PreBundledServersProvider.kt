/*
 * Loads a server list and per-host server configs from JSON files bundled as app assets, parsing
 * them with the injected Gson. Config lookup runs synchronously on the caller's thread, while the
 * server list is read lazily on the IO scheduler inside a traced Maybe. A missing, blank or
 * unparsable asset yields an empty map or an empty Maybe rather than an error.
 */
package com.pelratra.android.appbase.server.business.impl

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.util.AppLog
import io.reactivex.rxjava3.core.Maybe
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicReference
import remoteconfig.RemoteCompactServerConfig
import remoteconfig.RemoteServer
import remoteconfig.ServerConfigsPayload
import schedulers.SchedulersProvider
import app.server.ServerConfigRepository
import app.tracing.endTrace

internal class PreBundledServersProvider(
    private val context: Context,
    private val schedulersProvider: SchedulersProvider,
    private val gson: Gson,
) : ServerConfigRepository {

    override fun listServerConfigs(): Map<String, RemoteCompactServerConfig> {
        // A missing or blank asset gives null, so the elvis returns an empty map without parsing.
        return readRawContentsOfAsset(SERVER_CONFIGS_ASSET_FILE_NAME)?.let { readServerConfigs(it) } ?: emptyMap()
    }

    override fun listServers(): Maybe<List<RemoteServer>> {
        // Carries the trace handle from doOnSubscribe to doFinally; every subscription to the
        // returned Maybe shares it.
        val startTraceRef: AtomicReference<Any?> = AtomicReference()
        // A null result from the callable makes the Maybe complete empty instead of emitting.
        return Maybe.fromCallable<String> { readRawContentsOfAsset(ASSET_FILE_NAME) }
            .doOnSubscribe(StartTraceConsumer(startTraceRef))
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.io())
            .flatMap { Maybe.fromCallable<List<RemoteServer>> { readServers(it) } }
            .doFinally {
                startTraceRef.get()?.let { trace ->
                    endTrace(trace)
                    // Clearing lets a later subscription start a new trace through the
                    // compareAndSet in StartTraceConsumer.
                    startTraceRef.set(null)
                }
            }
    }

    // Returns null when the asset is missing or its contents are blank.
    private fun readRawContentsOfAsset(assetName: String): String? =
        try {
            context.assets
                .open(assetName)
                .reader()
                .use { it.readText() }
                .takeIf { it.isNotBlank() }
        } catch (ignore: FileNotFoundException) {
            null
        }

    private fun readServerConfigs(json: String): Map<String, RemoteCompactServerConfig> {
        return try {
            gson.fromJson(json, ServerConfigsPayload::class.java)
                .serverConfigs
                .associate { it.hostName to it.serverConfig }
        } catch (ex: JsonSyntaxException) {
            AppLog.error(message = "Invalid compact remote server config dictionary", throwable = ex)
            emptyMap()
        }
    }

    // Returns null when the list is empty or the JSON cannot be parsed.
    private fun readServers(json: String): List<RemoteServer>? {
        return try {
            // An empty "brands" array becomes null, so listServers completes empty.
            gson.fromJson(json, Brands::class.java).servers.takeIf { it.isNotEmpty() }
        } catch (ignore: JsonSyntaxException) {
            null
        }
    }

    data class Brands(
        @SerializedName("brands") val servers: List<RemoteServer> = listOf(),
    )

    companion object {
        private const val ASSET_FILE_NAME = "default_server_list.json"
        private const val SERVER_CONFIGS_ASSET_FILE_NAME = "default_server_configs.json"
    }
}
