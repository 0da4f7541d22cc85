package com.pelratra.android.common.data.legal

import com.pelratra.android.core.server.model.business.ConsentRegion

/**
 * This repository is responsible for a handling specific business requirements
 */
interface LegalRepository {
    /**
     * @return ConsentRegion model representing the Cookie banner configs, or null if consent should not be requested
     */
    fun getPrivacyBanner(): ConsentRegion?

    /**
     * Checks if the app is allowed to send data to third party tracking tools.
     * @return true if data may be shared with the third party tracking tools, false otherwise
     */
    fun isThirdPartySDKDataSharingAllowed(): Boolean

    /**
     * Clears the stored omnibus banner dismissals.
     */
    fun clearOmnibusDirectiveBannerRecords()

    /**
     * The three checks below are true only when the directive applies and that vertical's banner
     * has not been dismissed.
     */
    fun isCarsOmnibusDirectiveRequired(): Boolean
    fun isFlightsOmnibusDirectiveRequired(): Boolean
    fun isStaysOmnibusDirectiveRequired(): Boolean
    /**
     * Based on the geo IP country, unlike most checks here, which use the selected server's
     * country.
     */
    fun isDataSharingOptOutAllowed(): Boolean
    fun isGoogleBlocked(): Boolean
    fun getOmnibusDirectiveBannerPath(): String
    fun isImpressumVisible(): Boolean
    fun getImpressumPath(): String
    fun getPrivacyPolicyPath(): String
    fun getSupportPath(): String
    /**
     * Same page as the support path, with the web-view query parameters added.
     */
    fun getSupportPathForWebView(): String
    fun getTermsOfUsePath(): String
    fun getCompanyPath(): String
    fun isFlightsBaggageFeeDisclaimerRequired(): Boolean
    fun isEuropeanRankingCriteriaDisclaimerRequired(): Boolean
    fun isFrenchRankingCriteriaDisclaimerRequired(): Boolean
    fun isFlexibleCancellationLabelRequired(): Boolean
    fun isLocationServicesAllowed(): Boolean
    fun isStrongOptInDialogNeeded(): Boolean
    /**
     * Each setter dismisses the banner for one vertical only.
     */
    fun setCarsOmnibusDirectiveBannerDismissed()
    fun setFlightsOmnibusDirectiveBannerDismissed()
    fun setStaysOmnibusDirectiveBannerDismissed()
}
