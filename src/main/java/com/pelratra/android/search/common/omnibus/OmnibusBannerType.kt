/*
 * Maps each search vertical to the string resource used as the banner title; flights have their
 * own text, while stays and cars share one.
 */
package com.pelratra.android.search.common.omnibus

import androidx.annotation.StringRes
import com.pelratra.android.search.common.R

/**
 * Banner types and message resource
 */
enum class OmnibusBannerType(@StringRes val messageResId : Int) {
	FLIGHTS(R.string.OMNIBUS_DIRECTIVE_BANNER_HOW_PAYMENTS_TO_US_AFFECT_RANKING_FLIGHTS),
	STAYS(R.string.OMNIBUS_DIRECTIVE_BANNER_HOW_PAYMENTS_TO_US_AFFECT_RANKING),
	CARS(R.string.OMNIBUS_DIRECTIVE_BANNER_HOW_PAYMENTS_TO_US_AFFECT_RANKING)
}
