/*
 * List delegate that inflates the currency banner layout for CurrencyBannerDataItem elements. A
 * singleton factory wraps each inflated view in a CurrencyConversionWarningHolder.
 */
package com.pelratra.android.elvavo.results.list.car

import android.view.View
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate

class CurrencyBannerItem : LambdaItemDelegate<CurrencyBannerDataItem>(
    layoutId = R.layout.elvavo_cars_results_listitem_currency_banner,
    elementType = CurrencyBannerDataItem::class.java,
    creator = CurrencyBannerViewHolderFactory
) {
    private object CurrencyBannerViewHolderFactory : Function1<View, CurrencyConversionWarningHolder> {
        override fun invoke(p1: View): CurrencyConversionWarningHolder {
            return CurrencyConversionWarningHolder(p1)
        }
    }
}
