/*
 * View model that builds the onboarding quick-tip description once, choosing between a
 * Kayak-specific string and a generic string that names the brand.
 */
package com.pelratra.android.pricecheck

import android.app.Application
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.AppConfig

class PriceCheckOnboardingTip(val app: Application, val appConfig: AppConfig,
                              val buildConfigHelper: BuildConfigHelper) : BaseViewModel(app) {

    /**
     * Evaluated once when the object is created; the non-Kayak string is formatted with the
     * BRAND_NAME resource as its argument.
     */
    val description: String = if (buildConfigHelper.isKayak) {
        context.resources.getString(R.string.PRICE_CHECK_ONBOARDING_QUICK_TIP_DESCRIPTION_V1)
    } else {
        context.resources.getString(R.string.PRICE_CHECK_ONBOARDING_QUICK_TIP_DESCRIPTION_ALL_BRANDS, getString(R.string.BRAND_NAME))
    }
}
