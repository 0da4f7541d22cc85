/*
 * State a search form exposes to the location picker, such as current-location settings, history
 * display flags and the text already typed.
 */
package com.pelratra.android.smarty

import com.pelratra.android.core.user.model.business.Company

interface SearchFormState {
    val currentLocationConfig: CurrentLocationConfig
    val isHideMulticityHistory: Boolean
    val isFlightStyle: Boolean
    val originCityNameForPopularResults: String?
    val currentK4BCompany: Company?
    val textInSearchBox: String?
    fun hasTextInSearchBox(): Boolean
    fun shouldUpsellSearchHistory(): Boolean
}
