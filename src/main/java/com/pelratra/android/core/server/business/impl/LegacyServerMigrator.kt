/*
 * Migrates a server selection saved in the SERVERS_PREFERENCES shared preferences into one
 * ServerOption, delivered through a Maybe. The selected server, two JSON server lists and an
 * external auth host are read with Gson. Only a selected server whose type is PRODUCTION is
 * migrated. A business selection becomes an enterprise option when an external host is stored;
 * otherwise it is paired with a regular-list entry of the same country. A non-business selection
 * looks up its business host in the business list. When no option can be built the Maybe completes
 * empty.
 */
package com.pelratra.android.core.server.business.impl

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.pelratra.android.core.server.model.business.ServerOption
import io.reactivex.rxjava3.core.Maybe
import schedulers.SchedulersProvider
import app.server.ServerMigrator
import kotlin.reflect.KClass

internal class LegacyServerMigrator(
    private val context: Context,
    private val schedulersProvider: SchedulersProvider,
) : ServerMigrator {

    companion object {
        private const val LEGACY_PREFERENCES = "SERVERS_PREFERENCES"
        private const val KEY_SERVER = "KEY_SELECTED_SERVER"
        private const val KEY_SERVER_LIST = "KEY_PROD_SERVER_LIST"
        private const val KEY_K4B_SERVER_LIST = "KEY_K4B_PROD_SERVER_LIST"
        private const val KEY_EXTERNAL_AUTH_SERVER = "EXTERNAL_AUTH_SERVER_HOST"
    }

    private fun generateServerOptionFromLegacy(): ServerOption? {
        val sharedPreferences = context.getSharedPreferences(LEGACY_PREFERENCES, 0)
        val gson = Gson()

        // A stored server whose serverType is not exactly PRODUCTION is dropped here, which makes
        // the whole migration return null.
        val selectedServer =
            sharedPreferences.read(gson, KEY_SERVER, LegacyServer::class)?.takeIf { it.isProduction }
        val serverList = sharedPreferences.readList<LegacyServerOption>(gson, KEY_SERVER_LIST)
        val k4bServerList = sharedPreferences.readList<LegacyServerOption>(gson, KEY_K4B_SERVER_LIST)
        val externalAuthHost = sharedPreferences.getString(KEY_EXTERNAL_AUTH_SERVER, null)

        return when {
            selectedServer == null -> null

            // Only this branch lowercases the country code, so "FR" becomes "fr"; the other
            // branches keep the stored casing.
            selectedServer.isBusiness && externalAuthHost != null -> {
                ServerOption.EnterpriseBusiness(
                    countryCode = selectedServer.countryCode.lowercase(),
                    name = selectedServer.name,
                    host = externalAuthHost,
                )
            }

            // Business server without an external auth host: look it up in the regular server list
            selectedServer.isBusiness -> {
                // Country codes are compared ignoring case, and the first match wins; with no
                // match the function itself returns null instead of building a partial option.
                val matchedLegacy = serverList.firstOrNull { regularServer ->
                    regularServer.countryCode.equals(selectedServer.countryCode, ignoreCase = true)
                } ?: return null
                // Here the personal host comes from the matched list entry, while the business host
                // keeps the selected server's domain.
                ServerOption.Regular(
                    countryCode = selectedServer.countryCode,
                    name = matchedLegacy.name,
                    personalHost = matchedLegacy.domain,
                    businessHost = selectedServer.domain,
                    isProduction = true,
                )
            }

            else -> {
                // The business host stays null when no entry in the business list matches the
                // country code.
                val regular = k4bServerList.firstOrNull { k4bServer ->
                    k4bServer.countryCode.equals(selectedServer.countryCode, ignoreCase = true)
                }
                // Personal host and name come from the selected server, and only the business host
                // comes from the business list.
                ServerOption.Regular(
                    countryCode = selectedServer.countryCode,
                    name = selectedServer.name,
                    personalHost = selectedServer.domain,
                    businessHost = regular?.domain,
                    isProduction = true,
                )
            }
        }
    }

    private inline fun <T : Any> SharedPreferences.read(gson: Gson, key: String, type: KClass<T>): T? {
        return getString(key, null)
            ?.takeUnless { it.isBlank() }
            ?.let { jsonServer ->
                gson.fromJson(jsonServer, type.java)
            }
    }

    private inline fun <reified T> SharedPreferences.readList(
        gson: Gson,
        key: String,
    ): List<T> {
        // A missing or blank entry gives an empty list, and so does a null result from Gson, so
        // callers never receive null.
        val jsonServerList = getString(key, null)?.takeUnless { it.isBlank() } ?: return emptyList()
        return gson.fromJson<List<T>>(jsonServerList, object : TypeToken<List<T>>() {}.type) ?: emptyList()
    }

    override fun tryToMigrateServerFromSharedPreferences(): Maybe<List<ServerOption>> {
        // Deferring means the preferences are read again on each subscription, not when this
        // method is called; a null from the callable completes the Maybe empty, and map wraps a
        // found option in a one-element list.
        return Maybe
            .defer {
                Maybe
                    .fromCallable(::generateServerOptionFromLegacy)
                    .subscribeOn(schedulersProvider.io())
                    .map { listOf(it) }
            }
    }

    data class LegacyServer(
        @SerializedName("countryCode")
        val countryCode: String = "",
        @SerializedName("countryName")
        val name: String = "",
        @SerializedName("domain")
        val domain: String = "",
        @SerializedName("serverType")
        private val serverType: String = "",
    ) {
        /**
         * Exact, case-sensitive comparison, so "production" does not count.
         */
        val isProduction: Boolean
            get() = serverType == "PRODUCTION"

        /**
         * Substring test on the domain, so "business.example.com" and "mybusiness.com" both count
         * as business servers.
         */
        val isBusiness: Boolean
            get() = domain.contains("business")
    }

    data class LegacyServerOption(
        @SerializedName("fullDomainName")
        private val fullDomainName: String = "",
        @SerializedName("countryName")
        val name: String = "",
        @SerializedName("countryCode")
        val countryCode: String = "",
    ) {

        val domain: String
            get() = if (fullDomainName.contains("http") || fullDomainName.contains("https")) {
                Uri.parse(fullDomainName).host!!
            } else {
                fullDomainName
            }
    }
}
