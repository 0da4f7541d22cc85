/*
 * Binds a HotelStayItemModel to a message row. It sets the model, fills the item's message body
 * LiveData and then applies the binding.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays.item

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.ListItemMessageBindingBase

class MessageViewHolder(itemView: View) : ItemViewHolder<HotelStayItemModel>(itemView) {

    private val binding = ListItemMessageBindingBase.bind(itemView)

    override fun bind(data: HotelStayItemModel) {
        binding.model = data
        // If isLinkWithText is set, the body is the message joined with its link by
        // joinTextAndLink; otherwise it is only the message text. The cast needs messageBodyText
        // to be mutable.
        val context = itemView.context
        (data.messageBodyText as MutableLiveData<CharSequence>).value = if (data.isLinkWithText) data.joinTextAndLink(context, data.message) else data.message.text
        // Applying pending changes now keeps recycled rows from briefly showing stale text.
        if (binding.hasPendingBindings()) {
            binding.notifyChange()
            binding.executePendingBindings()
        }
    }
}
