/*
 * Holds the busy flag and the four consent checkbox values shown on the consent options screen,
 * and can be written to a Parcel.
 */
package com.pelratra.android.mivatro.ui

import com.pelratra.android.core.ui.state.UiState
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MivaTroOptionsUiState(
    val isWorking: Boolean = false,
    val isEssentialChecked: Boolean = false,
    val isFunctionalChecked: Boolean = false,
    val isAnalyticsChecked: Boolean = false,
    val isMarketingChecked: Boolean = false,
) : Parcelable, UiState
