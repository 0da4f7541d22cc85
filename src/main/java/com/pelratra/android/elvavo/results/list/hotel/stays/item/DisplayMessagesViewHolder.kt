/*
 * Binds a stacked-warnings entry to its banner layout. The item becomes the binding's model, and
 * each of its messages is wrapped in a SearchDisplayMessageItem; the resulting list is pushed into
 * the item's items LiveData. The binding observes with the given lifecycle owner.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.SearchStaysMultipleMessagesBannerBinding
import com.pelratra.android.search.common.model.SearchDisplayMessage

class DisplayMessagesViewHolder(itemView: View, lifecycleOwner: LifecycleOwner) : ItemViewHolder<StackedWarningsItem>(itemView) {
    private val binding = SearchStaysMultipleMessagesBannerBinding.bind(itemView).also { it.lifecycleOwner = lifecycleOwner }

    override fun bind(data: StackedWarningsItem) {
        binding.model = data

        val context = itemView.context
        (data.items as MutableLiveData<List<AdapterItem>>).apply{
            value = data.messages.map { message: SearchDisplayMessage -> SearchDisplayMessageItem(message, context) }
        }

        // Runs pending bindings now instead of on the next frame, and does so only when something
        // changed.
        if (binding.hasPendingBindings()) {
            binding.notifyChange()
            binding.executePendingBindings()
        }
    }
}
