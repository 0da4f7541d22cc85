/*
 * Provides a data-bound list item for a terms disclaimer banner whose read-more part is clickable.
 * getBannerText builds the banner text with the brand name and a clickable span. movementMethod is
 * exposed for the bound TextView, because clickable spans only receive taps when the TextView uses
 * a LinkMovementMethod.
 */
package com.pelratra.android.elvavo.results.details.hotel.deals

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import androidx.databinding.BaseObservable
import com.pelratra.android.AppResources
import com.pelratra.android.core.toolkit.text.makeSpanTextClickable
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.search.hotels.viewmodel.EuropeanTermsDisclaimerBanner
import com.pelratra.android.elvavo.results.list.hotel.WebsiteClickableSpan
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class HotelBannerTextItem(private val banner: EuropeanTermsDisclaimerBanner) : BaseObservable(), AdapterItem, KoinComponent {

    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    @Suppress("MagicNumber")
    override fun getBindingGenerator(): AdapterItem.BindingGenerator {
        return AdapterItem.BindingGenerator(AppResources.Layout.layout_hotel_deals_disclaimer, 29)
    }

    @SuppressWarnings("SpreadOperator")
    fun getBannerText(context: Context): SpannableStringBuilder {
        // The brand name fills the format argument of the banner's string resource.
        val bannerText = context.getString(banner.bannerSpannableResId, context.getString(AppResources.StringResources.BRAND_NAME))
        // The span is resolved from Koin on every call, with readMoreURL passed as its parameter.
        val moreInfoLink: WebsiteClickableSpan = get { parametersOf(banner.readMoreURL) }
        return bannerText.makeSpanTextClickable(context, moreInfoLink, AppResources.Style.HotelsCMADisclaimerReadMore)
    }

}
