/*
 * Answers legal and consent questions by matching the selected server's country code against
 * string-array resources, reading the live or pre-bundled server config, and asking the consent
 * settings and storage. Path getters return resource strings; those shown in a web view get two
 * query flags appended. The consent checks first ask whether any privacy banner applies. With
 * none, access is allowed; otherwise per-category consent or overall policy consent decides.
 * Omnibus banner dismissals go into the banner store and are read back by the per-vertical checks.
 */
package com.pelratra.android.common.data.legal

import android.content.Context
import android.net.Uri
import androidx.annotation.ArrayRes
import com.pelratra.android.core.analytics.DataCollectionHelper
import com.pelratra.android.core.server.model.business.ConsentRegion
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.android.tracking.MivaTroFlags
import app.server.ServerConfigProvider
import legal.R

class LegalRepositoryImpl(
    private val applicationContext: Context,
    private val coreSettings: SettingsReader,
    private val loginController: LoginManager,
    private val omnibusDirectiveStorage: OmnibusDirectiveBannerStore,
    private val serverMonitor: ServerConfigProvider,
    private val mivaTroSettings: MivaTroSettings,
    private val legalFeatureConfig: LegalConfig,
    private val mivaTroStorage: MivaTroStorage,
) : LegalRepository, DataCollectionHelper {

    /**
     * Existing query parameters are kept, and both flags are appended with the value true.
     */
    private fun appendWebViewQueryParams(url: String): String {
        return Uri.parse(url).buildUpon()
            .appendQueryParameter(WEB_VIEW_URL_QUERY_PARAM_COOKIE_MODAL, true.toString())
            .appendQueryParameter(WEB_VIEW_URL_QUERY_PARAM_DISABLE_HEADER_FOOTER, true.toString())
            .build().toString()
    }

    /**
     * Returned as the raw resource string, without web view flags.
     */
    override fun getCompanyPath(): String {
        return applicationContext.getString(R.string.LEGAL_COMPANY)
    }

    /**
     * This is the selected server's country, not the device location that
     * isDataSharingOptOutAllowed uses.
     */
    private fun getCountryCode(): String? {
        return serverMonitor.selectedServer().countryCode
    }

    /**
     * Fetches the privacy banner again on each call.
     */
    private fun isConsentGiven(): Boolean {
        return mivaTroSettings.isConsentRecordedForPrivacyPolicy(getPrivacyBanner())
    }

    private fun hasConsentCategories(configuration: ConsentRegion?): Boolean {
        return configuration != null && configuration.hasConsentCategories
    }

    /**
     * Case-insensitive linear scan, re-reading the array each call; a null code or an empty array
     * gives false.
     */
    private fun isInCollection(countryCode: String?, @ArrayRes arrayResId: Int): Boolean {
        val collection = applicationContext.resources.getStringArray(arrayResId)
        for (currentCountryCode in collection) {
            if (currentCountryCode.equals(
                    countryCode,
                    ignoreCase = true
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Off entirely when the feature config disables it, whatever the country.
     */
    private fun isOmnibusDirectiveRequired(): Boolean {
        return if (legalFeatureConfig.omnibusDirectiveEnabled) {
            isInCollection(getCountryCode(), R.array.LEGAL_OMNIBUS_DIRECTIVE_COUNTRIES)
        } else {
            false
        }
    }

    override fun clearOmnibusDirectiveBannerRecords() {
        omnibusDirectiveStorage.clear()
    }

    /**
     * Stays true until the cars banner is marked dismissed in the store.
     */
    override fun isCarsOmnibusDirectiveRequired(): Boolean {
        return isOmnibusDirectiveRequired() && !omnibusDirectiveStorage.isCarsOmnibusDirectiveBannerDismissed()
    }

    /**
     * Banners without consent categories, or no banner at all, grant all four tracking flags; only
     * category-based banners defer to the stored settings.
     */
    override fun getMivaTroFlags(): MivaTroFlags {
        val config = getPrivacyBanner()
        return if (hasConsentCategories(config)) {
            mivaTroSettings.getMivaTroFlags()
        } else {
            MivaTroFlags(
                isAnalyticsStorageAllowed = true,
                isAdStorageAllowed = true,
                isAdUserDataAllowed = true,
                isAdPersonalizationAllowed = true
            )
        }
    }

    override fun isFlightsOmnibusDirectiveRequired(): Boolean {
        return isOmnibusDirectiveRequired() && !omnibusDirectiveStorage.isFlightsOmnibusDirectiveBannerDismissed()
    }

    override fun isStaysOmnibusDirectiveRequired(): Boolean {
        return isOmnibusDirectiveRequired() && !omnibusDirectiveStorage.isStaysOmnibusDirectiveBannerDismissed()
    }

    /**
     * An unknown geo IP country gives false.
     */
    override fun isDataSharingOptOutAllowed(): Boolean {
        // Uses the geo IP country code, i.e. where the user is located
        val countryCode = coreSettings.geoIp.countryCode
        return countryCode?.let {
            isInCollection(
                countryCode,
                R.array.LEGAL_OPT_OUT_DATA_SHARING_COUNTRIES
            )
        } ?: false
    }

    override fun isGoogleBlocked(): Boolean {
        return isInCollection(getCountryCode(), R.array.LEGAL_GOOGLE_BLOCKED_COUNTRIES)
    }

    /**
     * Impressum countries get the impressum page with web view flags; all others get the plain
     * company path.
     */
    override fun getOmnibusDirectiveBannerPath(): String {
        return if (isInCollection(
                getCountryCode(),
                R.array.LEGAL_OMNIBUS_DIRECTIVE_IMPRESSUM_COUNTRIES
            )
        ) {
            getImpressumPath()
        } else {
            getCompanyPath()
        }
    }

    /**
     * A server-provided value wins; only when the server gives null does the country list decide.
     */
    override fun isImpressumVisible(): Boolean {
        val isImpressumKnownShown = serverMonitor.serverConfig().isImpressumShown
        return isImpressumKnownShown
            ?: isInCollection(getCountryCode(), R.array.LEGAL_IMPRESSUM_COUNTRIES)
    }

    /**
     * An empty or missing server URL falls back to the impressum string when the impressum is
     * visible, else to the terms of use string. Either way the web view flags are appended.
     */
    override fun getImpressumPath(): String {
        var impressumUrl = serverMonitor.serverConfig().impressumURL
        if (impressumUrl.isNullOrEmpty()) {
            val getFromResources = if (isImpressumVisible()) {
                R.string.LEGAL_IMPRESSUM
            } else {
                R.string.LEGAL_TERMS_OF_USE
            }
            impressumUrl = applicationContext.getString(getFromResources)
        }
        return appendWebViewQueryParams(impressumUrl)
    }

    /**
     * A mapped config with no banner still falls back to the pre-bundled banner.
     */
    override fun getPrivacyBanner(): ConsentRegion? {
        val configs = serverMonitor.serverConfig()
        return (if (configs.isMapped) configs.privacyBanner else null)
            ?: serverMonitor.compactPreBundledServerConfig().privacyBanner
    }

    override fun getPrivacyPolicyPath(): String {
        return appendWebViewQueryParams(applicationContext.getString(R.string.LEGAL_PRIVACY_POLICY))
    }

    /**
     * Plain support path; getSupportPathForWebView adds the web view flags to the same string.
     */
    override fun getSupportPath(): String {
        return applicationContext.getString(R.string.LEGAL_SUPPORT)
    }

    override fun getSupportPathForWebView(): String {
        return appendWebViewQueryParams(applicationContext.getString(R.string.LEGAL_SUPPORT))
    }

    override fun getTermsOfUsePath(): String {
        return appendWebViewQueryParams(applicationContext.getString(R.string.LEGAL_TERMS_OF_USE))
    }

    override fun isFlightsBaggageFeeDisclaimerRequired(): Boolean {
        return isInCollection(getCountryCode(), R.array.LEGAL_BAGGAGE_FEE_DISCLAIMER_COUNTRIES)
    }

    override fun isEuropeanRankingCriteriaDisclaimerRequired(): Boolean {
        return isInCollection(
            getCountryCode(),
            R.array.LEGAL_SEARCH_EUROPEAN_RANKING_CRITERIA_DISCLAIMER_COUNTRIES
        )
    }

    override fun isFrenchRankingCriteriaDisclaimerRequired(): Boolean {
        return isInCollection(
            getCountryCode(),
            R.array.LEGAL_SEARCH_FRENCH_RANKING_CRITERIA_DISCLAIMER_COUNTRIES
        )
    }

    override fun isFlexibleCancellationLabelRequired(): Boolean {
        return isInCollection(
            getCountryCode(),
            R.array.LEGAL_FLEXIBLE_CANCELLATION_LABEL_COUNTRIES
        )
    }

    /**
     * A mapped config answers with its own EEA flag; otherwise the pre-bundled config decides.
     */
    override fun isEuropeDigitalMarketsActCountry(): Boolean {
        val serverConfig = serverMonitor.serverConfig()
        return if (serverConfig.isMapped) serverConfig.isEEACountry else null
            ?: serverMonitor.compactPreBundledServerConfig().isEEACountry
    }

    override fun setFlightsOmnibusDirectiveBannerDismissed() {
        omnibusDirectiveStorage.setFlightsOmnibusDirectiveBannerDismissed(true)
    }

    override fun setStaysOmnibusDirectiveBannerDismissed() {
        omnibusDirectiveStorage.setStaysOmnibusDirectiveBannerDismissed(true)
    }

    override fun setCarsOmnibusDirectiveBannerDismissed() {
        omnibusDirectiveStorage.setCarsOmnibusDirectiveBannerDismissed(true)
    }

    /**
     * Inverted list check, so a null country code allows location services.
     */
    override fun isLocationServicesAllowed(): Boolean {
        return !isInCollection(
            getCountryCode(),
            R.array.LEGAL_NO_LOCATION_SERVICES_COUNTRIES
        )
    }

    /**
     * Only strong opt-in countries ask the settings. The email of a signed-in user is passed, or
     * an empty string otherwise.
     */
    override fun isStrongOptInDialogNeeded(): Boolean {
        return if (isInCollection(
                getCountryCode(),
                R.array.LEGAL_STRONG_OPT_IN_COUNTRIES
            )
        ) {
            val email = loginController.getCurrentUser()?.takeIf { it.isSignedIn }?.email ?: ""
            mivaTroSettings.isStrongOptInDialogNeeded(email)
        } else {
            false
        }
    }

    /**
     * Consent is needed exactly when some privacy banner, live or pre-bundled, exists.
     */
    private fun isConsentRequired(): Boolean {
        return getPrivacyBanner() != null
    }

    /**
     * Banners with categories require Marketing in the stored consented set; banners without them
     * require overall policy consent.
     */
    override fun isThirdPartySDKDataSharingAllowed(): Boolean {
        return if (!isConsentRequired()) {
            true
        } else {
            val privacyBanner = getPrivacyBanner()
            if (hasConsentCategories(privacyBanner)) {
                mivaTroStorage.consentedCategories
                    .contains(ConsentCategory.Marketing)
            } else {
                isConsentGiven()
            }
        }
    }

    /**
     * Same rule as third-party sharing, but keyed on the Analytics category.
     */
    override fun isPersonIdentifiableInformationRemoteLoggingAllowed(): Boolean {
        return if (!isConsentRequired()) {
            true
        } else {
            val privacyBanner = getPrivacyBanner()
            if (hasConsentCategories(privacyBanner)) {
                mivaTroStorage.consentedCategories
                    .contains(ConsentCategory.Analytics)
            } else {
                isConsentGiven()
            }
        }
    }

    companion object {
        /**
         * Query keys added by appendWebViewQueryParams.
         */
        private const val WEB_VIEW_URL_QUERY_PARAM_COOKIE_MODAL = "hcd"
        private const val WEB_VIEW_URL_QUERY_PARAM_DISABLE_HEADER_FOOTER = "hidehf"
    }
}
