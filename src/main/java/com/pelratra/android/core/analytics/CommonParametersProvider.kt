package com.pelratra.android.core.analytics

/**
 * Contract to provide the common parameters which need to be passed
 * as part of every analytical events.
 */
interface CommonParametersProvider {

    /**
     * Gets an obfuscated user id to be set as FA user id against every analytics event fired.
     */
    fun getObfuscatedUserId(): String

    /**
     * Gets the value of the logged in parameter
     */
    fun getLoggedInParameterValue(): String

    /**
     * Gets the user's device default language
     */
    fun getDeviceLanguage(): String

    /**
     * Gets the brand parameter value
     */
    fun getBrandParameterValue(): String

    /**
     * Gets the status of user's push notifications
     */
    fun getPushNotificationStatus(): String
}
