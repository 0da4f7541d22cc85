/*
 * Pairs TripsWishlistHeaderItem with TripsWishlistHeaderViewHolder by handing BindingDelegate the
 * wishlist header layout from LayoutIds, the item class and a holder constructor reference.
 */
package brilero

import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.trips.summaries.LayoutIds
import com.pelratra.android.trips.summaries.adapters.items.TripsWishlistHeaderItem
import com.pelratra.android.trips.summaries.adapters.viewholders.TripsWishlistHeaderViewHolder

class WishlistHeaderDelegate : BindingDelegate<TripsWishlistHeaderItem, TripsWishlistHeaderViewHolder>(LayoutIds.Layout2.trips_adapter_wishlist_header_item, TripsWishlistHeaderItem::class.java, ::TripsWishlistHeaderViewHolder)
