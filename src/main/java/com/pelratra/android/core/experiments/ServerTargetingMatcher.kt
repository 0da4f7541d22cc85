/*
 * Matches experiment targeting against the selected server's country code, which is read fresh on
 * each call.
 */
package com.pelratra.android.core.experiments

import app.server.ServerConfigProvider

class ServerTargetingMatcher(private val serverMonitor: ServerConfigProvider) : TargetingMatcher() {

    private val cc
        get() = serverMonitor.selectedServer().countryCode

    override fun matches(xpName: String, targetingString: String): Boolean {
        // With no cc value there is no restriction, so the experiment matches.
        val ccQueryValue = getTargetingValue("cc", targetingString) ?: return true
        val cleanValue = ccQueryValue.filterNot { it.isWhitespace() }.toString()
        val definedCcs = cleanValue.split(",")
        val currentCc = cc.lowercase()

        val targeted = definedCcs.filterNot { it.startsWith("-") }.map { it.lowercase() }
        if (targeted.contains(currentCc)) {
            return true
        }

        val excluded = definedCcs.filter { it.startsWith("-") }.map { it.removePrefix("-").lowercase() }
        // Example: "us,-fr" matches only us; "-fr" matches every country but fr; once any positive
        // entry exists, unlisted countries fail.
        return !excluded.contains(currentCc) && targeted.isEmpty()
    }
}
