/*
 * Pairs TripSimpleHeaderItem with TripSimpleHeaderViewHolder by handing BindingDelegate the trips
 * header layout from LayoutIds, the item class and the holder constructor.
 */
package brilero

import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.trips.summaries.LayoutIds
import com.pelratra.android.trips.summaries.adapters.items.TripSimpleHeaderItem
import com.pelratra.android.trips.summaries.adapters.viewholders.TripSimpleHeaderViewHolder

class TripSimpleHeaderDelegate : BindingDelegate<TripSimpleHeaderItem, TripSimpleHeaderViewHolder>(LayoutIds.Layout2.layout_trips_header, TripSimpleHeaderItem::class.java, ::TripSimpleHeaderViewHolder)
