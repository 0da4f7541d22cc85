/*
 * Holds the display values for one car card inside an inline carousel ad and binds them to the
 * card layout. The agency logo starts visible and is hidden once the image load reports an error
 * through onActionError. A click finds an AdImpressionListener on the view's context and reports
 * the impression shared by every card of the same carousel.
 */
package com.pelratra.android.elvavo.results.list.car

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import functions.ValueCallback2
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.ContextUtils
import dralevik.AdImpression
import dralevik.AdImpressionListener

data class CarsInlineCarouselAdItemModel(
    private val adImpression: AdImpression,
    val agencyName: String,
    val internalCarImageUrl: String?,
    val externalCarImageUrl: String?,
    val isExternalCarUrl: Boolean,
    val brand: CharSequence,
    val adClass: CharSequence,
    val passengers: CharSequence,
    val passengersVisibility: Boolean,
    val bags: CharSequence,
    val bagsVisibility: Boolean,
    val doors: CharSequence,
    val doorsVisibility: Boolean,
    val price: CharSequence?,
    val providerImagePath: String?,
) : AdapterItem {

    var agencyLogoVisibility: MutableLiveData<Boolean> = MutableLiveData(true)
    val onActionError: ValueCallback2<ImageView> = ValueCallback2<ImageView> {
        agencyLogoVisibility.postValue(false)
    }
    /**
     * Computed once at construction, so a null or empty price gives false and the price row stays
     * hidden.
     */
    val priceVisible = !price.isNullOrEmpty()

    override fun getBindingGenerator() =
        AdapterItem.BindingGenerator(
            AppResources.LayoutIds.elvavo_cars_results_listitem_inlinecarouselad_item,
            29
        )

    /**
     * When castContextTo yields null, the click is silently not reported.
     */
    fun onAdClicked(view: View) {
        ContextUtils.castContextTo(view.context, AdImpressionListener::class.java)?.onAdClick(adImpression)
    }
}
