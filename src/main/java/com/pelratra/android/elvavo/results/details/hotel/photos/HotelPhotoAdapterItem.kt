package com.pelratra.android.elvavo.results.details.hotel.photos

import android.view.View
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

/**
 * AdapterItem implementation for hotel photos.
 */
class HotelPhotoAdapterItem(
    val imageUrl: String,
    private val clickAction: () -> Unit
) : AdapterItem {

    // 29 is the data binding variable id for this item
    override fun getBindingGenerator(): AdapterItem.BindingGenerator = AdapterItem.BindingGenerator(
        AppResources.LayoutIds.photo_adapter_item,
        29
    )

    /**
     * The clicked view is ignored; every click runs the same action passed in the constructor.
     */
    fun onClicked(view: View) {
        clickAction.invoke()
    }
}
