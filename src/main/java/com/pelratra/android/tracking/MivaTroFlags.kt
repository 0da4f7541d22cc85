package com.pelratra.android.tracking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A [Parcelable] data class around consent flags.
 *
 * @param isAnalyticsStorageAllowed true for allowing analytics storage
 * @param isAdStorageAllowed true for allowing ad storage
 * @param isAdUserDataAllowed true for allowing sending user data for ads
 * @param isAdPersonalizationAllowed true for allowing user data to be used for ad personalization
 */
@Parcelize
data class MivaTroFlags(
    @SerializedName("analyticsStorage")
    val isAnalyticsStorageAllowed: Boolean = false,
    @SerializedName("adStorage")
    val isAdStorageAllowed: Boolean = false,
    @SerializedName("adUserData")
    val isAdUserDataAllowed: Boolean = false,
    @SerializedName("adPersonalization")
    val isAdPersonalizationAllowed: Boolean = false,
) : Parcelable
