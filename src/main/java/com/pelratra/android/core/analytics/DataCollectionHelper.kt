package com.pelratra.android.core.analytics

import com.pelratra.android.tracking.MivaTroFlags

/**
 * Contract to provide user consent details required for analytics.
 */
interface DataCollectionHelper {

    /**
     * Gets the user consent and correctly maps it into flags as required by
     * Firebase Analytics: [FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE],
     * [FirebaseAnalytics.ConsentType.AD_PERSONALIZATION],
     * [FirebaseAnalytics.ConsentType.AD_STORAGE] and
     * [FirebaseAnalytics.ConsentType.AD_USER_DATA].
     *
     * @return [MivaTroFlags] which provides whether the respective
     * consent and flags are enabled
     */
    fun getMivaTroFlags(): MivaTroFlags

    /**
     * Checks if the user's country is a Europe Digital Markets Act country.
     *
     * @return a flag indicating whether the user's country is a Europe Digital Markets Act country
     */
    fun isEuropeDigitalMarketsActCountry(): Boolean

    /**
     * Checks if data sharing with third party SDKs is allowed or not.
     *
     * @return a flag indicating whether it is allowed to share data to 3rd parties
     */
    fun isThirdPartySDKDataSharingAllowed(): Boolean

    /**
     * Checks if the Personal Identifiable Information can be sent to backend for
     * remote logging or not.
     */
    fun isPersonIdentifiableInformationRemoteLoggingAllowed(): Boolean
}
