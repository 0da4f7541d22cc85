/*
 * Turns one sponsored ad impression into display-ready fields for a sponsored stay row and
 * forwards the impression's tracking values through the overridden properties. All price fields
 * are fixed once in init, based on how many smart prices the ad carries: none, one, or two or
 * more. The thumbnail and the site block share LiveData state, so hiding the thumbnail shows the
 * site block. Clicks are passed back to an AdImpressionListener obtained from the view's context.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import dralevik.AdImpression
import dralevik.AdImpressionListener
import functions.ValueCallback2 as ValueCallback
import com.pelratra.android.AppResources
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.search.common.ad.dralevik.DraleVikImpression
import java.math.BigDecimal
import pricing.PriceGenerator
import pricing.StarsPriceClassDescription
import app.trips.entry.SearchResultItem

class SponsoredStayAdItem(
    val adImpression: DraleVikImpression,
    priceFormattingFunction: (PriceGenerator) -> String,
    singlePriceFormattingFunction: (BigDecimal) -> String,
    priceClassDescriptionProvider: StarsPriceClassDescription
) : SearchResultItem, AdImpression {

    val backgroundImagePlaceholder = AppResources.DrawableResources.no_hotel_placeholder
    val backgroundImagePath: String = adImpression.ad.getBackgroundImage()
    val thumbnailPath: String = adImpression.ad.getMobileLogoURL()
    val thumbnailVisibility: LiveData<Int> = MutableLiveData(View.VISIBLE)
    val thumbnailContentDescription = adImpression.ad.getSiteURL()
    /**
     * When invoked, hides the thumbnail. postValue delivers the change on the main thread,
     * whatever thread the callback runs on.
     */
    val thumbnailErrorAction = ValueCallback<ImageView> {
        (thumbnailVisibility as MutableLiveData<Int>).postValue(View.GONE)
    }

    val adTitle: CharSequence? = adImpression.ad.getHeadline()
    val adSubtitle: CharSequence? = adImpression.ad.getDescription()
    /**
     * Always the inverse of thumbnailVisibility: a VISIBLE thumbnail gives a GONE site block, and
     * any other value gives VISIBLE. As a MediatorLiveData, it follows its source only while it
     * has an active observer.
     */
    val adSiteBlockVisibility = MediatorLiveData<Int>().apply {
        addSource(thumbnailVisibility) {
            value = if (it == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
    val adSiteText: String? = adImpression.ad.getSiteURL()

    val viewDealButtonText: MutableLiveData<CharSequence> = MutableLiveData("")

    val mainPriceText: String?
    val mainPriceVisibility: Int
    val mainPriceSubtitleText: String?
    val mainPriceSubtitleVisibility: Int
    val adSiteUrlVisibility: Int

    val firstPriceVisibility: Int
    val secondPriceVisibility: Int
    val firstPriceText: String?
    val firstPriceSubtitleText: String?
    val secondPriceText: String?
    val secondPriceSubtitleText: String?

    override val clickPath: String?
        get() = adImpression.clickPath

    override val iar: Int
        get() = adImpression.iar

    override val phoneNumber: String?
        get() = adImpression.phoneNumber

    override val position: Int
        get() = adImpression.position

    override val rank: Int
        get() = adImpression.rank

    override val site: String
        get() = adImpression.site

    override val trackingUrlList: List<String>
        get() = adImpression.trackingUrlList

    /**
     * With no smart prices, any single ad price becomes the main price, with the sponsor as its
     * subtitle (hidden when blank), and the site URL is hidden. Without an ad price, the site URL
     * is shown instead. The first and second price slots stay hidden in both cases.
     */
    init {
        if (adImpression.ad.getSmartPrices().isEmpty()) {
            if (adImpression.ad.getAdPrice() != null) {
                mainPriceText = singlePriceFormattingFunction(adImpression.ad.getAdPrice()!!)
                mainPriceVisibility = View.VISIBLE
                mainPriceSubtitleText = adImpression.ad.getSponsor()
                mainPriceSubtitleVisibility =
                    if (adImpression.ad.getSponsor().isNullOrEmpty()) View.GONE else View.VISIBLE
                adSiteUrlVisibility = View.GONE
            } else {
                mainPriceText = null
                mainPriceVisibility = View.GONE
                mainPriceSubtitleText = null
                mainPriceSubtitleVisibility = View.GONE
                adSiteUrlVisibility = View.VISIBLE
            }
            firstPriceVisibility = View.GONE
            secondPriceVisibility = View.GONE
            firstPriceText = null
            firstPriceSubtitleText = null
            secondPriceText = null
            secondPriceSubtitleText = null
        } else if (adImpression.ad.getSmartPrices().size == 1) {
            // With exactly one smart price, that price fills the main price and its price-class
            // description, and the two side-by-side slots stay hidden.
            val priceGenerator = adImpression.ad.getSmartPrices().first()
            mainPriceText = priceFormattingFunction(priceGenerator)
            mainPriceSubtitleText =
                priceClassDescriptionProvider.getPriceClassDescription(priceGenerator.priceClass)
            mainPriceVisibility = View.VISIBLE
            mainPriceSubtitleVisibility = View.VISIBLE
            adSiteUrlVisibility = View.GONE
            firstPriceVisibility = View.GONE
            secondPriceVisibility = View.GONE
            firstPriceText = null
            firstPriceSubtitleText = null
            secondPriceText = null
            secondPriceSubtitleText = null
        } else {
            // With two or more smart prices, only the first two are shown, each with its
            // price-class description. Any further entries are ignored.
            val preferredPriceGenerator = adImpression.ad.getSmartPrices().first()
            firstPriceText = priceFormattingFunction(preferredPriceGenerator)
            firstPriceSubtitleText =
                priceClassDescriptionProvider.getPriceClassDescription(preferredPriceGenerator.priceClass)
            val secondPreferredPriceGenerator =
                adImpression.ad.getSmartPrices()[SECOND_SMART_PRICE_INDEX]
            secondPriceText = priceFormattingFunction(secondPreferredPriceGenerator)
            secondPriceSubtitleText =
                priceClassDescriptionProvider.getPriceClassDescription(secondPreferredPriceGenerator.priceClass)
            firstPriceVisibility = View.VISIBLE
            secondPriceVisibility = View.VISIBLE

            // Both generators are called with the same arguments, so their results can be compared
            // directly. Either result may be null.
            val firstPriceBigDecimal =
                preferredPriceGenerator.generatePrice(GENERIC_ROOM_DAY_COUNT, GENERIC_ROOM_DAY_COUNT)
            val secondPriceBigDecimal =
                secondPreferredPriceGenerator.generatePrice(GENERIC_ROOM_DAY_COUNT, GENERIC_ROOM_DAY_COUNT)

            // The main price repeats whichever slot is strictly cheaper and falls back to the
            // second. First 120 and second 95 shows the 95 text; first 80 and second 95 shows the
            // 80 text. Equal prices, or a null on either side, show the second.
            mainPriceText = if (firstPriceBigDecimal != null
                && secondPriceBigDecimal != null
                && firstPriceBigDecimal < secondPriceBigDecimal
            ) firstPriceText else secondPriceText

            // The subtitle uses the same test, so it always describes the chosen main price.
            mainPriceSubtitleText = if (firstPriceBigDecimal != null
                && secondPriceBigDecimal != null
                && firstPriceBigDecimal < secondPriceBigDecimal
            ) firstPriceSubtitleText else secondPriceSubtitleText

            mainPriceVisibility = View.VISIBLE
            mainPriceSubtitleVisibility = View.VISIBLE
            adSiteUrlVisibility = View.GONE
        }
    }

    /**
     * Reports a click on this impression when castContextTo returns an AdImpressionListener for
     * the view's context. When it returns null, the click is dropped.
     */
    fun onAdClicked(view: View) {
        ContextUtils.castContextTo(view.context, AdImpressionListener::class.java)?.onAdClick(adImpression)
    }

    companion object {
        /**
         * Both constants are 1: one is the argument passed to generatePrice, and the other is the
         * list index of the second smart price.
         */
        private const val GENERIC_ROOM_DAY_COUNT = 1
        private const val SECOND_SMART_PRICE_INDEX = 1
    }
}
