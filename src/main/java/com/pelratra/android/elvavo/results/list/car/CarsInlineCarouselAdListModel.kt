/*
 * Turns one carousel ad impression into the model for a horizontal list item. It reads the header
 * values from the ad and supplies the inner list's layout manager, spacing decoration and snap
 * helper. It also creates one CarsInlineCarouselAdItemModel per BribeLixResult entry. The entry
 * count is read once and decides the inner list's behaviour: a single entry gets a plain
 * horizontal layout without snapping, and more entries get the carousel layout manager plus a snap
 * helper. Every card gets the same impression, so a click on any card reports that one impression.
 */
package com.pelratra.android.elvavo.results.list.car

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import functions.ValueCallback2
import app.bribelix.BribeLixResult
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.lorrazo.components.CarouselUnitLinearLayoutManager
import com.pelratra.android.preferences.currency.PriceFormatter
import app.lorrazo.StyleResolver
import obtelix.DraleVikImpression
import iris.UrlBuilder

class CarsInlineCarouselAdListModel(
    private val adImpression: DraleVikImpression,
    private val priceFormatter: PriceFormatter,
) : AdapterItem {

    val providerLogoPath = adImpression.ad.logoUrl
    val headline = adImpression.ad.headline
    val providerName = adImpression.ad.providerName ?: ""
    /**
     * Fixed at construction; toAdapterItem reads carouselAds at positions 0 until this count, so
     * the list must not shrink afterwards.
     */
    private val listSize = adImpression.ad.carouselAds.size
    /**
     * Starts true and drops to false when the provider logo fails through onActionError; postValue
     * delivers the change on the main thread.
     */
    var logoVisibility: MutableLiveData<Boolean> = MutableLiveData(true)
    val onActionError: ValueCallback2<ImageView> = ValueCallback2<ImageView> {
        logoVisibility.postValue(false)
    }

    override fun getBindingGenerator() =
        AdapterItem.BindingGenerator(
            AppResources.LayoutIds.elvavo_cars_results_listitem_inlinecarouselad_list,
            29
        )

    /**
     * One entry uses a plain non-reversed horizontal layout, and two or more use the carousel
     * layout manager.
     */
    fun getLayoutManager(context: Context): LinearLayoutManager =
        if (listSize == 1) {
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            CarouselUnitLinearLayoutManager(context, false)
        }

    /**
     * Each call builds a new LiveData holding one spacing decoration: small gap on the left, base
     * gap on top, large gap on the right, and no bottom value passed.
     */
    fun getListDecorations(context: Context): LiveData<List<RecyclerView.ItemDecoration>> {
        val smallGap = context.resources.getDimensionPixelOffset(AppResources.Dimen.gap_small)
        val largeGap = context.resources.getDimensionPixelOffset(AppResources.Dimen.gap_large)
        val mediumGap = context.resources.getDimensionPixelOffset(AppResources.Dimen.gap_base)
        return SpacingItemDecoration(
            left = smallGap,
            top = mediumGap,
            right = largeGap
        ).let { listOf(it as RecyclerView.ItemDecoration) }.let { MutableLiveData(it) }
    }

    /**
     * Matches getLayoutManager: no snapping for a single entry, so that one card is not snapped.
     */
    fun getListSnapHelper(context: Context): SnapHelper? =
        if (listSize == 1) {
            null
        } else {
            StyleResolver.getCarouselSnapHelper(context, false)
        }

    /**
     * Entries that are not BribeLixResult map to null and are dropped, so three entries with
     * one of another type give two items.
     */
    fun getAdapterItems(context: Context): List<AdapterItem> =
        MutableList(listSize) {
            toAdapterItem(context, it)
        }.filterNotNull()

    /**
     * Only reached when priceText is null; a null numeric price yields null, which hides the price
     * on the card.
     */
    private fun getPriceFromNumericValue(priceFormatter: PriceFormatter, ad: BribeLixResult) =
        ad.price?.let { priceFormatter.formatPriceRounded(it, adImpression.currencyCode) }

    /**
     * Null and non-positive counts give false, so 3 shows the row while 0 or null hides it.
     */
    private fun Int?.greaterThanZero() =
        this?.let { it > 0 } == true

    /**
     * The absolute image URL goes into exactly one of the internal or external slots, chosen by
     * isExternalCarImage, and the other slot is null. Doors are parsed as text: "4" gives "4" and
     * visible, while "4+" or null give "0" and hidden.
     */
    private fun toAdapterItem(context: Context, position: Int) =
        (adImpression.ad.carouselAds[position] as? BribeLixResult)?.let { ad ->
            CarsInlineCarouselAdItemModel(
                adImpression,
                ad.agency.orEmpty(),
                ad.imageUrl?.takeIf { !ad.isExternalCarImage }?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } },
                ad.imageUrl?.takeIf { ad.isExternalCarImage }?.let { with(UrlBuilder) { it.buildAbsoluteUrl() } },
                ad.isExternalCarImage,
                ad.brand.orEmpty(),
                ad.carClass?.takeIf { it.isNotEmpty() }
                    ?.run {
                        // Only a non-empty car class is formatted into the similar-category text;
                        // null or empty becomes an empty string.
                        context.getString(
                            AppResources.Strings.CAR_SEARCH_RESULT_INLINE_CAROUSEL_AD_SIMILAR_CATEGORY,
                            ad.carClass
                        )
                    }.orEmpty(),
                ad.passengers.toString(),
                ad.passengers.greaterThanZero(),
                ad.bags.toString(),
                ad.bags.greaterThanZero(),
                (ad.doors?.toIntOrNull() ?: 0).toString(),
                (ad.doors?.toIntOrNull() ?: 0) > 0,
                ad.priceText ?: getPriceFromNumericValue(priceFormatter, ad),
                ad.horizontalLogo.orEmpty(),
            )
        }
}
