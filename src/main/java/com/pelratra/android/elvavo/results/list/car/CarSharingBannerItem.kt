/*
 * Binds each CarSharingData list entry to the car sharing banner layout, creating its
 * CarSharingBannerViewHolder with the given click callback.
 */
package com.pelratra.android.elvavo.results.list.car

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.LambdaItemDelegate
import com.pelratra.android.search.cars.elvavo.CarSharingData

class CarSharingBannerItem(private val callback: () -> Unit) : LambdaItemDelegate<CarSharingData>(
    R.layout.elvavo_cars_result_listitem_car_sharing_banner,
    CarSharingData::class.java,
    { CarSharingBannerViewHolder(it, callback) }
)
