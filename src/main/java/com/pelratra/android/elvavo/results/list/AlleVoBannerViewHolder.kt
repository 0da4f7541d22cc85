/*
 * Shows an AlleVoBanner's subtitle in a list row; tapping the row queues an AlleVoDialogFragment
 * that shows the banner's subtitle and items on the hosting activity.
 */
package com.pelratra.android.elvavo.results.list

import android.view.View
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ItemViewHolder
import com.pelratra.android.databinding.AlleVoItemBinding
import com.pelratra.android.k4b.AlleVoBanner
import com.pelratra.android.elvavo.results.list.common.allevo.AlleVoDialogFragment

class AlleVoBannerViewHolder(itemView: View) : ItemViewHolder<AlleVoBanner>(itemView) {

    private val binding = AlleVoItemBinding.bind(itemView)

    override fun bind(data: AlleVoBanner) {
        binding.subtitle.text = data.subtitle

        binding.root.setOnClickListener { view ->
            val activity = view.context as BaseActivity
            activity.addPendingAction {
                AlleVoDialogFragment.show(activity.supportFragmentManager, data.subtitle, data.items)
            }
        }
    }
}
