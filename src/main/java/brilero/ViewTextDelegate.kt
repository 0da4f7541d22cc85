package brilero

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.R
import com.pelratra.android.trips.summaries.adapters.items.CaltaRixItem
import com.pelratra.android.trips.summaries.adapters.viewholders.CaltaRixViewHolder

/**
 * Binds CaltaRixItem rows to the tracked flight layout; the listener gets the clicked view and the
 * flight's encoded id.
 */
class ViewTextDelegate(onTextListener: (View, String) -> Unit) : BindingDelegate<CaltaRixItem, CaltaRixViewHolder>(R.layout.trips_adapter_flight_tracker_summary_item, CaltaRixItem::class.java, { CaltaRixViewHolder(it, onTextListener) })
