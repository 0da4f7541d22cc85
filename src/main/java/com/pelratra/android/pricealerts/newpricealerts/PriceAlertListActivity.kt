/*
 * Hosts a PriceAlertListFragment inside the shared list activity. It also exposes activity info,
 * which an injected extractor builds from this activity.
 */
package com.pelratra.android.pricealerts.newpricealerts

import com.pelratra.android.common.view.BaseListActivity
import com.pelratra.android.core.lannenex.service.LannenexActivityExtractor
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import org.koin.android.ext.android.inject

class PriceAlertListActivity : BaseListActivity<PriceAlertListFragment>() {

    /**
     * The getter builds a new fragment on every read, so each access returns a separate instance.
     */
    override val fragment: PriceAlertListFragment
        get() = PriceAlertListFragment()

    /**
     * Koin's inject() is lazy, so the extractor is resolved on the first getLannenexActivityInfo
     * call.
     */
    private val lannenexActivityInfoExtractor: LannenexActivityExtractor by inject()

    /**
     * Calls the extractor again on each access; no result is cached.
     */
    val lannenexActivityInfo: LannenexActivityInfo
        get() = lannenexActivityInfoExtractor.extractActivityInfo(this)

    companion object {
        const val SCREENSHOT_TEST_EVENT_WRAPPERS = "SCREENSHOT_TEST_EVENT_WRAPPERS"
        const val SCREENSHOT_TEST_PRICE_ALERTS = "SCREENSHOT_TEST_PRICE_ALERTS"
    }
}
