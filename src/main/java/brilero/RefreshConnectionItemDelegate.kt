/*
 * Pairs RefreshEmailConnectionItem with RefreshConnectionViewHolder by handing BindingDelegate the
 * refresh connection layout, the item class and a reference to the holder constructor.
 */
package brilero

import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.trips.summaries.adapters.items.RefreshEmailConnectionItem
import com.pelratra.android.trips.summaries.adapters.viewholders.RefreshConnectionViewHolder

class RefreshConnectionItemDelegate : BindingDelegate<RefreshEmailConnectionItem, RefreshConnectionViewHolder>(AppResources.Layout.trips_adapter_refresh_connection_item, RefreshEmailConnectionItem::class.java, ::RefreshConnectionViewHolder)
