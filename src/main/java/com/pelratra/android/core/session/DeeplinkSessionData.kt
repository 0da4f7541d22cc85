/*
 * Holds what a deeplink yields as one immutable record: attribution and placement values, device
 * and analytics identifiers, click identifiers per ad network, the full deeplink text and encoded
 * id fields.
 */
package com.pelratra.android.core.session

/**
 * Every property is nullable and defaults to null, so callers pass only what they found by name
 * and null means absent; data class gives equality and copy().
 */
@Suppress("SpellCheckingInspection")
data class DeeplinkSessionData(
        val affiliate: String? = null,
        val placement: String? = null,
        val adjustTracker: String? = null,
        val emailXP: String? = null,
        val advertisingId: String? = null,
        val dataSharingOptOut: Boolean? = null,
        val firebaseAnalyticsInstanceId: String? = null,
        val firebaseAnalyticsSessionId: String? = null,
        val adid: String? = null,

        // Google Ads Tracking
        val gclid: String? = null,
        val wbraid: String? = null,
        val gbraid: String? = null,
        // Bing Ads Tracking
        val msclkid: String? = null,
        // Yandex Ads Tracking
        val yclid: String? = null,
        // Facebook Ads Tracking
        val fbclid: String? = null,

        val vmcid: String? = null,
        val napm: String? = null,
        // This is the full text of the deeplink
        val deeplinkUrl: String? = null,

        val encPid: String? = null,
        val encEid: String? = null,
        val encLid: String? = null,
        val encCid: String? = null,
        val encoder: String? = null)
