/*
 * Sends the user's consent choices to the backend in the background and then brings local consent
 * into line with the server's answer. doWork turns the four boolean inputs into a list of accepted
 * categories and records it through the injected consent API. It then compares the returned flags
 * and categories with the stored ones and writes back whichever differ. If either one changed, it
 * refreshes the attribution and analytics trackers and logs an error with both old and new values.
 */
package com.pelratra.android.mivatro.business

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.pelratra.android.AttributionManager
import com.pelratra.android.common.data.legal.ConsentCategory as MivaTroCategory
import com.pelratra.android.common.data.legal.MivaTroSettings
import com.pelratra.android.common.data.legal.MivaTroStorage
import com.pelratra.android.core.analytics.FirebaseAnalyticsTracker
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.android.preferences.SettingsEditor
import cookiebanner.api.ConsentApi
import app.legal.consent.ConsentCategory
import app.legal.consent.MivaTroRecordRequest
import app.legal.consent.MivaTroStatusResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Records the user consent decisions on the backend.
 */
class MivaTroRecordingWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    /**
     * These are resolved lazily through Koin on first access, so nothing is looked up until doWork
     * runs.
     */
    private val mivaTroRecordingService by inject<ConsentApi>()
    private val applicationSettingsRepository by inject<SettingsEditor>()
    private val attributionManager by inject<AttributionManager>()
    private val firebaseAnalyticsTracker by inject<FirebaseAnalyticsTracker>()
    private val mivaTroStorage by inject<MivaTroStorage>()
    private val mivaTroSettings by inject<MivaTroSettings>()

    private fun getMivaTroRecordRequest(inputData: Data): MivaTroRecordRequest {
        // A missing key reads as false, so empty input yields an empty list. For example,
        // essential=true and analytics=true with the other two keys absent gives [Essential,
        // Analytics].
        val acceptedCategories = listOfNotNull(
            ConsentCategory.Essential.takeIf { inputData.getBoolean(DATA_ESSENTIAL, false) },
            ConsentCategory.Functional.takeIf { inputData.getBoolean(DATA_FUNCTIONAL, false) },
            ConsentCategory.Analytics.takeIf { inputData.getBoolean(DATA_ANALYTICS, false) },
            ConsentCategory.Marketing.takeIf { inputData.getBoolean(DATA_MARKETING, false) },
        )

        return MivaTroRecordRequest(acceptedCategories)
    }

    /**
     * Compares with equals and runs updateAction only when the values differ. The returned flag
     * tells the caller whether a write happened.
     */
    private fun <T> runIfChanged(previousValue: T, newValue: T, updateAction: () -> Unit): Boolean {
        return if (previousValue != newValue) {
            updateAction()
            true
        } else {
            false
        }
    }

    /**
     * Converts the API category type to the local type. Collecting into a set drops duplicates.
     */
    private fun Collection<ConsentCategory>.toMivaTroCategories(): Set<MivaTroCategory> {
        return mapNotNull { category ->
            when (category) {
                ConsentCategory.Essential -> MivaTroCategory.Essential
                ConsentCategory.Functional -> MivaTroCategory.Functional
                ConsentCategory.Analytics -> MivaTroCategory.Analytics
                ConsentCategory.Marketing -> MivaTroCategory.Marketing
            }
        }.toSet()
    }

    private fun updateLocalConsentIfNeeded(consentResponse: MivaTroStatusResponse) {
        // local flags and the flags returned by the server
        val previousMivaTroFlags = mivaTroSettings.getMivaTroFlags()
        val newMivaTroFlags = consentResponse.flags

        // local categories and the categories returned by the server
        val previousConsentedCategories = mivaTroStorage.consentedCategories
        val newConsentedCategories = consentResponse.acceptedCategories.toMivaTroCategories()

        // update the local consent where it differs from the server consent
        val needsToUpdate = runIfChanged(
            previousMivaTroFlags,
            newMivaTroFlags,
        ) { applicationSettingsRepository.setMivaTroFlags(newMivaTroFlags) } or
                // The non-short-circuit or evaluates both calls. So the categories are still
                // compared and written even when the flags already differed.
                runIfChanged(
                    previousConsentedCategories,
                    newConsentedCategories,
                ) { mivaTroStorage.consentedCategories = newConsentedCategories }

        // The trackers are refreshed only after both writes above. The error log is emitted only
        // when at least one value was out of sync.
        if (needsToUpdate) {
            // update the AttributionManager with the new consent
            attributionManager.updateMivaTro()

            // update the FirebaseAnalyticsTracker with the new consent
            firebaseAnalyticsTracker.updateMivaTro()

            // log the error
            AppLog.errorWithExtras("MivaTroRecordingWorker", "Local consent out of sync with server consent") {
                addExtra("previousMivaTroFlags", previousMivaTroFlags)
                addExtra("newMivaTroFlags", newMivaTroFlags)
                addExtra("previousConsentedCategories", previousConsentedCategories)
                addExtra("newConsentedCategories", newConsentedCategories)
            }
        }
    }

    /**
     * An exception from recordConsent is not caught here. It leaves doWork before any local
     * comparison or write takes place.
     */
    override suspend fun doWork(): Result {
        val consentRecordRequest = getMivaTroRecordRequest(inputData)
        val consentResponse = mivaTroRecordingService.recordConsent(consentRecordRequest)

        // ensure that the consent is in sync, if not, update it
        updateLocalConsentIfNeeded(consentResponse)

        // Success is returned whether or not the local consent needed updating.
        return Result.success()
    }

    /**
     * MivaTroRecordingLauncher writes its input data under these same keys. Renaming one on only
     * one side would make getBoolean fall back to false.
     */
    companion object {
        // data keys for the input data
        const val DATA_ESSENTIAL = "essential"
        const val DATA_FUNCTIONAL = "functional"
        const val DATA_ANALYTICS = "analytics"
        const val DATA_MARKETING = "marketing"
    }
}
