/*
 * Holds one grant flag per consent category, each defaulting to false, and Parcelize lets
 * instances travel in Bundles.
 */
package com.pelratra.android.mivatro.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Suppress("ConstructorParameterNaming")
@Parcelize
data class MivaTroStatus(
    val isEssentialGranted: Boolean = false,
    val isFunctionalGranted: Boolean = false,
    val isAnalyticsGranted: Boolean = false,
    val isMarketingGranted: Boolean = false
) : Parcelable
