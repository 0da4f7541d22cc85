package brilero

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.R
import com.pelratra.android.trips.summaries.adapters.items.StartPlanningTripItem
import com.pelratra.android.trips.summaries.adapters.viewholders.TripsEmptyStateViewHolder

/**
 * Binds StartPlanningTripItem rows to the create-your-first-trip layout: the primary listener
 * starts planning, the secondary one explores.
 */
class FooterActionDelegate(onPrimaryActionListener: View.OnClickListener, onSecondaryActionListener: View.OnClickListener) : BindingDelegate<StartPlanningTripItem, TripsEmptyStateViewHolder>(R.layout.trips_adapter_create_your_first_trip_item, StartPlanningTripItem::class.java, { TripsEmptyStateViewHolder(it, onPrimaryActionListener, onSecondaryActionListener) })
