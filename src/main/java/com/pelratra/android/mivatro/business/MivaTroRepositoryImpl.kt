/*
 * Records cookie-consent choices. Each of the three grant methods builds a MivaTroStatus and
 * passes it to setStoredConsent. On the IO dispatcher, setStoredConsent writes derived flags to
 * the settings editor and a category set to storage, then calls the recording launcher with the
 * status. Reading goes the other way: getStoredConsent asks the consent API and maps the accepted
 * categories of its response back into a MivaTroStatus.
 */
package com.pelratra.android.mivatro.business

import android.content.Context
import com.pelratra.android.common.data.legal.ConsentCategory
import com.pelratra.android.common.data.legal.MivaTroStorage
import com.pelratra.android.mivatro.model.MivaTroStatus
import com.pelratra.android.preferences.SettingsEditor
import com.pelratra.android.tracking.MivaTroFlags
import com.pelratra.core.coroutines.CoroutineDispatchers
import cookiebanner.api.ConsentApi
import app.legal.consent.ConsentCategory as MivaTroStatusCategory
import app.legal.consent.MivaTroStatusResponse
import kotlinx.coroutines.withContext

internal class MivaTroRepositoryImpl(
    private val dispatchers: CoroutineDispatchers,
    private val mivaTroRecordingService: ConsentApi,
    private val appContext: Context,
    private val mivaTroStorage: MivaTroStorage,
    private val applicationSettingsRepository: SettingsEditor,
    private val mivaTroRecordingWorkerLauncher: MivaTroRecordingLauncher,
) : MivaTroGateway {

    /**
     * Each flag is true only if its category appears in acceptedCategories, so a response with no
     * categories gives an all-false status.
     */
    private fun MivaTroStatusResponse.toStatus(): MivaTroStatus {
        return MivaTroStatus(
            isEssentialGranted = acceptedCategories.contains(MivaTroStatusCategory.Essential),
            isFunctionalGranted = acceptedCategories.contains(MivaTroStatusCategory.Functional),
            isAnalyticsGranted = acceptedCategories.contains(MivaTroStatusCategory.Analytics),
            isMarketingGranted = acceptedCategories.contains(MivaTroStatusCategory.Marketing)
        )
    }

    private fun MivaTroStatus.toMivaTroFlags(): MivaTroFlags {
        return MivaTroFlags(isAnalyticsGranted, isMarketingGranted, isMarketingGranted, isMarketingGranted)
    }

    /**
     * setOfNotNull drops each category whose flag is false, so a status with only essential
     * granted yields the one-element set {Essential}.
     */
    private fun MivaTroStatus.toMivaTroCategories(): Set<ConsentCategory> {
        return setOfNotNull(
            ConsentCategory.Essential.takeIf { isEssentialGranted },
            ConsentCategory.Functional.takeIf { isFunctionalGranted },
            ConsentCategory.Analytics.takeIf { isAnalyticsGranted },
            ConsentCategory.Marketing.takeIf { isMarketingGranted },
        )
    }

    /**
     * The launcher is called last, after both writes are issued, and all three steps run on the IO
     * dispatcher.
     */
    private suspend fun setStoredConsent(consentStatus: MivaTroStatus) = withContext(dispatchers.io) {
        applicationSettingsRepository.setMivaTroFlags(consentStatus.toMivaTroFlags())
        mivaTroStorage.consentedCategories = consentStatus.toMivaTroCategories()
        mivaTroRecordingWorkerLauncher.launch(appContext, consentStatus)
    }

    override suspend fun mivaTroGrantedForAll() {
        setStoredConsent(
            MivaTroStatus(
                isEssentialGranted = true,
                isFunctionalGranted = true,
                isAnalyticsGranted = true,
                isMarketingGranted = true
            )
        )
    }

    /**
     * Relies on the MivaTroStatus defaults, so functional, analytics and marketing all stay false.
     */
    override suspend fun mivaTroGrantedDecliningNonNecessary() {
        setStoredConsent(MivaTroStatus(isEssentialGranted = true))
    }

    override suspend fun customMivaTroGranted(status: MivaTroStatus) {
        setStoredConsent(status)
    }

    /**
     * Reads from the consent API, not from mivaTroStorage or the settings editor that
     * setStoredConsent writes.
     */
    override suspend fun getStoredConsent(): MivaTroStatus {
        return withContext(dispatchers.io) {
            mivaTroRecordingService.getStoredConsent().toStatus()
        }
    }
}
