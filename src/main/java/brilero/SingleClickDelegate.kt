package brilero

import android.view.View
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemDelegate
import com.pelratra.android.R
import com.pelratra.android.trips.summaries.adapters.items.GetStartedItem
import com.pelratra.android.trips.summaries.adapters.viewholders.OnBoardingViewHolder

/**
 * Shows GetStartedItem rows in the get-started layout, whose button calls the listener. The holder
 * pages the item's cards.
 */
class SingleClickDelegate(private val onClickListener: View.OnClickListener) : ItemDelegate<GetStartedItem, OnBoardingViewHolder>(R.layout.trips_adapter_get_started_item, GetStartedItem::class.java) {
    override fun createViewHolder(itemView: View): OnBoardingViewHolder = OnBoardingViewHolder(itemView, onClickListener)

    override fun onBindViewHolder(holder: OnBoardingViewHolder, data: GetStartedItem) = holder.display(data)
}
