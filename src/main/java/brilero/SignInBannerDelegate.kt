/*
 * Pairs SignInBannerItem with SignInBannerViewHolder by handing BindingDelegate the sign-in banner
 * layout from LayoutIds, the item class and the holder constructor.
 */
package brilero

import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.trips.summaries.LayoutIds
import com.pelratra.android.trips.summaries.adapters.items.SignInBannerItem
import com.pelratra.android.trips.summaries.adapters.viewholders.SignInBannerViewHolder

class SignInBannerDelegate : BindingDelegate<SignInBannerItem, SignInBannerViewHolder>(LayoutIds.Layout2.trips_adapter_signin_banner_item, SignInBannerItem::class.java, ::SignInBannerViewHolder)
