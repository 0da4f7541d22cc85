package brilero

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.R
import com.pelratra.android.trips.summaries.adapters.items.TripsAllFilteredItem
import com.pelratra.android.trips.summaries.adapters.viewholders.ResetFiltersViewHolder

/**
 * Binds TripsAllFilteredItem rows to the all-filtered layout, whose reset button calls the listener.
 */
class ActionButtonDelegate(onActionListener: View.OnClickListener) : BindingDelegate<TripsAllFilteredItem, ResetFiltersViewHolder>(R.layout.trips_adapter_all_filtered_content_item, TripsAllFilteredItem::class.java, { ResetFiltersViewHolder(it, onActionListener) })
