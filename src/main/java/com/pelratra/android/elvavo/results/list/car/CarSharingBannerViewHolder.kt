/*
 * Binds CarSharingData to the car-sharing banner row. It puts the result count into a formatted
 * string and makes the whole row call the supplied callback.
 */
package com.pelratra.android.elvavo.results.list.car

import android.view.View
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.CarSharingBannerBinding
import com.pelratra.android.search.cars.elvavo.CarSharingData

internal class CarSharingBannerViewHolder(
    itemView: View,
    private val callback: () -> Unit,
) : ItemViewHolder<CarSharingData>(itemView) {

    private val binding: CarSharingBannerBinding = CarSharingBannerBinding.bind(itemView)

    override fun bind(data: CarSharingData) {
        with(binding) {
            carSharingCount.text =
                itemView.context.getString(
                    R.string.CAR_SHARING_BANNER_RESULT_COUNT,
                    data.carSharingResultCount,
                )
            // The listener is set again on every bind. The callback takes no arguments, so a click
            // never reports which data was bound.
            root.setOnClickListener { callback.invoke() }
        }
    }
}
