/*
 * Parcelable holder of country, language, personal host and business host, each nullable and
 * defaulting to null.
 */
package com.pelratra.android.serverselection.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CustomServerOptionData(
    val countryCode: String? = null,
    val languageCode: String? = null,
    val personalHost: String? = null,
    val businessHost: String? = null,
) : Parcelable
