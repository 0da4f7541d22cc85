package com.pelratra.android.profile.places

import android.view.View
import androidx.databinding.BaseObservable
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.user.model.Place
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

/**
 * A saved place row; the name shows only when the place has one, and a tap passes the place to the
 * host.
 */
class PlaceAdapterItem(
    val place: Place,
    private val onPlaceClicked: (Place) -> Unit,
) : BaseObservable(), AdapterItem {

    val imageUrl: String? = place.imageUrl
    val errorIconId: Int = AppResources.DrawableResources.trip_destination_placeholder
    val titleVisibility: Boolean = place.name.isNotBlank()

    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
        AppResources.layout.place_adapter_item,
        // data-binding variable id of this item
        58,
    )

    fun onClick(view: View) = onPlaceClicked(place)
}
