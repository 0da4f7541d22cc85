/*
 * Describes one top destination tile: its name, its tag and selection visibility, its click
 * handling and its city image loading. Image URLs come from the resize service, which is looked up
 * through Koin on each call. They are sized by imageWidth and imageHeight, which start from
 * dimension resources and are overwritten with the view's measured size on layout changes. A low
 * resolution URL is exposed for the binding, and the success and failure callbacks both lead to
 * loading the full size image.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.content.Context
import android.util.Pair
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import functions.ValueCallback2
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.ImageUrlBuilder as ResizeServlet
import com.pelratra.android.search.filters.model.OptionFilter
import com.pelratra.android.search.hotels.filters.model.HotelFilterData
import com.squareup.picasso.Picasso

class TopDestinationViewModel(
    val destinationName: String,
    private var cityImageUrl: String?,
    isMostPopular: Boolean,
    isSelected: Boolean,
    optionFilterLocator: (Unit) -> Pair<OptionFilter?, HotelFilterData?>,
    listener: (Context, HotelFilterData) -> Unit,
    context: Context,
    private var imageWidth: Int = context.resources.getDimensionPixelSize(R.dimen.hotelSearchTopDestinationItemWidth),
    private var imageHeight: Int = context.resources.getDimensionPixelSize(R.dimen.hotelSearchTopDestinationItemHeight),
) : AdapterItem {

    companion object {
        private const val HALF_BLUR = 3
        private const val LOW_RESOLUTION_DIVIDER = 10
    }

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            R.layout.search_stays_results_listitem_top_destination,
            29, // data binding variable id
        )

    @ColorRes
    val imagePlaceholder = R.color.brand_black

    /**
     * Returns null when there is no city image URL, and in that case the low resolution URL is
     * null as well.
     */
    private fun generateCityImageUrl() = cityImageUrl?.let {
        (org.koin.java.KoinJavaComponent.get(ResizeServlet::class.java) as ResizeServlet).getImageResizeUrl(it, imageWidth, imageHeight, true)
    }

    /**
     * Divides both sizes by LOW_RESOLUTION_DIVIDER with integer division, so 300 by 200 pixels
     * asks for 30 by 20, and passes HALF_BLUR as the extra argument.
     */
    fun generateLowResolutionCityImageUrl(): String? = cityImageUrl?.let {
        (org.koin.java.KoinJavaComponent.get(ResizeServlet::class.java) as ResizeServlet)
            .getImageResizeUrl(it, imageWidth / LOW_RESOLUTION_DIVIDER, imageHeight / LOW_RESOLUTION_DIVIDER, true, HALF_BLUR)
    }

    private fun loadCityImage(imageView: ImageView) {
        val highResolutionImageUrl = generateCityImageUrl()
        val lowResolutionImageUrl = generateLowResolutionCityImageUrl()
        // Skips the load when both URLs are equal, as happens when both are null because
        // cityImageUrl is null.
        if (highResolutionImageUrl != lowResolutionImageUrl) {
            Picasso.get()
                .load(highResolutionImageUrl)
                .priority(Picasso.Priority.LOW)
                .noPlaceholder()
                .into(imageView)
        }
    }

    /**
     * Ignores views that are not an ImageView. Unlike loadCityImage, it uses the default priority
     * and does no URL comparison.
     */
    private fun retryLoadCityImage(imageView: View) {
        if (imageView is ImageView) {
            Picasso.get()
                .load(generateCityImageUrl())
                .noPlaceholder()
                .into(imageView)
        }
    }

    val mostPopularTagVisibility = if (isMostPopular) View.VISIBLE else View.GONE

    val selectedMaskVisibility = if (isSelected) View.VISIBLE else View.GONE

    val clickListener: View.OnClickListener = OptionFilterClickListener(optionFilterLocator, listener)

    val imageSuccessAction = ValueCallback2<ImageView> { loadCityImage(it) }

    val imageFailureAction = ValueCallback2<ImageView> { retryLoadCityImage(it) }

    /**
     * Each layout change stores the view's current size so later URLs match it, then reloads the
     * full size image.
     */
    fun onLayoutUpdateListener(): View.OnLayoutChangeListener =
        View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            imageWidth = view.width
            imageHeight = view.height
            retryLoadCityImage(view)
        }

}
