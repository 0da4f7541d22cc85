/*
 * Defines dismissal flags for the omnibus directive banner, with a getter and setter for each of
 * cars, flights and stays, plus a reset.
 */
package com.pelratra.android.common.data.legal

interface OmnibusDirectiveBannerStore {

    fun clear()

    fun isCarsOmnibusDirectiveBannerDismissed(): Boolean
    fun isFlightsOmnibusDirectiveBannerDismissed(): Boolean
    fun isStaysOmnibusDirectiveBannerDismissed(): Boolean

    fun setCarsOmnibusDirectiveBannerDismissed(value: Boolean)
    fun setFlightsOmnibusDirectiveBannerDismissed(value: Boolean)
    fun setStaysOmnibusDirectiveBannerDismissed(value: Boolean)
}
