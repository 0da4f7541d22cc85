package com.pelratra.android.pricecheck

import android.app.Application
import com.pelratra.android.AppConfig
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.Navigator

/**
 * Navigation calls are forwarded to the injected delegate.
 */
internal class PriceCheckViewModel(
        app: Application,
        navigationViewModelDelegate: Navigator,
        val buildConfigHelper: AppConfig,
) : BaseViewModel(app), Navigator by navigationViewModelDelegate {

    /**
     * The brand name is passed as the format argument of the toolbar title.
     */
    val toolbarText = context.resources.getString(R.string.PRICE_CHECK_TOOLBAR_TITLE_V2, getString(R.string.BRAND_NAME))
}
