/*
 * Row delegate for the nearby airports item; its holder is built from the row view alone, and this
 * delegate takes no dispatcher.
 */
package com.pelratra.android.smarty.adapter

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.smarty.model.SmartyNearbyAirportsItem

class NearbyAirportsAdapter :
    BindingDelegate<SmartyNearbyAirportsItem, NearbyAirportsViewHolder>(
        R.layout.smarty_nearby_airports_row,
        SmartyNearbyAirportsItem::class.java,
        { NearbyAirportsViewHolder(it) }
    )
