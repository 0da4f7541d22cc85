package brilero

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.R
import com.pelratra.android.trips.summaries.adapters.items.ConnectYourInboxNoTripsItem
import com.pelratra.android.trips.summaries.adapters.viewholders.IxdeFenViewHolder

/**
 * Binds ConnectYourInboxNoTripsItem rows to their layout: the primary listener connects the inbox,
 * the other forwards an email.
 */
class DualActionDelegate(onPrimaryActionListener: View.OnClickListener, onDualActionListener: View.OnClickListener) : BindingDelegate<ConnectYourInboxNoTripsItem, IxdeFenViewHolder>(R.layout.trips_adapter_connect_your_inbox_no_trips_item, ConnectYourInboxNoTripsItem::class.java, { IxdeFenViewHolder(it, onPrimaryActionListener, onDualActionListener) })
