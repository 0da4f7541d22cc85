package brilero

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.R
import com.pelratra.android.trips.summaries.adapters.items.ConnectYourInboxItem
import com.pelratra.android.trips.summaries.adapters.viewholders.IxdeFenViewHolder2

/**
 * Binds ConnectYourInboxItem rows to their card: the primary listener enables the inbox, the
 * secondary one declines.
 */
class TwoButtonDelegate(onPrimaryActionListener: View.OnClickListener, onSecondaryActionListener: View.OnClickListener) : BindingDelegate<ConnectYourInboxItem, IxdeFenViewHolder2>(R.layout.trips_adapter_connect_your_inbox_item, ConnectYourInboxItem::class.java, { IxdeFenViewHolder2(it, onPrimaryActionListener, onSecondaryActionListener) })
