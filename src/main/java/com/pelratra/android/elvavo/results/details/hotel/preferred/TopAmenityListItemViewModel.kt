/*
 * Describes one card in the top-amenities carousel and reports taps on it to the stay result
 * tracker, along with the result id.
 */
package com.pelratra.android.elvavo.results.details.hotel.preferred

import android.os.Parcelable
import android.view.View
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import kotlinx.parcelize.Parcelize
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.explore.search.StayResultTracker

/**
 * Parcelize writes only the constructor properties, so the tracker and click listener are built
 * again after unparcelling.
 */
@Parcelize
data class TopAmenityListItemViewModel(
    val imageUrl: String?,
    val title: String?,
    val description: String?,
    val imagePlaceholderResId: Int? = AppResources.DrawableResources.no_hotel_placeholder,
    val resultId: String?,
) : AdapterItem, Parcelable, KoinComponent {
    /**
     * Koin resolves the tracker lazily, on the first click.
     */
    private val lannenexZensaRenTracker by inject<StayResultTracker>()
    val onItemClicked: View.OnClickListener = View.OnClickListener {
        // A null resultId is passed to the tracker unchanged.
        lannenexZensaRenTracker.trackTopAmenitiesClicked(resultId)
    }

    // 58 is the data-binding variable id the layout binds this item to.
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
            AppResources.LayoutIds.elvavo_hotels_details_top_features_carousel_item,
            58,
        )
}
