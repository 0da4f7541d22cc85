/*
 * Maps FreemiumSavingItem, a type from the freemium package, to the
 * trip_details_freemium_saving_info_banner layout and builds a FreemiumSavedTripsViewHolder for
 * each row.
 */
package com.pelratra.android.trips.details.delegates

import com.pelratra.android.AppResources.LayoutIds
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.trips.details.viewholders.FreemiumSavedTripsViewHolder
import freemium.FreemiumSavingItem

class FreemiumSavingInfoBannerDelegate : BindingDelegate<FreemiumSavingItem, FreemiumSavedTripsViewHolder>(LayoutIds.trip_details_freemium_saving_info_banner,
    FreemiumSavingItem::class.java,
    ::FreemiumSavedTripsViewHolder)
