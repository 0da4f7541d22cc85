/*
 * Row delegate that shows the popular destinations header for a city name holder item, building
 * each holder from the row view alone.
 */
package com.pelratra.android.smarty.adapter

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.smarty.model.CityNameHolder

class PopularDestinationsHeaderAdapter
    :
    BindingDelegate<CityNameHolder, PopularDestinationsHeaderViewHolder>(
        R.layout.smarty_popular_destinations_header,
        CityNameHolder::class.java,
        { PopularDestinationsHeaderViewHolder(it) }
    )
